/*
 * Gives typed access to the item_yes_notuserno layout: a LinearLayout root holding seven TextViews
 * and a nested LinearLayout. inflate creates the tree and passes the root to bind. bind resolves
 * the eight children in field order and throws with the first missing id. The object holds only
 * these references, and each one is non-null once construction succeeds.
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

public final class ItemYesNotusernoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvGoUse;

    @NonNull
    public final TextView tvGoodsType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceText;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Unlike tvGoodsType, this is a LinearLayout container. It is found by the id vGoodsType,
     * while the TextView uses tv_goodsType.
     */
    @NonNull
    public final LinearLayout vGoodsType;

    /**
     * Private, so instances come only from bind, after all eight lookups have passed.
     */
    private ItemYesNotusernoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndTime,
            @NonNull TextView tvGoUse, @NonNull TextView tvGoodsType, @NonNull TextView tvName,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceText, @NonNull TextView tvStartTime,
            @NonNull LinearLayout vGoodsType) {
        this.rootView = rootView;
        this.tvEndTime = tvEndTime;
        this.tvGoUse = tvGoUse;
        this.tvGoodsType = tvGoodsType;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceText = tvPriceText;
        this.tvStartTime = tvStartTime;
        this.vGoodsType = vGoodsType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYesNotusernoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYesNotusernoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. The addView below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_yes_notuserno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYesNotusernoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run as tv_end_time, tv_go_use, tv_goodsType, tv_name, tv_price, tv_price_text,
        // tv_start_time, vGoodsType. For example, a tree missing tv_price and vGoodsType reports
        // tv_price, because the block exits at the first failure.
        missingId: {
            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_go_use;
            TextView tvGoUse = rootView.findViewById(id);
            if (tvGoUse == null) {
                break missingId;
            }

            // The id keeps its mixed-case name tv_goodsType, so renaming it in the layout also
            // changes this reference.
            id = R.id.tv_goodsType;
            TextView tvGoodsType = rootView.findViewById(id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_text;
            TextView tvPriceText = rootView.findViewById(id);
            if (tvPriceText == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.vGoodsType;
            // The view with id vGoodsType must be a LinearLayout or subclass; a different widget
            // type throws ClassCastException on this assignment.
            LinearLayout vGoodsType = rootView.findViewById(id);
            if (vGoodsType == null) {
                break missingId;
            }

            // The top view must itself be a LinearLayout for this cast to succeed.
            return new ItemYesNotusernoBinding((LinearLayout) rootView, tvEndTime, tvGoUse,
                    tvGoodsType, tvName, tvPrice, tvPriceText, tvStartTime, vGoodsType);
        }
        // id holds the failed lookup, and getResourceName turns it into the readable name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
