/*
 * Holds typed references to the LinearLayout root of the item_browse_goods layout and five
 * children, one of them the app's own XTextViewPrice. The inflate methods inflate the layout and
 * call bind. bind resolves the children by id in a fixed order and builds the binding only when
 * all were found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.XTextViewPrice;

public final class ItemBrowseGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvName;

    /**
     * Declared as XTextViewPrice, so the view with id tv_price must be that type; findViewById's
     * generic result is cast to it on assignment.
     */
    @NonNull
    public final XTextViewPrice tvPrice;

    @NonNull
    public final TextView tvTitle;

    private ItemBrowseGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadio,
            @NonNull SimpleDraweeView sdv, @NonNull TextView tvName,
            @NonNull XTextViewPrice tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivRadio = ivRadio;
        this.sdv = sdv;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowseGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root. A given parent only supplies its layout
        // parameters.
        View root = inflater.inflate(R.layout.item_browse_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowseGoodsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // The first missing view ends the search. With iv_radio and sdv present but tv_name
        // absent, id holds R.id.tv_name at the break, and tv_price and tv_title are not searched.
        missingId: {
            id = R.id.iv_radio;
            ImageView ivRadio = rootView.findViewById(id);
            if (ivRadio == null) {
                break missingId;
            }

            id = R.id.sdv;
            SimpleDraweeView sdv = rootView.findViewById(id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            // A tv_price view of another type fails here with ClassCastException, not with the
            // missing-view message.
            XTextViewPrice tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemBrowseGoodsBinding((LinearLayout) rootView, ivRadio, sdv, tvName,
                    tvPrice, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
