/*
 * Holds typed references to the item_topic_list layout, a RelativeLayout root with a
 * SimpleDraweeView and two TextViews. inflate creates the tree and hands the root to bind. bind
 * resolves sdv_topic, tv_title and tv_volume in that order and throws at the first id it cannot
 * find. Compared with ItemTopicTitleBinding it adds a tvVolume field.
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

public final class ItemTopicListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvTopic;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVolume;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private ItemTopicListBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView sdvTopic, @NonNull TextView tvTitle,
            @NonNull TextView tvVolume) {
        this.rootView = rootView;
        this.sdvTopic = sdvTopic;
        this.tvTitle = tvTitle;
        this.tvVolume = tvVolume;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params here. The explicit addView needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If sdv_topic is found but tv_title is not, id equals R.id.tv_title at the break. The
        // exception then names tv_title, and tv_volume is never looked up.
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

            id = R.id.tv_volume;
            TextView tvVolume = rootView.findViewById(id);
            if (tvVolume == null) {
                break missingId;
            }

            // The layout's top view must be a RelativeLayout for this cast to succeed.
            return new ItemTopicListBinding((RelativeLayout) rootView, sdvTopic, tvTitle, tvVolume);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
