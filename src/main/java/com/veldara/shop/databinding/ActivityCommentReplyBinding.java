/*
 * Wraps the activity_comment_reply layout so callers reach its fourteen child views through typed
 * fields instead of repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the new tree to bind, or from bind directly on a tree they already
 * hold. bind finds each required child by ID and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID, so a returned binding has every field set. The fields
 * are final and assigned once in the private constructor, so the object refers to the same views
 * for its whole lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class ActivityCommentReplyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child of rootView found by bind, and none is null in a
   * constructed instance.
   */
  @NonNull
  public final CardView cardComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivComment;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SimpleDraweeView sdvBottomHead;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvThumbs;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller shown, and each argument has already passed its null check
   * there.
   */
  private ActivityCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardComment,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivComment,
      @NonNull RecyclerView mRecyclerView, @NonNull SimpleDraweeView sdvBottomHead,
      @NonNull SimpleDraweeView sdvHead, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvComment, @NonNull TextView tvCommentBottom, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvStatusBar, @NonNull TextView tvThumbs,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardComment = cardComment;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.mRecyclerView = mRecyclerView;
    this.sdvBottomHead = sdvBottomHead;
    this.sdvHead = sdvHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvComment = tvComment;
    this.tvCommentBottom = tvCommentBottom;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStatusBar = tvStatusBar;
    this.tvThumbs = tvThumbs;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the return type to LinearLayout; bind has already cast the root, so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToParent false leaves the root unattached with no layout params from
   * a parent; the caller must add getRoot() to a container or set it as content.
   */
  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root; attaching, when asked, is done by hand on the next lines and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the cast before construction throws
   * ClassCastException; findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityCommentReplyBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break;
    // checks run in field order, so if both iv_back and tv_time are absent the message names
    // iv_back.
    missingId: {
      id = R.id.card_comment;
      // findViewById casts to the declared type, so a view with this ID but of another class
      // throws ClassCastException here instead of reaching the break.
      CardView cardComment = rootView.findViewById(id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      SimpleDraweeView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.sdv_bottom_head;
      SimpleDraweeView sdvBottomHead = rootView.findViewById(id);
      if (sdvBottomHead == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      SimpleDraweeView sdvHead = rootView.findViewById(id);
      if (sdvHead == null) {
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

      id = R.id.tv_comment_bottom;
      TextView tvCommentBottom = rootView.findViewById(id);
      if (tvCommentBottom == null) {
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

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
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

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityCommentReplyBinding((LinearLayout) rootView, cardComment, ivBack, ivComment,
          mRecyclerView, sdvBottomHead, sdvHead, smartRefreshLayout, tvComment, tvCommentBottom,
          tvContent, tvName, tvStatusBar, tvThumbs, tvTime);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.veldara.shop:id/tv_time" when
    // only tv_time is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
