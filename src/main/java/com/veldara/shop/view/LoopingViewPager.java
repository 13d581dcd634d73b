package com.veldara.shop.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager. With a looping LoopingPagerAdapter it starts on the first real page and, when a
 * scroll settles on one of the end copies, jumps without animation to the real page it copies, so
 * the banner can be swiped endlessly both ways. It also turns to the next page every few seconds
 * while attached to a window, pausing while the user touches it.
 */
public class LoopingViewPager extends ViewPager {

    /**
     * Time between automatic page turns.
     */
    private static final long AUTO_SCROLL_INTERVAL = 5000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mAttached;
    private PagerAdapter mObservedAdapter;

    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                // A looping adapter always has a page after the current one; a plain adapter
                // starts again at the first page.
                if (next >= adapter.getCount()) {
                    setCurrentItem(0, false);
                } else {
                    setCurrentItem(next, true);
                }
            }
            scheduleAutoScroll();
        }
    };

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // For example the list was empty when the adapter was set: the pager still sits on
            // page 0, which is now the copy of the last item, and should show the first item.
            showFirstItemIfAtStart();
            moveOffCopy();
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
        init();
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    moveOffCopy();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterDataSetObserver(mDataObserver);
            mObservedAdapter = null;
        }
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter) {
            mObservedAdapter = adapter;
            adapter.registerDataSetObserver(mDataObserver);
            showFirstItemIfAtStart();
        }
        scheduleAutoScroll();
    }

    /**
     * Page 0 of a looping adapter is the copy of the last item; a pager that has not moved yet
     * goes to page 1, the first item.
     */
    private void showFirstItemIfAtStart() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).hasLoopCopies()
                && getCurrentItem() == 0) {
            setCurrentItem(1, false);
        }
    }

    /**
     * If the current page is one of the two end copies, shows the real page instead.
     */
    private void moveOffCopy() {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopingPagerAdapter)) {
            return;
        }
        LoopingPagerAdapter<?> looping = (LoopingPagerAdapter<?>) adapter;
        if (!looping.hasLoopCopies()) {
            return;
        }
        int current = getCurrentItem();
        int real = looping.getPagerPosition(looping.getListPosition(current));
        if (real != current) {
            setCurrentItem(real, false);
        }
    }

    private void scheduleAutoScroll() {
        mHandler.removeCallbacks(mAutoScroll);
        if (mAttached) {
            mHandler.postDelayed(mAutoScroll, AUTO_SCROLL_INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHandler.removeCallbacks(mAutoScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scheduleAutoScroll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        mHandler.removeCallbacks(mAutoScroll);
        super.onDetachedFromWindow();
    }
}
