/*
 * Holds typed references to the RelativeLayout root and five child views of the
 * item_album_picture_and_text layout: one image view and four text views. inflate turns the layout
 * into a view tree and passes the root to bind. bind can also be called directly with a root
 * inflated elsewhere. It resolves the children by id in order and fails on the first one that is
 * missing; otherwise it builds the binding through the private constructor.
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

public final class ItemAlbumPictureAndTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvImg;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvThumbsCount;

    @NonNull
    public final TextView tvTime;

    private ItemAlbumPictureAndTextBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView sdvImg, @NonNull TextView tvCommentCount,
            @NonNull TextView tvContent, @NonNull TextView tvThumbsCount,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.sdvImg = sdvImg;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvThumbsCount = tvThumbsCount;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlbumPictureAndTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumPictureAndTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the method return the inflated root. Attaching to parent, if asked
        // for, is done by the following addView.
        View root = inflater.inflate(R.layout.item_album_picture_and_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumPictureAndTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // A break out of this block keeps the id of the view not found. If sdv_img exists but
        // tv_comment_count does not, the message names tv_comment_count and the remaining three
        // lookups are skipped.
        missingId: {
            id = R.id.sdv_img;
            SimpleDraweeView sdvImg = rootView.findViewById(id);
            if (sdvImg == null) {
                break missingId;
            }

            id = R.id.tv_comment_count;
            TextView tvCommentCount = rootView.findViewById(id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_thumbs_count;
            TextView tvThumbsCount = rootView.findViewById(id);
            if (tvThumbsCount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException at this cast.
            return new ItemAlbumPictureAndTextBinding((RelativeLayout) rootView, sdvImg,
                    tvCommentCount, tvContent, tvThumbsCount, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
