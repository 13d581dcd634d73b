/*
 * Binds the item_shop_home_banners layout, a RelativeLayout root with one SimpleDraweeView, to
 * typed fields. inflate creates the tree, optionally adds it to a parent, and hands the root to
 * bind. bind resolves the image view by id and throws if it is missing. getRoot and the public
 * root field return the same RelativeLayout.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemShopHomeBannersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, exposed publicly under the name root.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final SimpleDraweeView sdv;

    private ItemShopHomeBannersBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout root, @NonNull SimpleDraweeView sdv) {
        this.rootView = rootView;
        this.root = root;
        this.sdv = sdv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopHomeBannersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopHomeBannersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at this point, and the explicit addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_shop_home_banners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopHomeBannersBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The root needs no lookup because it is the passed view itself. A top view that is
            // not a RelativeLayout therefore throws ClassCastException before any id check.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.sdv;
            SimpleDraweeView sdv = rootView.findViewById(id);
            if (sdv == null) {
                break missingId;
            }

            return new ItemShopHomeBannersBinding((RelativeLayout) rootView, root, sdv);
        }
        // sdv is the only lookup in this block, so reaching this line means that id is the one
        // named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
