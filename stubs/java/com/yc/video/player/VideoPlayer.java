// Stand-in for the video player library (com.yc.video, YCVideoPlayer): a small stand-in written
// for this project, holding only what the app calls.
package com.yc.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.video.controller.BaseVideoController;
import com.yc.video.tool.PlayerUtils;

/**
 * A video view on the platform's MediaPlayer, drawn into a TextureView, with a controller layer on
 * top. setUrl then start() loads and plays; pause/resume/release as usual. Full screen moves the
 * picture and controller into the activity's window and back, the player itself keeps its place.
 *
 * @param <P> the kind of playback engine; this player always plays through MediaPlayer
 */
public class VideoPlayer<P> extends FrameLayout {

    private static final String TAG = "VideoPlayer";

    /** Play states, passed to SimpleStateListener.onPlayStateChanged and the controller. */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    /** Player states, passed to SimpleStateListener.onPlayerStateChanged. */
    public static final int MODE_NORMAL = 1001;
    public static final int MODE_FULL_SCREEN = 1002;

    /** Screen scale types for setScreenScaleType. */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_16_9 = 1;
    public static final int SCREEN_SCALE_4_3 = 2;
    public static final int SCREEN_SCALE_MATCH_PARENT = 3;
    public static final int SCREEN_SCALE_ORIGINAL = 4;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private final FrameLayout playerContainer;
    private RenderView renderView;
    private MediaPlayer mediaPlayer;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private BaseVideoController controller;
    private SimpleStateListener stateListener;

    private String url;
    private int playState = STATE_IDLE;
    private int playerMode = MODE_NORMAL;
    private int screenScaleType = SCREEN_SCALE_DEFAULT;
    private int videoWidth;
    private int videoHeight;
    /** False once pause() is called while loading: the loaded video then waits for resume(). */
    private boolean startWhenPrepared;
    private int systemUiBeforeFullScreen;

    public VideoPlayer(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ---- set-up ----

    /** The layer of controls over the picture; replaces the previous one. */
    public void setController(@Nullable BaseVideoController controller) {
        if (this.controller != null) {
            playerContainer.removeView(this.controller);
            this.controller.setMediaPlayer(null);
        }
        this.controller = controller;
        if (controller != null) {
            PlayerUtils.removeViewFormParent(controller);
            controller.setMediaPlayer(this);
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayerState(playerMode);
            controller.setPlayState(playState);
        }
    }

    /** The video's address: http(s), file or content. Takes effect on the next start from idle. */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
        if (renderView != null) {
            renderView.requestLayout();
        }
    }

    public void setOnStateChangeListener(@Nullable SimpleStateListener listener) {
        this.stateListener = listener;
    }

    // ---- playback ----

