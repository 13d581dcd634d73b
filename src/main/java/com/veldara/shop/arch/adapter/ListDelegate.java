/*
 * Adapts an ObservableList for list rows: size, item lookup and the change stream all read
 * straight through to the shared dataList, while subclasses pick a layout per position and create
 * the view holder for it.
 */
package com.veldara.shop.arch.adapter;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.veldara.shop.arch.data.ObservableList;

import io.reactivex.Observable;

public abstract class ListDelegate<T> {
    protected final ObservableList<T> dataList;

    public ListDelegate(ObservableList<T> dataList) {
        this.dataList = dataList;
    }

    public Observable<ObservableList.Change<T>> observe() {
        return dataList.observe();
    }

    public int size() {
        return dataList.size();
    }

    public T getData(int position) {
        return dataList.get(position);
    }

    public abstract @LayoutRes int getLayoutRes(int position);

    public abstract UnbindableVH<T> onCreateVH(@NonNull ViewGroup parent, @LayoutRes int layoutRes);
}
