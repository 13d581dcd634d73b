/*
 * Infers soft keyboard show and hide events from changes in the height of the window's visible
 * area, checked on each global layout pass of the activity's decor view.
 */
package com.veldara.shop.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardHelper {
    public interface OnSoftKeyboardChangeListener {
        public void keyBoardShow();

        public void keyBoardHide();
    }

    /**
     * The layout listener is never removed here, so calling this twice for one activity reports
     * each change twice.
     */
    public static void setListener(Activity activity, OnSoftKeyboardChangeListener listener) {
        final View rootView = activity.getWindow().getDecorView();

        // Holds the baseline height so that the anonymous listener can update it between calls.
        final HeightWrapper wrapper = new HeightWrapper();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int h = r.height();
                // The first layout pass only records the baseline height.
                if (wrapper.height == 0) {
                    wrapper.height = h;
                } else {
                    // A drop of more than 200 px counts as the keyboard opening, for example from
                    // 1920 to 1100, and a rise of more than 200 px counts as it closing. The
                    // baseline moves only on those changes, so smaller shifts still count toward
                    // the next comparison.
                    if (wrapper.height - h > 200) {
                        if (listener != null) {
                            listener.keyBoardShow();
                        }
                        wrapper.height = h;
                    } else if (h - wrapper.height > 200) {
                        if (listener != null) {
                            listener.keyBoardHide();
                        }
                        wrapper.height = h;
                    }
                }
            }

        });
    }

    private static class HeightWrapper {
        int height;
    }
}
