/*
 * Scroll listener that tells a callback when a RecyclerView has been scrolled far enough to show
 * its last adapter item. The constructor records which of three layout manager kinds the view
 * uses. On each scroll, onScrolled uses that kind to read the last visible position, the child
 * count and the item count, then calls the callback if the end is in view. setEnable turns the
 * callback on or off without detaching the listener.
 */
package com.veldara.shop.arch.loadmore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class OnBottomListener extends RecyclerView.OnScrollListener {
    private static final String TAG = "OnBottomListener";

    /**
     * Values from the latest onScrolled: the number of attached children and the adapter's item
     * count.
     */
    int visibleItemCount, totalItemCount;

    private OnBottomCallback callback;

    /**
     * The layout manager must already be set on the view, because its kind is read only here; a
     * view with no layout manager, or any other kind, throws.
     */
    public OnBottomListener(RecyclerView view, OnBottomCallback callback) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        this.callback = callback;
        if (layoutManagerType == 0) {
            // Grid is tested before linear because GridLayoutManager extends LinearLayoutManager;
            // in the other order a grid would be recorded as linear.
            if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE_GRID;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE_LINEAR;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE_STAGGERED_GRID;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }
    }

    // Use to set the type of current layout manager
    protected int layoutManagerType = 0;
    private static final int LAYOUT_MANAGER_TYPE_GRID = 2;
    private static final int LAYOUT_MANAGER_TYPE_LINEAR = 1;
    private static final int LAYOUT_MANAGER_TYPE_STAGGERED_GRID = 3;

    /**
     * Use to keep the current scroll state
     */
    protected int currentScrollState = 0;

    /**
     * One slot per span, filled by the staggered grid on each scroll.
     */
    private int[] lastPositions;
    protected int lastVisibleItemPosition;
    private boolean isEnable = true;

    /**
     * Runs on every scroll step, so the callback can fire many times in one scroll while the last
     * item stays in view.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        switch (layoutManagerType) {
            case LAYOUT_MANAGER_TYPE_LINEAR:
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                break;
            case LAYOUT_MANAGER_TYPE_GRID:
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                break;
            case LAYOUT_MANAGER_TYPE_STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // The array is sized to the span count on first use and reused after that.
                if (lastPositions == null)
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];

                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                // Each span in a staggered grid ends at a different position, so the largest one
                // is the last visible item; spans ending at 17 and 19 give 19.
                lastVisibleItemPosition = findMax(lastPositions);
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                break;
        }


        // With 20 items the last index is 19, so reaching position 19 fires. The visibleItemCount
        // check stops an empty list from firing: there the last visible position is -1, and -1 >=
        // 0 - 1 would be true.
        if (isEnable && visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 1) {
            // End has been reached
            if (callback != null) {
                callback.onScrollBottom();
            }
        }

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The only lasting effect of this method is storing newState in currentScrollState.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastItemPosition = layoutManager.getChildCount();
        int numItem = layoutManager.getItemCount();
        currentScrollState = newState;
        if (lastItemPosition > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (lastVisibleItemPosition >= numItem - 1) {
            }
        }
    }

    /**
     * Returns the largest of the given positions
     *
     * @param lastPositions
     * @return
     */
    private int findMax(int[] lastPositions) {
        // Starting from slot 0 needs at least one element; the span-count-sized array always has
        // one.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }


    /**
     * While false, scrolling still updates the positions, but the callback is not called.
     */
    public void setEnable(boolean b) {
        isEnable = b;
    }
}
