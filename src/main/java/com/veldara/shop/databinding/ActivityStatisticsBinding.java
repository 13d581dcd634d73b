/*
 * Gives typed access to the activity_statistics layout: a LinearLayout root holding two
 * ImageViews, a RelativeLayout, a SimpleDraweeView and ten TextViews. The inflate overloads
 * inflate the layout and pass it to bind, which resolves all fourteen ids in order and either
 * returns a holder with every field set or throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Typed as the Fresco SimpleDraweeView, so the layout must declare that class under sdv_head.
   */
  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvThumbs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLevel, @NonNull RelativeLayout rlHead,
      @NonNull SimpleDraweeView sdvHead, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvFans, @NonNull TextView tvName,
      @NonNull TextView tvRead, @NonNull TextView tvShare, @NonNull TextView tvStatusBar,
      @NonNull TextView tvThumbs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLevel = ivLevel;
    this.rlHead = rlHead;
    this.sdvHead = sdvHead;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvShare = tvShare;
    this.tvStatusBar = tvStatusBar;
    this.tvThumbs = tvThumbs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while the parent
    // still supplies layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The fourteen lookups stop at the first failure; for example, with every view present except
    // tv_thumbs, the block breaks right after tv_status_bar resolves, the exception names
    // tv_thumbs, and tv_title is never searched.
    missingId: {
      id = R.id.iv_back;
      // The findViewById result is cast to the variable's type, so a view with the right id but
      // another class throws ClassCastException instead of breaking out.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityStatisticsBinding((LinearLayout) rootView, ivBack, ivLevel, rlHead, sdvHead,
          tvComment, tvContent, tvDate, tvFans, tvName, tvRead, tvShare, tvStatusBar, tvThumbs,
          tvTitle);
    }
    // A missing view surfaces here as an exception rather than as a null field, so callers can use
    // any public field without checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
