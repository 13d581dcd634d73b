/*
 * SwipeRefreshLayout variant that keeps the refresh indicator on screen for at least one second.
 * When its content is a ScrollingView, it also decides for each gesture whether pull-to-refresh
 * may start. dispatchTouchEvent runs before the base handling: on down it enables the layout only
 * if the content is scrolled to the top. On move it disables the layout for upward drags or sets
 * mIsDragMode for downward ones, and onInterceptTouchEvent then uses that flag to take over the
 * gesture. While disabled, nested scrolls are still handed on to the parent.
 */
package com.veldara.shop.view.xrecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ScrollingView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldara.shop.R;

import java.lang.reflect.Field;

/**
 * 可以更改刷新提示箭头颜色的控件
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    private static final long REFRESH_MIN_TIME_MS = 1000;
    private float mInitialDownY;
    private int mTouchSlop;
    private boolean mHasScrollingChild = false;
    private ScrollingView mScrollingChild = null;
    private int mActivePointerId;
    private boolean mIsDragMode = false;
    //上次开始刷新的时间
    private long refreshStartTime = 0L;
    /**
     * When false, the touch handling never calls setEnabled, so the caller's own enabled state is
     * kept.
     */
    private boolean selfControlEnabled = true;

    public void setSelfControlEnabled(boolean selfControlEnabled) {
        this.selfControlEnabled = selfControlEnabled;
    }

    public XSwipeRefreshLayout(Context context) {
        super(context);
        init();
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        init();
    }

    private void init(){
        setColorSchemeResources(R.color.common_blue_color, R.color.black_shallow);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if(refreshing){
            refreshStartTime = System.currentTimeMillis();
        }
        // Example: refreshing starts at t=5000 and false arrives at t=5400, so time is 400 and the
        // hide is posted 600 ms later. If refreshing was never started, refreshStartTime is 0,
        // time is large and the indicator hides at once.
        long time = System.currentTimeMillis() - refreshStartTime;
        if(time<REFRESH_MIN_TIME_MS&&!refreshing){//相差小于一秒，隐藏就延迟处理
            final long startTime = refreshStartTime;
            postDelayed(()->{
                // A refresh restarted before the delay ends changes refreshStartTime, so this
                // stale hide is dropped and the new refresh stays visible.
                if (refreshStartTime != startTime) {
                    return;
                }
                super.setRefreshing(false);
                refreshStartTime = 0;
            },REFRESH_MIN_TIME_MS-time);
            return;
        }
        super.setRefreshing(refreshing);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        /**增加对Scroller的默认支持*/
        if (!mHasScrollingChild && getChildCount() > 1 && getChildAt(1) instanceof ScrollingView) {
            mHasScrollingChild = true;
            mScrollingChild = (ScrollingView) getChildAt(1);//第1个是箭头，第2个是内容
        }
    }

    private void internalSetEnable(boolean enable) {
        if (selfControlEnabled) {
            setEnabled(enable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mHasScrollingChild) {
            return super.dispatchTouchEvent(ev);
        }

        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture begins enabled and is disabled at once unless the content's
                // vertical offset is 0, so a pull can only start from the top.
                internalSetEnable(true);
                mActivePointerId = ev.getPointerId(0);
                final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                mInitialDownY = ev.getY(pointerIndex);
                if (mScrollingChild.computeVerticalScrollOffset() != 0) {
                    internalSetEnable(false);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                final int pointerIndexb = ev.findPointerIndex(mActivePointerId);
                // Without a valid index for the tracked pointer, the event is reported unhandled
                // and not passed to the base class.
                if (pointerIndexb < 0) {
                    return false;
                }

                final float y = ev.getY(pointerIndexb);
                float deltaY = y - mInitialDownY;
                if (isEnabled()) {
                    // Example: with a slop of 24, deltaY 30 sets drag mode, while -30 disables
                    // refreshing until the next down event re-enables it.
                    if (deltaY > mTouchSlop || deltaY < -mTouchSlop) {
                        if (y < mInitialDownY) { //向上滑动时禁用刷新
                            internalSetEnable(false);
                        } else {
                            mIsDragMode = true;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drag mode lasts only until the gesture ends, so the next gesture starts without
                // interception.
                mIsDragMode = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a downward drag is detected, every later event of the gesture is intercepted and
        // the content no longer receives it.
        if (mIsDragMode) {
            return true;
        }

        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float y = ev.getY();
                // The base interception is only consulted after moving more than five slops down
                // from the down point; for example, a slop of 24 needs over 120 px.
                if (y - mInitialDownY < mTouchSlop * 5) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 禁用时仍把嵌套滑动分发给父布局
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (isEnabled()) {
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        } else {
            try {
                // The base class's private offset array is read by reflection. If the field is
                // absent or inaccessible, the exception is printed and this nested scroll is not
                // dispatched.
                Field field = SwipeRefreshLayout.class.getDeclaredField("mParentOffsetInWindow");
                field.setAccessible(true);
                int[] parentOffsetInWindow = (int[]) field.get(this);
                this.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, parentOffsetInWindow);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
