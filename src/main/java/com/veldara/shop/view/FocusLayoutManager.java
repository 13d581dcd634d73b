package com.veldara.shop.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 焦点布局
 * <p>
 * Horizontal layout with one focused item. The focused item sits at the focus edge (left for
 * FOCUS_LEFT, right for FOCUS_RIGHT); the items after it follow in a row, normalViewGap apart.
 * Scrolling slides the next item onto the focused one, and the items already passed pile up under
 * it as layers, each shifted by layerPadding toward the edge and slightly smaller. At most
 * maxLayerCount layers show; a deeper one fades out. All items are laid out with the size of the
 * first one. With isAutoSelect the row snaps to the nearest item whenever scrolling stops.
 * Build one with {@link Builder}.
 */
public class FocusLayoutManager extends RecyclerView.LayoutManager {

    public static final int FOCUS_LEFT = 1;
    public static final int FOCUS_RIGHT = 2;

    /**
     * Each layer under the focused item is this much smaller than the one above it.
     */
    private static final float LAYER_SCALE_STEP = 0.1f;

    private final float mLayerPaddingDp;
    private final float mNormalViewGapDp;
    private final int mFocusOrientation;
    private final int mMaxLayerCount;
    private final boolean mAutoSelect;
    private final OnFocusChangeListener mOnFocusChangeListener;

    /**
     * Distance scrolled, in px: item i is focused at i * (item width + gap).
     */
    private int mOffset;
    private int mItemWidth;
    private int mItemHeight;
    private int mFocusedPosition = RecyclerView.NO_POSITION;
    /**
     * Item asked for by scrollToPosition, applied once the next layout knows the item width.
     */
    private int mPendingPosition = RecyclerView.NO_POSITION;
    private RecyclerView mRecyclerView;

    public interface OnFocusChangeListener {
        /**
         * @param focusedPosition the item now focused
         * @param lastPosition    the item focused before, or RecyclerView.NO_POSITION the first
         *                        time
         */
        void onFocusChanged(int focusedPosition, int lastPosition);
    }

    public static class Builder {
        private float layerPadding;
        private float normalViewGap;
        private int focusOrientation = FOCUS_LEFT;
        private int maxLayerCount = 3;
        private boolean isAutoSelect = true;
        private OnFocusChangeListener onFocusChangeListener;

        /**
         * Shift between two layers, in dp.
         */
        public Builder layerPadding(float layerPadding) {
            this.layerPadding = Math.max(0, layerPadding);
            return this;
        }

        /**
         * Gap between the items after the focused one, in dp.
         */
        public Builder normalViewGap(float normalViewGap) {
            this.normalViewGap = Math.max(0, normalViewGap);
            return this;
        }

        /**
         * FOCUS_LEFT or FOCUS_RIGHT.
         */
        public Builder focusOrientation(int focusOrientation) {
            if (focusOrientation != FOCUS_LEFT && focusOrientation != FOCUS_RIGHT) {
                throw new IllegalArgumentException("focusOrientation must be FOCUS_LEFT or FOCUS_RIGHT");
            }
            this.focusOrientation = focusOrientation;
            return this;
        }

        public Builder isAutoSelect(boolean isAutoSelect) {
            this.isAutoSelect = isAutoSelect;
            return this;
        }

        public Builder maxLayerCount(int maxLayerCount) {
            this.maxLayerCount = Math.max(0, maxLayerCount);
            return this;
        }

        public Builder setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
            this.onFocusChangeListener = onFocusChangeListener;
            return this;
        }

