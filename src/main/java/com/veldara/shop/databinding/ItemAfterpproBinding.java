/*
 * Holds typed references to the LinearLayout root and six child views of the item_afterppro
 * layout: one image view and five text views. The inflate methods inflate the layout and hand its
 * root to bind. bind resolves the children by id in a fixed order and only then builds the binding
 * through the private constructor. A binding therefore exists only when all six children were
 * found.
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

public final class ItemAfterpproBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvRefusedReason;

    @NonNull
    public final TextView tvTitle;

    private ItemAfterpproBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdv,
            @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrderCode,
            @NonNull TextView tvRefusedReason, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdv = sdv;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvOrderCode = tvOrderCode;
        this.tvRefusedReason = tvRefusedReason;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAfterpproBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAfterpproBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout's own root comes back. If a parent is given,
        // it is used only for layout parameters.
        View root = inflater.inflate(R.layout.item_afterppro, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAfterpproBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // id always holds the id of the view being looked up, so a break reports that view. For
        // example, a layout lacking only tv_refusedReason yields a message naming
        // tv_refusedReason, and tv_title is then not checked.
        missingId: {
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

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_order_code;
            TextView tvOrderCode = rootView.findViewById(id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_refusedReason;
            TextView tvRefusedReason = rootView.findViewById(id);
            if (tvRefusedReason == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Cast without a check: a root of another type throws ClassCastException.
            return new ItemAfterpproBinding((LinearLayout) rootView, sdv, tvName, tvNum, tvOrderCode,
                    tvRefusedReason, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
