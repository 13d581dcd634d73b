package com.veldara.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止滑动的ViewPager
 * <p>
 * ViewPager whose pages cannot be swiped: it neither intercepts nor handles touches, so the page
 * changes only through setCurrentItem (the title buttons above it) and touches go to the page
 * content.
 */
public class BanSlidingViewPage extends ViewPager {

    public BanSlidingViewPage(Context context) {
        super(context);
    }

    public BanSlidingViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Jumps straight to the page: with swiping banned there is no drag to continue, so the
     * sliding animation over the pages in between is skipped.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
