/*
 * Base RecyclerView view holder that ties Rx subscriptions to the current binding. Subclasses pass
 * each subscription made in onBind to deposit. bind first runs unbind, which disposes those
 * subscriptions and calls onUnbind, so a recycled holder drops the listeners of its previous item.
 */
package com.veldara.shop.arch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class UnbindableVH<T> extends RecyclerView.ViewHolder {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    protected UnbindableVH(View itemView) {
        super(itemView);
    }

    protected UnbindableVH(@NonNull ViewGroup parent, @LayoutRes int layoutRes) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public void bind(T data, int layoutRes, int position) {
        unbind();
        onBind(data, layoutRes, position);
    }

    public void unbind() {
        // clear disposes the held subscriptions but leaves the composite usable for the next
        // bind's deposits.
        subscriptions.clear();
        onUnbind();
    }

    protected void deposit(Disposable subscription) {
        subscriptions.add(subscription);
    }

    protected abstract void onBind(T data, int layoutRes, int position);

    protected void onUnbind() {
    }
}
