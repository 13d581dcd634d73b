/*
 * Maps the item_userincom layout to typed fields: a LinearLayout root with a SimpleDraweeView and
 * three TextViews. inflate builds the tree and delegates to bind. bind finds sdv_head_photo,
 * tv_content, tv_time and tv_user_name in that order and throws with the resource name of the
 * first absent one. Callers use the public fields directly after a successful bind.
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

public final class ItemUserincomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvHeadPhoto;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances exist only once bind has checked every child for null.
     */
    private ItemUserincomBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView sdvHeadPhoto, @NonNull TextView tvContent,
            @NonNull TextView tvTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.sdvHeadPhoto = sdvHeadPhoto;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserincomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserincomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The addView below requires it to be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_userincom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserincomBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If tv_time is missing, id equals R.id.tv_time at the break and tv_user_name is never
        // looked up, even if it is also absent.
        missingId: {
            id = R.id.sdv_head_photo;
            SimpleDraweeView sdvHeadPhoto = rootView.findViewById(id);
            if (sdvHeadPhoto == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The layout's top view must be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new ItemUserincomBinding((LinearLayout) rootView, sdvHeadPhoto, tvContent,
                    tvTime, tvUserName);
        }
        // getResourceName converts the failed numeric id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
