/*
 * Lays out a horizontal carousel in which scrolling only changes the pixel offset mOffset, after
 * which fill rebuilds all children from scratch. onLayoutChildren measures item 0 and gives every
 * item that size, then fill places the slots near the centre, scales them and orders them so
 * nearer ones draw on top. When a scroll stops, onScrollStateChanged snaps to the nearest slot
 * through the RecyclerView kept while attached. Without loop, mOffset is kept within 0 to (count -
 * 1) * interval; with loop it is unbounded and slots wrap by the item count.
 */
package com.veldara.shop.view.coverflow;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Layout of RecyclerCoverFlow. Item i (or, when looping, every slot k showing item k mod count)
 * has its centre at the view's centre plus k * interval minus the scroll offset, where interval is
 * the item width times the interval ratio. Items shrink with their distance from the centre and
 * the nearer ones are drawn on top.
 */
class CoverFlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Shrink per slot of distance from the centre, down to MIN_SCALE.
     */
    private static final float SCALE_STEP = 0.15f;
    private static final float MIN_SCALE = 0.5f;

    private boolean mLoop;
    /**
     * With 0.5, neighbouring items overlap by half an item width; an item 200 px wide gives slots
     * 100 px apart.
     */
    private float mIntervalRatio = 0.5f;

    /**
     * Scroll position in pixels, where slot k is centred when mOffset equals k times the interval;
     * in loop mode it can be negative or pass the last item.
     */
    private int mOffset;
    private int mItemWidth;
    private int mItemHeight;
    /**
     * Held only while attached; smoothScrollByOffset does nothing while this is null.
     */
    private RecyclerView mRecyclerView;

    void setLoop(boolean loop) {
        mLoop = loop;
        requestLayout();
    }

    void setIntervalRatio(float intervalRatio) {
        // A ratio of zero or less would give an interval of zero or less, which fill and the
        // snapping treat as nothing to lay out.
        if (intervalRatio <= 0) {
            throw new IllegalArgumentException("intervalRatio must be greater than 0");
        }
        mIntervalRatio = intervalRatio;
        requestLayout();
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
        // With no items the offset goes back to 0, so the next filled list starts at item 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        // Nothing is placed in the pre-layout pass; only the real pass lays out views.
        if (state.isPreLayout()) {
            return;
        }
        // Scrapping first lets the measuring pass reuse the view already showing item 0.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mItemWidth = getDecoratedMeasuredWidth(first);
        mItemHeight = getDecoratedMeasuredHeight(first);
        // The measured view goes back to scrap so fill can reuse it for position 0.
        detachAndScrapView(first, recycler);

        if (!mLoop) {
            // After the list shrinks the offset is pulled back in range; with 3 items and interval
            // 100 the maximum is 200, so an offset of 800 becomes 200.
            mOffset = Math.max(0, Math.min(mOffset, getMaxOffset()));
        }
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || dx == 0) {
            return 0;
        }
        // For example, offset 150, dx 80, 3 items, interval 100 and no loop give 200, so only 50
        // is consumed and RecyclerView learns the edge was reached.
        int newOffset = mOffset + dx;
        if (!mLoop) {
            newOffset = Math.max(0, Math.min(newOffset, getMaxOffset()));
        }
        int consumed = newOffset - mOffset;
        mOffset = newOffset;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Settles on the item nearest to the centre.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int interval = getInterval();
            if (interval > 0) {
                // An offset of 260 with interval 100 rounds to slot 3 and scrolls by 40; -260
                // rounds to slot -3.
                int target = Math.round((float) mOffset / interval) * interval;
                smoothScrollByOffset(target - mOffset);
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Jumps without animation; in loop mode this also returns to the first lap of slots.
        mOffset = position * getInterval();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        int interval = getInterval();
        int current = interval > 0 ? Math.round((float) mOffset / interval) : 0;
        // Current and target are compared as list positions because in loop mode the slot can be
        // any integer.
        int delta = position - floorMod(current, getItemCount());
        // When looping, go the short way round.
        if (mLoop) {
            int count = getItemCount();
            // With 5 items, slot 9 (item 4) to position 0 gives delta -4, which becomes 1, so the
            // scroll ends at slot 10.
            if (delta > count / 2) {
                delta -= count;
            } else if (delta < -count / 2) {
                delta += count;
            }
        }
        smoothScrollByOffset((current + delta) * interval - mOffset);
    }

    private void smoothScrollByOffset(int delta) {
        if (delta != 0 && mRecyclerView != null) {
            mRecyclerView.smoothScrollBy(delta, 0);
        }
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int interval = getInterval();
        int count = getItemCount();
        if (interval <= 0 || count == 0) {
            return;
        }
        float centerX = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f + getPaddingLeft();
        // With width 1000, no padding, items 200 px wide and interval 100, centerX is 500 and
        // seven slots are tried on each side.
        int centerSlot = Math.round((float) mOffset / interval);
        // Slots reaching into the view on each side of the centre one.
        int reach = (int) Math.ceil((centerX + mItemWidth / 2f) / interval) + 1;

        List<int[]> slots = new ArrayList<>();
        for (int slot = centerSlot - reach; slot <= centerSlot + reach; slot++) {
            if (!mLoop && (slot < 0 || slot >= count)) {
                continue;
            }
            // Each entry holds the slot and its pixel distance from the centre.
            slots.add(new int[]{slot, Math.abs(slot * interval - mOffset)});
        }
        // Nearest first, so a position shown in two slots (few items while looping) takes the
        // slot nearer the centre.
        Collections.sort(slots, new Comparator<int[]>() {
            @Override
            public int compare(int[] a, int[] b) {
                return Integer.compare(a[1], b[1]);
            }
        });
        List<int[]> placed = new ArrayList<>();
        // Marks list positions already placed, so no position is asked for twice in one layout.
        boolean[] used = new boolean[count];
        for (int[] slot : slots) {
            int position = floorMod(slot[0], count);
            if (!used[position]) {
                used[position] = true;
                placed.add(slot);
            }
        }
        // Farthest added first, so the centre item ends up on top.
        for (int i = placed.size() - 1; i >= 0; i--) {
            int slot = placed.get(i)[0];
            float itemCenter = centerX + slot * interval - mOffset;
            float left = itemCenter - mItemWidth / 2f;
            // A slot lying wholly outside the view is skipped and gets no view.
            if (left + mItemWidth < 0 || left > getWidth()) {
                continue;
            }
            View child = recycler.getViewForPosition(floorMod(slot, count));
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int l = Math.round(left);
            int top = getPaddingTop();
            layoutDecoratedWithMargins(child, l, top, l + mItemWidth, top + mItemHeight);
            // Distance is in slots: one slot away gives 0.85, four slots away would give 0.4 and
            // is raised to 0.5.
            float distance = Math.abs(itemCenter - centerX) / interval;
            float scale = Math.max(MIN_SCALE, 1f - distance * SCALE_STEP);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }

        // Views still in scrap were not placed this time; they are recycled from a copy because
        // recycling removes them from the scrap list.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int getInterval() {
        // Before the first measure the item width is 0, so the interval is 0.
        return Math.round(mItemWidth * mIntervalRatio);
    }

    private int getMaxOffset() {
        return Math.max(0, (getItemCount() - 1) * getInterval());
    }

    private static int floorMod(int value, int mod) {
        // Java's remainder keeps the sign of the value, so -3 % 5 is -3 and is moved to 2; slot -3
        // then shows item 2.
        int r = value % mod;
        return r < 0 ? r + mod : r;
    }
}
