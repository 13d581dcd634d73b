/*
 * Holds typed references to the CardView root and four child views of the item_add_follow layout.
 * Both inflate methods end in bind, which finds each child by id and passes them to the private
 * constructor. Calling bind directly on an already inflated view skips inflation. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemAddFollowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final SimpleDraweeView sdvContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemAddFollowBinding(@NonNull CardView rootView, @NonNull LinearLayout llContent,
            @NonNull SimpleDraweeView sdvContent, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.sdvContent = sdvContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflated root itself is returned. A given parent
        // only supplies layout parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.item_add_follow, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then makes this call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddFollowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // Ids are checked in order, and the first missing one ends the search. For example, if
        // ll_content and sdv_content exist but tv_content does not, id holds R.id.tv_content at
        // the break and tv_title is never looked up.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.sdv_content;
            SimpleDraweeView sdvContent = rootView.findViewById(id);
            if (sdvContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemAddFollowBinding((CardView) rootView, llContent, sdvContent, tvContent,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
