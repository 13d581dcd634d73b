package com.veldara.easyrecyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's recycler-view toolkit, written for this build from its callers: the pull-to-refresh
 * wrapper that EasyRecyclerView puts around its list. It is the androidx layout; screens implement
 * the nested OnRefreshListener, which is the androidx listener under this package's name, so a
 * listener handed to EasyRecyclerView.setRefreshListener goes straight to the androidx layout.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public SwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called once per pull; the spinner keeps turning until the list's data changes (see
     * EasyRecyclerView) or setRefreshing(false) is called.
     */
    public interface OnRefreshListener
            extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    }
}
