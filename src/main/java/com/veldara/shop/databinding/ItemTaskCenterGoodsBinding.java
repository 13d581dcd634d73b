/*
 * Wraps the item_task_center_goods layout and exposes only its LinearLayout root, so bind performs
 * no id lookups. inflate builds the tree, optionally attaches it, and returns the wrapper through
 * bind.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemTaskCenterGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemTaskCenterGoodsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskCenterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskCenterGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_task_center_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskCenterGoodsBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the one failure checked. It throws
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemTaskCenterGoodsBinding((LinearLayout) rootView);
    }
}
