/*
 * Wraps item_comment_reply: a RelativeLayout root with an ImageView, two SimpleDraweeViews and six
 * TextViews. inflate creates the tree, bind resolves each child by id in a fixed order, and the
 * constructor only stores the results. Unlike the LinearLayout-rooted item bindings, getRoot and
 * the constructor are typed RelativeLayout, so bind needs that root type.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAs;

  @NonNull
  public final SimpleDraweeView ivComment;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvThumbs;

  @NonNull
  public final TextView tvTime;

  private ItemCommentReplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAs,
      @NonNull SimpleDraweeView ivComment, @NonNull SimpleDraweeView sdvHead,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvOtherName, @NonNull TextView tvThumbs, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAs = ivAs;
    this.ivComment = ivComment;
    this.sdvHead = sdvHead;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOtherName = tvOtherName;
    this.tvThumbs = tvThumbs;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, never for attaching; addView below runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The nine ids are searched from iv_as through tv_time, each written to id first. If iv_as and
    // iv_comment are found but sdv_head is not, for example, the break leaves R.id.sdv_head in id
    // and that name goes into the exception.
    missingId: {
      id = R.id.iv_as;
      ImageView ivAs = rootView.findViewById(id);
      if (ivAs == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      SimpleDraweeView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      SimpleDraweeView sdvHead = rootView.findViewById(id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = rootView.findViewById(id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_thumbs;
      TextView tvThumbs = rootView.findViewById(id);
      if (tvThumbs == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; a different root
      // throws ClassCastException only after all nine children were found.
      return new ItemCommentReplyBinding((RelativeLayout) rootView, ivAs, ivComment, sdvHead,
          tvComment, tvContent, tvName, tvOtherName, tvThumbs, tvTime);
    }
    // The numeric id is turned into its package:type/entry resource name so that the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
