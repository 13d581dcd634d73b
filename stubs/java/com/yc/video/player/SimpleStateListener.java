// Stand-in for the video player library (com.yc.video, YCVideoPlayer): a small stand-in written
// for this project, holding only what the app calls.
package com.yc.video.player;

/**
 * Told about a VideoPlayer's changes; override the ones needed. Play states are the
 * VideoPlayer.STATE_* values (0 is idle: nothing loaded, e.g. after release), player states the
 * VideoPlayer.MODE_* values.
 */
public class SimpleStateListener {

    /** Normal or full screen. */
    public void onPlayerStateChanged(int playerState) {
    }

    public void onPlayStateChanged(int playState) {
    }
}
