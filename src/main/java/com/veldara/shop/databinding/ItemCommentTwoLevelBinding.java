/*
 * Wraps item_comment_two_level: a LinearLayout root holding an ImageView, two SimpleDraweeViews
 * and three TextViews. inflate builds the views and hands the root to bind. bind resolves the six
 * children in order and constructs the binding only once all are present; otherwise it throws,
 * naming the first one missing.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemCommentTwoLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAs;

  @NonNull
  public final SimpleDraweeView ivComment;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherName;

  private ItemCommentTwoLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAs,
      @NonNull SimpleDraweeView ivComment, @NonNull SimpleDraweeView sdvHead,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvOtherName) {
    this.rootView = rootView;
    this.ivAs = ivAs;
    this.ivComment = ivComment;
    this.sdvHead = sdvHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOtherName = tvOtherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTwoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent supplies only layout params; addView below
    // attaches when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_two_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTwoLevelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Searches run from iv_as to tv_other_name. A missing tv_content, for example, means iv_as,
    // iv_comment and sdv_head were found, id equals R.id.tv_content at the break, and tv_name and
    // tv_other_name are skipped.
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

      // A layout whose top element is not a LinearLayout throws ClassCastException at this cast,
      // even though every child was found.
      return new ItemCommentTwoLevelBinding((LinearLayout) rootView, ivAs, ivComment, sdvHead,
          tvContent, tvName, tvOtherName);
    }
    // getResourceName gives the package:type/entry name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
