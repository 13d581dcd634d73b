// Stand-in for the video player library (com.yc.video, YCVideoPlayer): a small stand-in written
// for this project, holding only what the app calls.
package com.yc.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.InterControlView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The layer over a VideoPlayer's picture that holds its control parts and passes them the
 * player's changes. While the video plays, is paused or has ended, a tap on it pauses, resumes or
 * replays; otherwise it takes no taps, so they reach the views under the player.
 */
public class BaseVideoController extends FrameLayout {

    /** The parts, each with true when it lives outside this layer (added "dissociated"). */
    private final Map<InterControlView, Boolean> components = new LinkedHashMap<>();
    protected VideoPlayer<?> mPlayer;
    private int playState = VideoPlayer.STATE_IDLE;
    private int playerState = VideoPlayer.MODE_NORMAL;

    public BaseVideoController(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> onTap());
        setClickable(false);
    }

    /** Called by VideoPlayer.setController. */
    public void setMediaPlayer(VideoPlayer<?> player) {
        mPlayer = player;
    }

    /**
     * Adds a control part. With isDissociate false its view goes into this layer; with true the
     * view stays where it is (e.g. a cover in a list row) and only gets the player's changes,
     * until the player next goes back to idle (release), when it is dropped.
     */
    public void addControlComponent(InterControlView component, boolean isDissociate) {
        components.put(component, isDissociate);
        component.attach(this);
        if (!isDissociate) {
            View view = component.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        component.onPlayerStateChanged(playerState);
        component.onPlayStateChanged(playState);
    }

    /** Called by the player with each VideoPlayer.STATE_* change. */
    public void setPlayState(int playState) {
        this.playState = playState;
        setClickable(playState == VideoPlayer.STATE_PLAYING || playState == VideoPlayer.STATE_PAUSED
                || playState == VideoPlayer.STATE_BUFFERING || playState == VideoPlayer.STATE_BUFFERED
                || playState == VideoPlayer.STATE_COMPLETED);
        for (InterControlView component : new ArrayList<>(components.keySet())) {
            component.onPlayStateChanged(playState);
        }
        if (playState == VideoPlayer.STATE_IDLE) {
            List<InterControlView> dissociated = new ArrayList<>();
            for (Map.Entry<InterControlView, Boolean> entry : components.entrySet()) {
                if (entry.getValue()) {
                    dissociated.add(entry.getKey());
                }
            }
            for (InterControlView component : dissociated) {
                components.remove(component);
            }
        }
        onPlayStateChanged(playState);
    }

    /** Called by the player with VideoPlayer.MODE_NORMAL or MODE_FULL_SCREEN. */
    public void setPlayerState(int playerState) {
        this.playerState = playerState;
        for (InterControlView component : new ArrayList<>(components.keySet())) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    /** For subclasses: the play state after the parts were told. */
    protected void onPlayStateChanged(int playState) {
    }

    /** For subclasses: the player state after the parts were told. */
    protected void onPlayerStateChanged(int playerState) {
    }

    private void onTap() {
        if (mPlayer == null) {
            return;
        }
        if (playState == VideoPlayer.STATE_PAUSED) {
            mPlayer.resume();
        } else if (playState == VideoPlayer.STATE_COMPLETED) {
            mPlayer.start();
        } else {
            mPlayer.pause();
        }
    }
}
