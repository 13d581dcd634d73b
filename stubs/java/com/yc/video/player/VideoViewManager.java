// Stand-in for the video player library (com.yc.video, YCVideoPlayer): a small stand-in written
// for this project, holding only what the app calls.
package com.yc.video.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one player per tag (e.g. "list"), so a screen plays one video at a time: a player added
 * under a tag that another player holds releases that other player.
 */
public final class VideoViewManager {

    private static final VideoViewManager INSTANCE = new VideoViewManager();

    private final Map<String, VideoPlayer<?>> players = new HashMap<>();

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void add(VideoPlayer<?> player, String tag) {
        VideoPlayer<?> previous = players.put(tag, player);
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    public VideoPlayer<?> get(String tag) {
        return players.get(tag);
    }

    public void remove(String tag) {
        players.remove(tag);
    }
}
