// Stand-in for the video player library (com.yc.video, YCVideoPlayer): a small stand-in written
// for this project, holding only what the app calls.
package com.yc.video.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.video.controller.BaseVideoController;
import com.yc.video.player.VideoPlayer;

/**
 * The cover shown before playback: a thumbnail (getThumb()) with a play mark, and a spinner while
 * the video loads. It hides once the video plays and comes back when the player is idle, loaded
 * but held (paused before it started) or failed.
 * It takes no clicks, so a tap goes to the views under it.
 */
public class CustomPrepareView extends FrameLayout implements InterControlView {

    private final ImageView thumb;
    private final ImageView playMark;
    private final ProgressBar loading;

    public CustomPrepareView(@NonNull Context context) {
        this(context, null);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setBackgroundColor(Color.BLACK);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playMark = new ImageView(context);
        playMark.setImageResource(android.R.drawable.ic_media_play);
        addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The thumbnail, for the app to load a picture into. */
    public ImageView getThumb() {
        return thumb;
    }

    @Override
    public void attach(BaseVideoController controller) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoPlayer.STATE_IDLE:
            case VideoPlayer.STATE_PREPARED:
            case VideoPlayer.STATE_ERROR:
                setVisibility(VISIBLE);
                playMark.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                break;
            case VideoPlayer.STATE_PREPARING:
                setVisibility(VISIBLE);
                playMark.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
