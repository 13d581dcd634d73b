// Stand-in for the video player library (com.yc.video, YCVideoPlayer): a small stand-in written
// for this project, holding only what the app calls.
package com.yc.video.ui.view;

import android.view.View;

import com.yc.video.controller.BaseVideoController;

/** A part of a player's controls (a cover, buttons...), told the player's changes by its controller. */
public interface InterControlView {

    /** Called when the part is added to a controller. */
    void attach(BaseVideoController controller);

    View getView();

    /** One of the VideoPlayer.STATE_* values. */
    void onPlayStateChanged(int playState);

    /** VideoPlayer.MODE_NORMAL or MODE_FULL_SCREEN. */
    void onPlayerStateChanged(int playerState);
}
