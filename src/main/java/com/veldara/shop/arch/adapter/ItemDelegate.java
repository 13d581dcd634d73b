package com.veldara.shop.arch.adapter;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Pairs one fixed data item with its layout and the view holder that shows it; the data is set
 * once in the constructor.
 */
public abstract class ItemDelegate<T> {
    private final T data;

    protected ItemDelegate(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns the layout used by the itemView.
     *
     * @return the layout res
     */
    public abstract @LayoutRes int getLayoutRes();

    /**
     * Creates the new view holder.
     *
     * @param parent the parent
     * @param layoutRes the layout res
     * @return the new vh
     */
    public abstract UnbindableVH<T> onCreateVH(@NonNull ViewGroup parent, @LayoutRes int layoutRes);
}
