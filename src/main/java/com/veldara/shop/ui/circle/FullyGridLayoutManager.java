package com.veldara.shop.ui.circle;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for the picked-image list inside a scrolling form page. It does not scroll by itself:
 * measured with an unbounded height by the scroll view around it, it lays out every row, so the
 * grid is as tall as its content and the page does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return getOrientation() == VERTICAL ? false : super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return getOrientation() == HORIZONTAL ? false : super.canScrollHorizontally();
    }
}
