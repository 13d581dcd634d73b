/*
 * Holds typed references to the RelativeLayout root and five text views of the item_album_text
 * layout. Both inflate methods reach bind, which looks up the children by id. bind stops at the
 * first missing one with a NullPointerException naming its resource; otherwise it passes all of
 * them to the private constructor. Every field is final and non-null once a binding exists.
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

import com.veldara.shop.R;

public final class ItemAlbumTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvThumbsCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemAlbumTextBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
            @NonNull TextView tvThumbsCount, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvThumbsCount = tvThumbsCount;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlbumTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only decides the layout parameters of the inflated root.
        // attachToRoot false returns that root instead of the parent.
        View root = inflater.inflate(R.layout.item_album_text, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // Lookups run in the order below, each setting id first. If tv_content alone is missing,
        // tv_comment_count is found, the break leaves R.id.tv_content in id, and the message ends
        // with that resource's name.
        missingId: {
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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemAlbumTextBinding((RelativeLayout) rootView, tvCommentCount, tvContent,
                    tvThumbsCount, tvTime, tvTitle);
        }
        // getResourceName yields the full name of the id, in the form package:id/entry, so the
        // message tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
