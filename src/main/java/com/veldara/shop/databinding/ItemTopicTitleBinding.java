/*
 * Binds the item_topic_title layout, a RelativeLayout root with a SimpleDraweeView and a TextView,
 * to typed fields. inflate builds the tree and passes it to bind. bind resolves sdv_topic, then
 * tv_title, and throws with the first missing id. The two child ids match those in
 * ItemTopicListBinding, so the two layouts share the same lookups.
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

public final class ItemTopicTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvTopic;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private ItemTopicTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView sdvTopic, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdvTopic = sdvTopic;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent would fail at addView, so callers attaching must
        // pass a container.
        View root = inflater.inflate(R.layout.item_topic_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A tree lacking sdv_topic leaves id at R.id.sdv_topic and exits before tv_title is
        // searched, so the error names only the first missing view.
        missingId: {
            id = R.id.sdv_topic;
            SimpleDraweeView sdvTopic = rootView.findViewById(id);
            if (sdvTopic == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTopicTitleBinding((RelativeLayout) rootView, sdvTopic, tvTitle);
        }
        // getResources().getResourceName turns the numeric id into its package:type/name form for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