    /** Loads and plays from idle (or after an error), goes on when paused, replays when ended. */
    public void start() {
        startWhenPrepared = true;
        if (playState == STATE_IDLE || playState == STATE_ERROR || mediaPlayer == null) {
            startPrepare();
            return;
        }
        if (playState == STATE_PREPARING) {
            return;
        }
        if (playState == STATE_COMPLETED) {
            mediaPlayer.seekTo(0);
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        setPlayState(STATE_PLAYING);
    }

    private void startPrepare() {
        releaseEngine();
        if (TextUtils.isEmpty(url)) {
            setPlayState(STATE_ERROR);
            return;
        }
        addRenderView();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            if (startWhenPrepared) {
                mp.start();
                setPlayState(STATE_PLAYING);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setKeepScreenOn(false);
            setPlayState(STATE_COMPLETED);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra + " for " + url);
            setKeepScreenOn(false);
            setPlayState(STATE_ERROR);
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlayState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlayState(STATE_BUFFERED);
                if (mp.isPlaying()) {
                    setPlayState(STATE_PLAYING);
                }
            }
            return false;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            if (renderView != null) {
                renderView.requestLayout();
            }
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            setKeepScreenOn(true);
            setPlayState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot load " + url, e);
            setKeepScreenOn(false);
            setPlayState(STATE_ERROR);
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setKeepScreenOn(false);
            setPlayState(STATE_PAUSED);
        }
    }

    /** Goes on after pause(); does nothing in other states. */
    public void resume() {
        if (mediaPlayer == null) {
            return;
        }
        if (playState == STATE_PAUSED || playState == STATE_PREPARED) {
            startWhenPrepared = true;
            mediaPlayer.start();
            setKeepScreenOn(true);
            setPlayState(STATE_PLAYING);
        } else if (playState == STATE_PREPARING) {
            startWhenPrepared = true;
        }
    }

    /** Stops and frees the engine; the player goes back to idle and can start again. */
    public void release() {
        if (playState == STATE_IDLE && mediaPlayer == null) {
            return;
        }
        releaseEngine();
        setKeepScreenOn(false);
        setPlayState(STATE_IDLE);
    }

    private void releaseEngine() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
            } catch (RuntimeException ignored) {
                // Already unusable: release below is enough.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (renderView != null) {
            playerContainer.removeView(renderView);
            renderView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        videoWidth = 0;
        videoHeight = 0;
    }

    private boolean isInPlaybackState() {
        return playState != STATE_ERROR && playState != STATE_IDLE && playState != STATE_PREPARING;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        if (stateListener != null) {
            stateListener.onPlayStateChanged(state);
        }
    }

    private void setPlayerMode(int mode) {
        playerMode = mode;
        if (controller != null) {
            controller.setPlayerState(mode);
        }
        if (stateListener != null) {
            stateListener.onPlayerStateChanged(mode);
        }
    }

    // ---- full screen ----

    public boolean isFullScreen() {
        return playerMode == MODE_FULL_SCREEN;
    }

    /** Shows the picture and controls over the whole window, with the system bars hidden. */
    @SuppressWarnings("deprecation")
    public void startFullScreen() {
        Activity activity = findActivity(getContext());
        if (activity == null || isFullScreen()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        removeView(playerContainer);
        decor.addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        systemUiBeforeFullScreen = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setPlayerMode(MODE_FULL_SCREEN);
    }

    /** Puts the picture and controls back into this view and shows the system bars again. */
    @SuppressWarnings("deprecation")
    public void stopFullScreen() {
        Activity activity = findActivity(getContext());
        if (activity == null || !isFullScreen()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.removeView(playerContainer);
        addView(playerContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decor.setSystemUiVisibility(systemUiBeforeFullScreen);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setPlayerMode(MODE_NORMAL);
    }

    /** Leaves full screen on back; true when it did, false when back is the caller's to handle. */
    public boolean onBackPressed() {
        if (isFullScreen()) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- picture ----

    private void addRenderView() {
        renderView = new RenderView(getContext());
        renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                if (surfaceTexture != null) {
                    // Moved to or from full screen: keep drawing into the same texture.
                    renderView.setSurfaceTexture(surfaceTexture);
                    return;
                }
                surfaceTexture = texture;
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                // Kept for a move between windows; released with the engine.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        });
        playerContainer.addView(renderView, 0,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The TextureView, sized from the video size and the screen scale type. */
    private final class RenderView extends TextureView {

        RenderView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (videoWidth <= 0 || videoHeight <= 0) {
                setMeasuredDimension(width, height);
                return;
            }
            switch (screenScaleType) {
                case SCREEN_SCALE_16_9:
                    fit(width, height, 16f / 9f, false);
                    break;
                case SCREEN_SCALE_4_3:
                    fit(width, height, 4f / 3f, false);
                    break;
                case SCREEN_SCALE_MATCH_PARENT:
                    setMeasuredDimension(width, height);
                    break;
                case SCREEN_SCALE_ORIGINAL:
                    setMeasuredDimension(videoWidth, videoHeight);
                    break;
                case SCREEN_SCALE_CENTER_CROP:
                    fit(width, height, (float) videoWidth / videoHeight, true);
                    break;
                default:
                    fit(width, height, (float) videoWidth / videoHeight, false);
                    break;
            }
        }

        /** The largest box of this ratio inside (or, cropping, the smallest one covering) the space. */
        private void fit(int width, int height, float ratio, boolean cover) {
            if (width == 0 || height == 0) {
                setMeasuredDimension(width, height);
                return;
            }
            boolean widthBound = (float) width / height < ratio;
            if (widthBound != cover) {
                setMeasuredDimension(width, (int) (width / ratio));
            } else {
                setMeasuredDimension((int) (height * ratio), height);
            }
        }
    }
}
