/*
 * Binds the main_head_view layout, a LinearLayout root holding the seventeen child views listed as
 * fields: cards, images, a SimpleDraweeView, plain and XTextView texts, and nested layouts.
 * inflate inflates the layout and calls bind. bind looks the children up one by one in field order
 * and stops at the first that is absent, throwing a NullPointerException with that view's resource
 * name. Otherwise it passes all of them to the private constructor, whose argument order must
 * match the field order.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;

public final class MainHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFahuo;

  @NonNull
  public final CardView cvXiehuo;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMsg;

  /**
   * A SimpleDraweeView from the Fresco library; the lookup assigns it by the declared type, so the
   * layout must use that class under sdv_head_photo.
   */
  @NonNull
  public final SimpleDraweeView sdvHeadPhoto;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvBalance;

  /**
   * Typed as the app's own XTextView, so the layout element with tv_chong_zhi must be that class
   * or a subclass for the assignment to hold.
   */
  @NonNull
  public final XTextView tvChongZhi;

  @NonNull
  public final TextView tvOrderMore;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout vHead;

  @NonNull
  public final RelativeLayout vMsg;

  @NonNull
  public final RelativeLayout vTitle;

  @NonNull
  public final LinearLayout vUserInfo;

  @NonNull
  public final XTextView xtvUnreadNoticeCount;

  /**
   * The arguments are positional and several share a type, for example eight TextView-typed
   * parameters in a row, so swapping two in the call below would compile and silently bind the
   * wrong views.
   */
  private MainHeadViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFahuo,
      @NonNull CardView cvXiehuo, @NonNull ImageView ivKefu, @NonNull ImageView ivMsg,
      @NonNull SimpleDraweeView sdvHeadPhoto, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvBalance, @NonNull XTextView tvChongZhi, @NonNull TextView tvOrderMore,
      @NonNull TextView tvStatusBar, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull RelativeLayout vHead, @NonNull RelativeLayout vMsg, @NonNull RelativeLayout vTitle,
      @NonNull LinearLayout vUserInfo, @NonNull XTextView xtvUnreadNoticeCount) {
    this.rootView = rootView;
    this.cvFahuo = cvFahuo;
    this.cvXiehuo = cvXiehuo;
    this.ivKefu = ivKefu;
    this.ivMsg = ivMsg;
    this.sdvHeadPhoto = sdvHeadPhoto;
    this.tvAnnouncement = tvAnnouncement;
    this.tvBalance = tvBalance;
    this.tvChongZhi = tvChongZhi;
    this.tvOrderMore = tvOrderMore;
    this.tvStatusBar = tvStatusBar;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vHead = vHead;
    this.vMsg = vMsg;
    this.vTitle = vTitle;
    this.vUserInfo = vUserInfo;
    this.xtvUnreadNoticeCount = xtvUnreadNoticeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. A true attachToParent requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.main_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeadViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each step stores the id before searching, so after a break the id names the failing view.
    // For example, with every view present except v_msg, the loop passes fourteen checks and the
    // error reports v_msg.
    missingId: {
      id = R.id.cv_fahuo;
      CardView cvFahuo = rootView.findViewById(id);
      if (cvFahuo == null) {
        break missingId;
      }

      id = R.id.cv_xiehuo;
      CardView cvXiehuo = rootView.findViewById(id);
      if (cvXiehuo == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      // findViewById returns the found view cast to the declared type, so a view with this id of
      // another class throws ClassCastException here instead of being reported as missing.
      id = R.id.sdv_head_photo;
      SimpleDraweeView sdvHeadPhoto = rootView.findViewById(id);
      if (sdvHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_chong_zhi;
      XTextView tvChongZhi = rootView.findViewById(id);
      if (tvChongZhi == null) {
        break missingId;
      }

      id = R.id.tv_order_more;
      TextView tvOrderMore = rootView.findViewById(id);
      if (tvOrderMore == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // The same id name, tv_title, is used by other layouts, but the lookup is scoped to this
      // root and its descendants only.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_head;
      RelativeLayout vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.v_msg;
      RelativeLayout vMsg = rootView.findViewById(id);
      if (vMsg == null) {
        break missingId;
      }

      id = R.id.v_title;
      RelativeLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.v_user_info;
      LinearLayout vUserInfo = rootView.findViewById(id);
      if (vUserInfo == null) {
        break missingId;
      }

      id = R.id.xtv_unreadNoticeCount;
      XTextView xtvUnreadNoticeCount = rootView.findViewById(id);
      if (xtvUnreadNoticeCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast to LinearLayout throws
      // ClassCastException if the layout's top element changes type.
      return new MainHeadViewBinding((LinearLayout) rootView, cvFahuo, cvXiehuo, ivKefu, ivMsg,
          sdvHeadPhoto, tvAnnouncement, tvBalance, tvChongZhi, tvOrderMore, tvStatusBar, tvTitle,
          tvUserName, vHead, vMsg, vTitle, vUserInfo, xtvUnreadNoticeCount);
    }
    // getResourceName converts the stored numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
