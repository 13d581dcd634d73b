package com.veldara.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's recycler-view toolkit, written for this build from its callers: a row of a
 * RecyclerArrayAdapter. Subclasses inflate their item layout through the (parent, layout)
 * constructor, look their views up once with $(id) and fill them in setData, which the adapter
 * calls on every bind.
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /**
     * Position this holder was last bound at, used while RecyclerView cannot tell the position
     * yet.
     */
    int mBoundPosition = RecyclerView.NO_POSITION;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Inflates res into parent's layout params without attaching it; RecyclerView attaches it.
     */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        this(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /**
     * Fills the row with data. Does nothing here; subclasses override it.
     */
    public void setData(M data) {
    }

    /**
     * Finds a view of the row by id, already cast to the type the caller assigns it to.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T $(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /**
     * Position of the row's item in the adapter's data. The adapter has no header rows, so this is
     * the adapter position; while that is unknown (during a bind) it is the position being bound.
     */
    protected int getDataPosition() {
        int position = getBindingAdapterPosition();
        return position != RecyclerView.NO_POSITION ? position : mBoundPosition;
    }
}
