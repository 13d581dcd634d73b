/*
 * Binds a row layout with a LinearLayout root, three TextViews and one XTextView, exposing them as
 * final fields. The inflate overloads build the view tree, optionally add it to a parent, and
 * delegate to bind. bind looks up all four children in order and throws naming the first id it
 * cannot find. It looks up the same tv_couponName, tv_discount and tv_expiration ids as
 * ItemRvCouponsBinding, but in a different layout.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;

public final class ItemRvCouponsMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpiration;

  /**
   * The view found under xtv_use must be an XTextView instance, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final XTextView xtvUse;

  private ItemRvCouponsMyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCouponName,
      @NonNull TextView tvDiscount, @NonNull TextView tvExpiration, @NonNull XTextView xtvUse) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvDiscount = tvDiscount;
    this.tvExpiration = tvExpiration;
    this.xtvUse = xtvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCouponsMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCouponsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_rv_coupons_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCouponsMyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_couponName;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_expiration;
      TextView tvExpiration = rootView.findViewById(id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.xtv_use;
      XTextView xtvUse = rootView.findViewById(id);
      if (xtvUse == null) {
        break missingId;
      }

      return new ItemRvCouponsMyBinding((LinearLayout) rootView, tvCouponName, tvDiscount,
          tvExpiration, xtvUse);
    }
    // id holds the lookup that failed. For a layout missing only xtv_use, the three earlier
    // lookups pass and the message names xtv_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
