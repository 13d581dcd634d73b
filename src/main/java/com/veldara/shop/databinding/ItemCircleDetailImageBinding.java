/*
 * Wraps the item_circle_detail_image layout, whose root is itself a SimpleDraweeView with no
 * children to look up. bind casts the root and uses it for both getRoot() and the image field, so
 * the two refer to the same view.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemCircleDetailImageBinding implements ViewBinding {
    @NonNull
    private final SimpleDraweeView rootView;

    @NonNull
    public final SimpleDraweeView image;

    private ItemCircleDetailImageBinding(@NonNull SimpleDraweeView rootView,
            @NonNull SimpleDraweeView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCircleDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircleDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_circle_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleDetailImageBinding bind(@NonNull View rootView) {
        // A null root is the only failure that leads to this NullPointerException. There is no id
        // lookup that could report a missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a SimpleDraweeView throws ClassCastException here.
        SimpleDraweeView rootView_ = (SimpleDraweeView) rootView;

        return new ItemCircleDetailImageBinding((SimpleDraweeView) rootView, rootView_);
    }
}
