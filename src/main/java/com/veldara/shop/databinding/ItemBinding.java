/*
 * Holds typed references to the RelativeLayout root of the item layout, its ImageButton and its
 * ImageView. Both inflate methods inflate the layout and pass it to bind. bind looks up the two
 * children by id and builds the binding through the private constructor.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibSelect;

    @NonNull
    public final ImageView ivItem;

    private ItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibSelect,
            @NonNull ImageView ivItem) {
        this.rootView = rootView;
        this.ibSelect = ibSelect;
        this.ivItem = ivItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the item's own root is returned. Attaching, when requested, is
        // done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // ib_select is checked first; if it is absent, iv_item is never searched and the error
        // names ib_select.
        missingId: {
            id = R.id.ib_select;
            ImageButton ibSelect = rootView.findViewById(id);
            if (ibSelect == null) {
                break missingId;
            }

            id = R.id.iv_item;
            ImageView ivItem = rootView.findViewById(id);
            if (ivItem == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new ItemBinding((RelativeLayout) rootView, ibSelect, ivItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
