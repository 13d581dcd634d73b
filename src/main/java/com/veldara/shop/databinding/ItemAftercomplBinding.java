/*
 * Holds typed references to the LinearLayout root and seven child views of the item_aftercompl
 * layout: one image view and six text views. The short inflate form delegates with no parent and
 * no attaching, and both inflate methods reach bind. bind resolves every child by id before
 * calling the private constructor. Any missing child stops binding with a NullPointerException
 * that names the resource, so a binding either has all fields set or is not created.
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

public final class ItemAftercomplBinding implements ViewBinding {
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
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    private ItemAftercomplBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdv,
            @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrderCode,
            @NonNull TextView tvRefusedReason, @NonNull TextView tvStatus,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdv = sdv;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvOrderCode = tvOrderCode;
        this.tvRefusedReason = tvRefusedReason;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAftercomplBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root of item_aftercompl are not turned
        // into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAftercomplBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that the root view, not the parent, is returned and can
        // be bound.
        View root = inflater.inflate(R.layout.item_aftercompl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAftercomplBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // Each lookup sets id first, so a break leaves the id of the missing view. With sdv,
        // tv_name and tv_num found but tv_order_code absent, the error names tv_order_code and the
        // last three views are not searched.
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

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a type check, so a root that is not a LinearLayout fails
            // with ClassCastException.
            return new ItemAftercomplBinding((LinearLayout) rootView, sdv, tvName, tvNum,
                    tvOrderCode, tvRefusedReason, tvStatus, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
