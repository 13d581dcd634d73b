package com.veldara.shop.view.coverflow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊效果的RecyclerView
 * <p>
 * Horizontal cover flow: the middle item is shown in front at full size, its neighbours overlap
 * behind it, smaller the farther they are. Scrolling stops with an item centred. The layout
 * manager is built in, so callers only set the adapter.
 */
public class RecyclerCoverFlow extends RecyclerView {

    private CoverFlowLayoutManager mLayoutManager;

    public RecyclerCoverFlow(Context context) {
        super(context);
        init();
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLayoutManager = new CoverFlowLayoutManager();
        // The layout manager adds the centred item last, so it is drawn over its neighbours and
        // gets the touches where they overlap.
        setLayoutManager(mLayoutManager);
    }

    /**
     * Makes the flow endless: after the last item comes the first again, both ways.
     */
    public void setLoop() {
        mLayoutManager.setLoop(true);
    }

    /**
     * Distance between the centres of two neighbouring items, as a fraction of the item width.
     * Below 1 the items overlap; for example 0.63 leaves 63% of each side item's width between
     * centres.
     */
    public void setIntervalRatio(float intervalRatio) {
        mLayoutManager.setIntervalRatio(intervalRatio);
    }
}
