// Stand-in for the video player library (com.yc.video, YCVideoPlayer): a small stand-in written
// for this project, holding only what the app calls.
package com.yc.video.tool;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** View helpers for moving a player between containers. */
public final class PlayerUtils {

    private PlayerUtils() {
    }

    /** Takes the view out of its parent, if it has one. */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
