/*
 * Wraps the activity_user layout, whose RelativeLayout root holds eleven required views: a drawee
 * image, a title bar, two text views, six UserItemView rows and a nested RelativeLayout. inflate
 * builds the tree from the resource and hands it to bind. bind resolves each view by ID and stops
 * at the first absent one. The private constructor then stores the views in public final fields,
 * which never change afterwards.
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
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.UserItemView;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvHeadPhoto;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserItemView uivAccountBalance;

  @NonNull
  public final UserItemView uivCoupons;

  @NonNull
  public final UserItemView uivFindPwd;

  @NonNull
  public final UserItemView uivInvoice;

  @NonNull
  public final UserItemView uivPhone;

  @NonNull
  public final UserItemView uivScore;

  @NonNull
  public final RelativeLayout vHead;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUserBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvHeadPhoto, @NonNull TitleBarView titleBar,
      @NonNull TextView tvLogout, @NonNull TextView tvUserName,
      @NonNull UserItemView uivAccountBalance, @NonNull UserItemView uivCoupons,
      @NonNull UserItemView uivFindPwd, @NonNull UserItemView uivInvoice,
      @NonNull UserItemView uivPhone, @NonNull UserItemView uivScore,
      @NonNull RelativeLayout vHead) {
    this.rootView = rootView;
    this.sdvHeadPhoto = sdvHeadPhoto;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.tvUserName = tvUserName;
    this.uivAccountBalance = uivAccountBalance;
    this.uivCoupons = uivCoupons;
    this.uivFindPwd = uivFindPwd;
    this.uivInvoice = uivInvoice;
    this.uivPhone = uivPhone;
    this.uivScore = uivScore;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; the explicit addView below
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Leaving this block early means a lookup came back null, and id still holds the ID that
    // failed, ready for the error message below.
    missingId: {
      id = R.id.sdv_head_photo;
      SimpleDraweeView sdvHeadPhoto = rootView.findViewById(id);
      if (sdvHeadPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The six UserItemView rows are checked in this order; moving these blocks changes which ID
      // is named when several are absent.
      id = R.id.uiv_account_balance;
      UserItemView uivAccountBalance = rootView.findViewById(id);
      if (uivAccountBalance == null) {
        break missingId;
      }

      id = R.id.uiv_coupons;
      UserItemView uivCoupons = rootView.findViewById(id);
      if (uivCoupons == null) {
        break missingId;
      }

      id = R.id.uiv_find_pwd;
      UserItemView uivFindPwd = rootView.findViewById(id);
      if (uivFindPwd == null) {
        break missingId;
      }

      id = R.id.uiv_invoice;
      UserItemView uivInvoice = rootView.findViewById(id);
      if (uivInvoice == null) {
        break missingId;
      }

      id = R.id.uiv_phone;
      UserItemView uivPhone = rootView.findViewById(id);
      if (uivPhone == null) {
        break missingId;
      }

      id = R.id.uiv_score;
      UserItemView uivScore = rootView.findViewById(id);
      if (uivScore == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the nested vHead is found at
      // any depth, not only as a direct child.
      id = R.id.v_head;
      RelativeLayout vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      // Succeeds only when the layout's top view is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityUserBinding((RelativeLayout) rootView, sdvHeadPhoto, titleBar, tvLogout,
          tvUserName, uivAccountBalance, uivCoupons, uivFindPwd, uivInvoice, uivPhone, uivScore,
          vHead);
    }
    // Reached only through a break, so id is always set to the ID of a missing view; the
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
