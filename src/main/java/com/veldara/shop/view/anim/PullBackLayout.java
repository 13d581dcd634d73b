/*
 * Frame layout whose child can be dragged through ViewDragHelper, with the drag reported to a
 * Callback. Capture calls onPullStart with the latest touch event, each move calls onPull with the
 * offset and with top as a fraction of the height, and release calls onPullComplete or
 * onPullCancel. Both touch methods store the event before delegating, so capture can hand it on.
 * When disabled, nothing is intercepted, drags are ignored and settling stops, but touches are
 * still consumed.
 */
package com.veldara.shop.view.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 下拉退出的简易布局
 */
public class PullBackLayout extends FrameLayout {
    private final ViewDragHelper dragger;
    private final int minimumFlingVelocity;
    private Callback callback;
    private MotionEvent dragStartEvent;
    private boolean enable = true;

    public PullBackLayout(@NonNull Context context) {
        this(context, null);
    }

    public PullBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A sensitivity of 0.125 makes the helper's touch slop eight times the system value, so a
        // short accidental move does not start a pull.
        dragger = ViewDragHelper.create(this, 0.125f, new ViewDragCallback());
        minimumFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        dragStartEvent = ev;
        return enable && dragger.shouldInterceptTouchEvent(ev);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragStartEvent = event;
        if (enable) {
            dragger.processTouchEvent(event);
        }
        // Always consumes the event so the helper keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (!enable) {
            return;
        }
        // Advances the settle started by settleCapturedViewAt and keeps posting redraws until the
        // child reaches its target.
        if (dragger.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(PullBackLayout.this);
        }
    }

    public interface Callback {
        void onPullStart(MotionEvent startEvent);

        void onPull(int x, int y, float progress);

        void onPullCancel();

        void onPullComplete();
    }

    private class ViewDragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Any child can be captured, and the clamps below pass positions through unchanged, so
            // the child follows the finger freely.
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return top;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // With a zero horizontal range, only vertical movement past the slop starts a drag;
            // once captured, the child still moves on both axes.
            return 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return getHeight();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            if (callback != null) {
                callback.onPullStart(dragStartEvent);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top,
                                          int dx, int dy) {
            if (callback != null) {
                // This value is negative for upward drags.
                float progress = (float) top / (getHeight());
                callback.onPull(left, top, progress);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int settleTop;
            // A downward fling faster than the system minimum needs a sixth of the height instead
            // of a third; in an 1800 px layout that is 300 rather than 600 px.
            if (yvel > minimumFlingVelocity) {
                settleTop = getHeight() / 6;
            } else {
                settleTop = getHeight() / 3;
            }

            if (releasedChild.getTop() > settleTop) {
                if (callback != null) {
                    callback.onPullComplete();
                }
            } else {
                if (callback != null) {
                    callback.onPullCancel();
                }
                // 松手复原位置
                dragger.settleCapturedViewAt(0, 0);
                // Invalidating leads to computeScroll, which runs the settle back to the origin.
                invalidate();
            }
        }
    }
}
