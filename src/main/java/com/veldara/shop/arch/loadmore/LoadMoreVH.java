/*
 * View holder that subscribes to the LoadingData stream on every bind and turns each state into
 * one of five abstract callbacks that subclasses use to draw the row. The subscription goes to
 * deposit from UnbindableVH and is not kept in this class. Which callback runs depends on both the
 * state value and whether the data is for the first page.
 */
package com.veldara.shop.arch.loadmore;

import android.view.ViewGroup;

import com.veldara.shop.arch.adapter.UnbindableVH;
import com.veldara.shop.arch.data.LoadingData;

import io.reactivex.Observable;

public abstract class LoadMoreVH extends UnbindableVH<Object> {

    private final Observable<LoadingData> loadingDataObservable;

    protected LoadMoreVH(ViewGroup parent, int layoutRes, Observable<LoadingData> loadingDataObservable) {
        super(parent, layoutRes);
        this.loadingDataObservable = loadingDataObservable;
    }

    @Override
    protected void onBind(Object item, int position, int payloadType) {
        // With a null stream nothing is subscribed and none of the callbacks ever run.
        if (loadingDataObservable != null) {
            // Each onBind subscribes again, so a rebound holder adds another subscription through
            // deposit.
            deposit(loadingDataObservable.subscribe(ld -> {
                // states: 0 complete, 1 loading, 2 fail, 3 no more, 5 empty
                switch (ld.state) {
                    // Complete, fail and loading are ignored on the first page, so the row only
                    // reacts to paging after it; for example, state 1 with isFirstPage true calls
                    // nothing. Any state without a case, such as 4, also calls nothing.
                    case 0:
                        if (!ld.isFirstPage()) {
                            onComplete();
                        }
                        break;
                    case 2:
                        if (!ld.isFirstPage()) {
                            onFail();
                        }
                        break;
                    case 1:
                        if (!ld.isFirstPage()) {
                            onLoading();
                        }
                        break;
                    // No-more is reported on every page, the first included.
                    case 3:
                        onNoMore();
                        break;
                    // Empty calls onEmpty only on the first page; on any later page it is reported
                    // as onNoMore.
                    case 5:
                        if (ld.isFirstPage()) {
                            onEmpty();
                        } else {
                            onNoMore();
                        }
                        break;
                }
            }));
        }
    }

    protected abstract void onComplete();

    protected abstract void onFail();

    protected abstract void onLoading();

    protected abstract void onNoMore();

    protected abstract void onEmpty();
}
