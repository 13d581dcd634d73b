/*
 * LinearLayoutManager whose smooth scrolls run at an adjustable speed. curTime holds milliseconds
 * per inch. Each smoothScrollToPosition builds an EPLinearSmoothScroller that turns this value
 * into milliseconds per pixel for the screen density, so a larger value means a slower scroll. The
 * set*Smooth methods change curTime for the scrolls that follow.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class XLinearLayoutManager extends LinearLayoutManager {

    private static final float MILLISECONDS_PER_INCH = 250f;
    private static final float QUICK_MILLISECONDS_PER_INCH = 70f;
    private float curTime = MILLISECONDS_PER_INCH;

    private class EPLinearSmoothScroller extends LinearSmoothScroller {

        public EPLinearSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // For example, 250 ms per inch on a 480 dpi screen gives about 0.52 ms per pixel, so
            // 1000 px takes about 521 ms; the quick value 70 gives about 146 ms.
            return curTime / displayMetrics.densityDpi;
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int i) {
            // Delegates so the scroll direction follows this manager's orientation and
            // reverseLayout.
            return XLinearLayoutManager.this.computeScrollVectorForPosition(i);
        }
    }

    public XLinearLayoutManager(Context context) {
        super(context);
    }

    public XLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public XLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setQuickSmooth() {
        this.curTime = QUICK_MILLISECONDS_PER_INCH;
    }

    public void setNormalSmooth() {
        this.curTime = MILLISECONDS_PER_INCH;
    }

    public void setCustomeSmooth(float curTime) {
        this.curTime = curTime;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new EPLinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
