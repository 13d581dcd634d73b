/*
 * Holds typed references to the views of the item_addressman layout, whose root is a LinearLayout.
 * The inflate methods inflate that layout and pass the result to bind. bind finds five children by
 * id and reports the first missing one with a NullPointerException; otherwise it builds the
 * binding through the private constructor. The vRoot field refers to the root itself rather than
 * to a child.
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

import com.veldara.shop.R;

public final class ItemAddressmanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressmoren;

    @NonNull
    public final ImageView ivAddressArrow;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvUserName;

    /**
     * This is the same object that getRoot returns, since bind sets it from the root view instead
     * of from a findViewById lookup.
     */
    @NonNull
    public final LinearLayout vRoot;

    private ItemAddressmanBinding(@NonNull LinearLayout rootView, @NonNull TextView addressmoren,
            @NonNull ImageView ivAddressArrow, @NonNull TextView tvAddress,
            @NonNull TextView tvPhoneNum, @NonNull TextView tvUserName,
            @NonNull LinearLayout vRoot) {
        this.rootView = rootView;
        this.addressmoren = addressmoren;
        this.ivAddressArrow = ivAddressArrow;
        this.tvAddress = tvAddress;
        this.tvPhoneNum = tvPhoneNum;
        this.tvUserName = tvUserName;
        this.vRoot = vRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressmanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressmanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout's
        // root. The parent, if any, only decides its layout parameters.
        View root = inflater.inflate(R.layout.item_addressman, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressmanBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // On a missing view the block is left with that view's id still in id, and later ids are
        // not looked up. For example, with addressmoren found but ivAddressArrow absent, the
        // message names ivAddressArrow's resource.
        missingId: {
            id = R.id.addressmoren;
            TextView addressmoren = rootView.findViewById(id);
            if (addressmoren == null) {
                break missingId;
            }

            id = R.id.ivAddressArrow;
            ImageView ivAddressArrow = rootView.findViewById(id);
            if (ivAddressArrow == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_phone_num;
            TextView tvPhoneNum = rootView.findViewById(id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // There is no lookup here: the root is cast directly, so a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            LinearLayout vRoot = (LinearLayout) rootView;

            return new ItemAddressmanBinding((LinearLayout) rootView, addressmoren, ivAddressArrow,
                    tvAddress, tvPhoneNum, tvUserName, vRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
