/*
 * Holds typed references to the LinearLayout root of the item_banner layout, its image view and
 * its VideoPlayer. inflate inflates the layout and hands the root to bind, which finds both
 * children by id before building the binding.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.yc.video.player.VideoPlayer;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final VideoPlayer videoPlayer;

    private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdv,
            @NonNull VideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.sdv = sdv;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root. A parent, if any, only gives its layout
        // parameters.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // If sdv is missing, the VideoPlayer is not searched and the message names sdv.
        missingId: {
            id = R.id.sdv;
            SimpleDraweeView sdv = rootView.findViewById(id);
            if (sdv == null) {
                break missingId;
            }

            // This lookup uses the id that the com.yc.video library's R class declares for
            // video_player, not one from the app's R class.
            id = com.yc.video.R.id.video_player;
            VideoPlayer videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemBannerBinding((LinearLayout) rootView, sdv, videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