        public FocusLayoutManager build() {
            return new FocusLayoutManager(this);
        }
    }

    private FocusLayoutManager(Builder builder) {
        mLayerPaddingDp = builder.layerPadding;
        mNormalViewGapDp = builder.normalViewGap;
        mFocusOrientation = builder.focusOrientation;
        mMaxLayerCount = builder.maxLayerCount;
        mAutoSelect = builder.isAutoSelect;
        mOnFocusChangeListener = builder.onFocusChangeListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // The first item gives the size of every item.
        // Scrapping first lets the measuring pass reuse the view already showing item 0.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mItemWidth = getDecoratedMeasuredWidth(first);
        mItemHeight = getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);

        if (mPendingPosition != RecyclerView.NO_POSITION) {
            mOffset = mPendingPosition * getStep();
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        mOffset = Math.max(0, Math.min(mOffset, getMaxOffset()));
        fill(recycler);
        dispatchFocusChange();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || dx == 0) {
            return 0;
        }
        // With the focus on the right the row runs the other way, so a drag to the right brings
        // the next item in.
        int delta = isMirrored() ? -dx : dx;
        int newOffset = Math.max(0, Math.min(mOffset + delta, getMaxOffset()));
        int consumed = newOffset - mOffset;
        mOffset = newOffset;
        fill(recycler);
        dispatchFocusChange();
        return isMirrored() ? -consumed : consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mAutoSelect) {
            int step = getStep();
            if (step > 0) {
                int target = Math.round((float) mOffset / step) * step;
                smoothScrollByOffset(target - mOffset);
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        smoothScrollByOffset(position * getStep() - mOffset);
    }

    private void smoothScrollByOffset(int delta) {
        if (delta != 0 && mRecyclerView != null) {
            mRecyclerView.smoothScrollBy(isMirrored() ? -delta : delta, 0);
        }
    }

    /**
     * Places every item that can be seen for the current offset.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int step = getStep();
        if (step <= 0) {
            return;
        }
        int layerPadding = ViewUtils.dp2px(mLayerPaddingDp);
        int focused = mOffset / step;
        float fraction = (mOffset - focused * step) / (float) step;
        int focusX = getPaddingLeft() + mMaxLayerCount * layerPadding;
        int rowEnd = getWidth() - getPaddingRight();

        // Items are added from the deepest layer on, so each one is drawn over the one before.
        for (int i = Math.max(0, focused - mMaxLayerCount); i < getItemCount(); i++) {
            float x;
            float scale = 1f;
            float alpha = 1f;
            if (i <= focused) {
                // Depth 0 is the focused item; it sinks toward layer 1 as the next one slides in.
                float depth = focused - i + fraction;
                x = focusX - depth * layerPadding;
                scale = Math.max(0f, 1f - depth * LAYER_SCALE_STEP);
                if (depth > mMaxLayerCount) {
                    alpha = Math.max(0f, 1f - (depth - mMaxLayerCount));
                }
            } else {
                x = focusX + (i - focused - fraction) * step;
                if (x >= rowEnd) {
                    break;
                }
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int left = Math.round(x);
            if (isMirrored()) {
                left = getWidth() - left - mItemWidth;
            }
            int top = getPaddingTop();
            layoutDecoratedWithMargins(child, left, top, left + mItemWidth, top + mItemHeight);
            // Layers shrink toward the focus edge, so each keeps a strip of layerPadding in view.
            child.setPivotX(isMirrored() ? mItemWidth : 0);
            child.setPivotY(mItemHeight / 2f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(alpha);
        }

        // Whatever was not placed again goes back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void dispatchFocusChange() {
        int step = getStep();
        if (step <= 0 || getItemCount() == 0) {
            return;
        }
        int focused = Math.min(mOffset / step, getItemCount() - 1);
        if (focused != mFocusedPosition) {
            int last = mFocusedPosition;
            mFocusedPosition = focused;
            if (mOnFocusChangeListener != null) {
                mOnFocusChangeListener.onFocusChanged(focused, last);
            }
        }
    }

    private int getStep() {
        return mItemWidth + ViewUtils.dp2px(mNormalViewGapDp);
    }

    private int getMaxOffset() {
        return Math.max(0, (getItemCount() - 1) * getStep());
    }

    private boolean isMirrored() {
        return mFocusOrientation == FOCUS_RIGHT;
    }
}
