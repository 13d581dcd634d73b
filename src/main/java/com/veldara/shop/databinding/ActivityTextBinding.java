/*
 * Wraps the layout R.layout.activity_text, a LinearLayout root holding four required TextViews.
 * Views are found by id, in order, and the first missing one is reported by resource name.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

/**
 * Same contract as the other bindings: instances exist only after bind has found every field, and
 * each field refers to a view inside getRoot's tree.
 */
public final class ActivityTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvGoodsDetail;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvShop;

    private ActivityTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodsDetail,
            @NonNull TextView tvLogin, @NonNull TextView tvSearch, @NonNull TextView tvShop) {
        this.rootView = rootView;
        this.tvGoodsDetail = tvGoodsDetail;
        this.tvLogin = tvLogin;
        this.tvSearch = tvSearch;
        this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null. Inflation never attaches by itself, so
     * the root is added only through addView here.
     */
    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run in field order, so with tv_login and tv_shop both absent, only tv_login is
        // reported.
        missingId: {
            id = R.id.tv_goods_detail;
            TextView tvGoodsDetail = rootView.findViewById(id);
            if (tvGoodsDetail == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed, so a root of
            // another type throws ClassCastException.
            return new ActivityTextBinding((LinearLayout) rootView, tvGoodsDetail, tvLogin,
                    tvSearch, tvShop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to a name such as
        // "com.veldara.shop:id/tv_search".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
