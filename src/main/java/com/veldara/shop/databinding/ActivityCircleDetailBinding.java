/*
 * Binds the activity_circle_detail layout, whose 27 views include header, title-bar and comment
 * controls, to public final fields on one immutable object. The inflate overloads build the tree
 * from the layout resource and pass its root to bind. bind searches the whole tree for each id in
 * a fixed order, stops at the first one it cannot find and throws a NullPointerException naming
 * it; otherwise it casts the root to LinearLayout and calls the private constructor. Callers
 * should keep the returned object rather than call bind repeatedly, since each bind walks the tree
 * 27 times.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.CRecyclerView;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

public final class ActivityCircleDetailBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public final fields are never null after bind. Callers read views directly but cannot
   * replace them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * The scroll container is bound like any other view. Views nested inside it are still found,
   * because findViewById searches the root's entire subtree.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitleContent;

  /**
   * rlvComment and rlvImageview share the CRecyclerView type, so only their ids tell them apart.
   * Swapping R.id.rlv_comment and R.id.rlv_imageview in bind would compile and silently bind the
   * wrong lists.
   */
  @NonNull
  public final CRecyclerView rlvComment;

  @NonNull
  public final CRecyclerView rlvImageview;

  /**
   * The three SimpleDraweeView fields are likewise told apart only by their ids: sdv_bottom_head,
   * sdv_head and sdv_title_head.
   */
  @NonNull
  public final SimpleDraweeView sdvBottomHead;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final SimpleDraweeView sdvTitleHead;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Most of the remaining fields are TextViews. Their order here, in the constructor and in bind
   * must stay aligned, since each argument is matched by position, not by name.
   */
  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentClosed;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvThumbs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleFollow;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Twenty-seven views plus the root arrive by position. Reordering parameters without reordering
   * the call in bind would put views in the wrong fields without any compile error when types
   * match.
   */
  private ActivityCircleDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlTitleContent, @NonNull CRecyclerView rlvComment,
      @NonNull CRecyclerView rlvImageview, @NonNull SimpleDraweeView sdvBottomHead,
      @NonNull SimpleDraweeView sdvHead, @NonNull SimpleDraweeView sdvTitleHead,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvAlbum,
      @NonNull TextView tvAllComment, @NonNull TextView tvComment,
      @NonNull TextView tvCommentClosed, @NonNull TextView tvCommentNum,
      @NonNull TextView tvContent, @NonNull TextView tvFlag, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvStatusBar,
      @NonNull TextView tvThumbs, @NonNull TextView tvTime, @NonNull TextView tvTitleFollow,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.nestedScrollView = nestedScrollView;
    this.rlAlbum = rlAlbum;
    this.rlHead = rlHead;
    this.rlTitleContent = rlTitleContent;
    this.rlvComment = rlvComment;
    this.rlvImageview = rlvImageview;
    this.sdvBottomHead = sdvBottomHead;
    this.sdvHead = sdvHead;
    this.sdvTitleHead = sdvTitleHead;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAlbum = tvAlbum;
    this.tvAllComment = tvAllComment;
    this.tvComment = tvComment;
    this.tvCommentClosed = tvCommentClosed;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFlag = tvFlag;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvStatusBar = tvStatusBar;
    this.tvThumbs = tvThumbs;
    this.tvTime = tvTime;
    this.tvTitleFollow = tvTitleFollow;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout params, and attaching
    // happens after inflation, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // Every lookup sets id before its search, so breaking out leaves id pointing at the first
    // absent view. If both iv_menu and tv_time were removed, iv_menu is reported because it is
    // checked earlier.
    missingId: {
      // R.id values are app-wide constants, so iv_back here is the same id used by other layouts.
      // The search is scoped only by the root passed in.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // A lookup's declared type must match the view in the layout. A mismatch surfaces as
      // ClassCastException at assignment, not as the missing-view error.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_album;
      RelativeLayout rlAlbum = rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_title_content;
      RelativeLayout rlTitleContent = rootView.findViewById(id);
      if (rlTitleContent == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      CRecyclerView rlvComment = rootView.findViewById(id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.rlv_imageview;
      CRecyclerView rlvImageview = rootView.findViewById(id);
      if (rlvImageview == null) {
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

      id = R.id.sdv_title_head;
      SimpleDraweeView sdvTitleHead = rootView.findViewById(id);
      if (sdvTitleHead == null) {
        break missingId;
      }

      // tagFlowLayout is checked in the middle of the sequence, so its absence stops bind before
      // any of the text views are looked up.
      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_closed;
      TextView tvCommentClosed = rootView.findViewById(id);
      if (tvCommentClosed == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // tv_status_bar is also looked up by other bindings. Each finds its own copy within the root
      // it was given.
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

      id = R.id.tv_title_follow;
      TextView tvTitleFollow = rootView.findViewById(id);
      if (tvTitleFollow == null) {
        break missingId;
      }

      // tv_title_name is the last check. Reaching the return means all 27 views were found.
      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup has succeeded. A non-LinearLayout root
      // throws ClassCastException here instead of the NullPointerException below.
      return new ActivityCircleDetailBinding((LinearLayout) rootView, ivBack, ivMenu,
          nestedScrollView, rlAlbum, rlHead, rlTitleContent, rlvComment, rlvImageview,
          sdvBottomHead, sdvHead, sdvTitleHead, tagFlowLayout, tvAlbum, tvAllComment, tvComment,
          tvCommentClosed, tvCommentNum, tvContent, tvFlag, tvFollow, tvName, tvShare, tvStatusBar,
          tvThumbs, tvTime, tvTitleFollow, tvTitleName);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
