/*
 * Abstract delegate for the list row that shows paging status: it keeps the LoadingData stream,
 * passes null to ItemDelegate, and narrows onCreateVH so subclasses must return a LoadMoreVH.
 */
package com.veldara.shop.arch.loadmore;

import android.view.ViewGroup;

import com.veldara.shop.arch.adapter.ItemDelegate;
import com.veldara.shop.arch.data.LoadingData;

import io.reactivex.Observable;

public abstract class LoadMoreDelegate extends ItemDelegate {

    protected final Observable<LoadingData> loadingData;

    public LoadMoreDelegate(Observable<LoadingData> loadingData) {
        super(null);
        this.loadingData = loadingData;
    }

    @Override
    public abstract LoadMoreVH onCreateVH(ViewGroup parent, int viewType);

    @Override
    public abstract int getLayoutRes();
}
