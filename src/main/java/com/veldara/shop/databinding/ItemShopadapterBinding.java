/*
 * Maps the item_shopadapter layout to typed fields: a LinearLayout root with a SimpleDraweeView,
 * three TextViews and an XTextViewPrice. inflate creates the tree and delegates to bind. bind
 * finds each child in declaration order and stops at the first one absent, throwing with its
 * resource name. The resulting object holds nothing but these view references.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.XTextViewPrice;

public final class ItemShopadapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView keyword;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvName;

    /**
     * Declared as XTextViewPrice, so the view with id tv_price must be that class or a subclass.
     * Otherwise the assignment from findViewById fails with ClassCastException.
     */
    @NonNull
    public final XTextViewPrice tvPrice;

    /**
     * Private, so instances exist only after bind has verified all five children.
     */
    private ItemShopadapterBinding(@NonNull LinearLayout rootView, @NonNull TextView keyword,
            @NonNull SimpleDraweeView sdv, @NonNull TextView tvGoodsNum, @NonNull TextView tvName,
            @NonNull XTextViewPrice tvPrice) {
        this.rootView = rootView;
        this.keyword = keyword;
        this.sdv = sdv;
        this.tvGoodsNum = tvGoodsNum;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopadapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopadapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the parent's layout params on the root. The addView
        // that follows requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_shopadapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopadapterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run as keyword, sdv, tv_goods_num, tv_name, tv_price. If both tv_name and
        // tv_price are absent, the error names tv_name, because the block exits at the first
        // failure.
        missingId: {
            id = R.id.keyword;
            TextView keyword = rootView.findViewById(id);
            if (keyword == null) {
                break missingId;
            }

            id = R.id.sdv;
            SimpleDraweeView sdv = rootView.findViewById(id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = rootView.findViewById(id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            XTextViewPrice tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Requires the layout's top view to be a LinearLayout; otherwise this cast throws
            // ClassCastException.
            return new ItemShopadapterBinding((LinearLayout) rootView, keyword, sdv, tvGoodsNum, tvName, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
