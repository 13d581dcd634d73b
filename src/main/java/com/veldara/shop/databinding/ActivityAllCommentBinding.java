/*
 * Wraps layout activity_all_comment, which has a RelativeLayout root, and gives typed fields for
 * nine of its views. Both inflate methods route into bind, which looks up the nine ids in order.
 * bind either returns a fully populated binding or throws NullPointerException naming the first
 * absent view. Instances only keep references, so reading a field never triggers another lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class ActivityAllCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind was called with.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SimpleDraweeView sdvBottomHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvStatusBar;

  /**
   * Private so that every instance comes from bind with all nine references checked.
   */
  private ActivityAllCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlTitle, @NonNull SimpleDraweeView sdvBottomHead,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.rlComment = rlComment;
    this.rlTitle = rlTitle;
    this.sdvBottomHead = sdvBottomHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root for bind; the optional
    // attach to parent is done separately below.
    View root = inflater.inflate(R.layout.activity_all_comment, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // For example, a layout lacking rl_comment passes the iv_back and mRecyclerView lookups, then
    // breaks out on the third lookup with id still R.id.rl_comment.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sdv_bottom_head;
      SimpleDraweeView sdvBottomHead = rootView.findViewById(id);
      if (sdvBottomHead == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityAllCommentBinding((RelativeLayout) rootView, ivBack, mRecyclerView,
          rlComment, rlTitle, sdvBottomHead, smartRefreshLayout, tvComment, tvCommentNum,
          tvStatusBar);
    }
    // The integer id left by the break is translated into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
