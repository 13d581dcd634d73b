package com.veldara.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.veldara.easyrecyclerview.swipe.SwipeRefreshLayout;

/**
 * The app's recycler-view toolkit, written for this build from its callers: a list screen in one
 * view. A FrameLayout holding a RecyclerView inside a pull-to-refresh layout, and a centred
 * progress spinner over it. Layouts use it by its full class name, without attributes of its own.
 * <p>
 * setAdapterWithProgress shows the spinner instead of the list until the adapter's data first
 * changes. Every change of the data also ends a pull-to-refresh, so a screen only has to put the
 * new page into the adapter. Pull-to-refresh is off until setRefreshListener.
 */
public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout mPtrLayout;
    private final RecyclerView mRecycler;
    private final View mProgressView;
    private RecyclerView.Adapter<?> mAdapter;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onDataChanged();
        }
    };

    public EasyRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EasyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mRecycler = new RecyclerView(context);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mPtrLayout.addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    /**
     * Sets the adapter and shows the spinner until its data changes, unless it already holds
     * items.
     */
    public void setAdapterWithProgress(RecyclerView.Adapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        mRecycler.setAdapter(adapter);
        if (adapter == null) {
            showRecycler();
            return;
        }
        adapter.registerAdapterDataObserver(mObserver);
        if (dataCount(adapter) > 0) {
            showRecycler();
        } else {
            showProgress();
        }
    }

    /**
     * Turns pull-to-refresh on; listener hears every pull.
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setOnRefreshListener(listener);
        mPtrLayout.setEnabled(listener != null);
    }

    private void onDataChanged() {
        mPtrLayout.setRefreshing(false);
        showRecycler();
    }

    private void showProgress() {
        mProgressView.setVisibility(VISIBLE);
        mPtrLayout.setVisibility(INVISIBLE);
    }

    private void showRecycler() {
        mProgressView.setVisibility(GONE);
        mPtrLayout.setVisibility(VISIBLE);
    }

    /**
     * Items without the load-more footers of a RecyclerArrayAdapter.
     */
    private static int dataCount(RecyclerView.Adapter<?> adapter) {
        return adapter instanceof RecyclerArrayAdapter
                ? ((RecyclerArrayAdapter<?>) adapter).getCount()
                : adapter.getItemCount();
    }
}
