/*
 * Gives typed access to the item_tv_special_topic layout, a RelativeLayout root with one
 * SimpleDraweeView and four TextViews. inflate creates the tree, optionally adds it to a parent,
 * and passes the root to bind. bind checks the five child ids in field order and throws at the
 * first one missing. The returned object holds only these references.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemTvSpecialTopicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvCover;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubCategory;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after all five lookups succeed.
     */
    private ItemTvSpecialTopicBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvLine, @NonNull TextView tvName,
            @NonNull TextView tvSubCategory, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdvCover = sdvCover;
        this.tvLine = tvLine;
        this.tvName = tvName;
        this.tvSubCategory = tvSubCategory;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTvSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent supply layout params. Attaching happens in the next
        // step and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tv_special_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvSpecialTopicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run as sdv_cover, tv_line, tv_name, tv_sub_category, tv_title. For example, a
        // tree missing tv_line and tv_title reports tv_line, since the block exits at the first
        // failure and later ids are not checked.
        missingId: {
            id = R.id.sdv_cover;
            SimpleDraweeView sdvCover = rootView.findViewById(id);
            if (sdvCover == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sub_category;
            TextView tvSubCategory = rootView.findViewById(id);
            if (tvSubCategory == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout and throws ClassCastException otherwise.
            return new ItemTvSpecialTopicBinding((RelativeLayout) rootView, sdvCover, tvLine,
                    tvName, tvSubCategory, tvTitle);
        }
        // id at this point is whichever lookup broke out, so the message names exactly one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
