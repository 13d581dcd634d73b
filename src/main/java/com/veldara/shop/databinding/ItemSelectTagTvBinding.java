/*
 * Gives typed access to the item_select_tag_tv layout, a FrameLayout root holding an ImageView and
 * a TextView. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each child by id and throws as soon as one is absent. Callers then read the public fields
 * instead of calling findViewById again.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemSelectTagTvBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvTag;

    /**
     * Private, so every instance comes from bind, which has already checked each reference for
     * null.
     */
    private ItemSelectTagTvBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectTagTvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the root's XML layout params
        // against, so those params are not applied to the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectTagTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so it can supply layout params, and the view is added below
        // when asked. parent must therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_tag_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectTagTvBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a FrameLayout; any other root type
            // throws ClassCastException here.
            return new ItemSelectTagTvBinding((FrameLayout) rootView, ivDelete, tvTag);
        }
        // id still holds the lookup that failed, so a tree without iv_delete reports that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
