/*
 * Binds a row layout with a LinearLayout root, a CheckedTextView and three TextViews, all held as
 * final fields set once in the private constructor. The inflate overloads create the tree, add it
 * to the parent only if requested, and hand the root to bind. bind checks the four children in
 * order and throws a NullPointerException naming the first absent id, so callers never see a
 * partly filled binding.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemRvCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckedTextView carries a checked state as well as its text; callers reach that state
   * through this field.
   */
  @NonNull
  public final CheckedTextView ctvSelect;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpiration;

  private ItemRvCouponsBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView ctvSelect,
      @NonNull TextView tvCouponName, @NonNull TextView tvDiscount,
      @NonNull TextView tvExpiration) {
    this.rootView = rootView;
    this.ctvSelect = ctvSelect;
    this.tvCouponName = tvCouponName;
    this.tvDiscount = tvDiscount;
    this.tvExpiration = tvExpiration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_coupons, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCouponsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ctv_select;
      // The lookup expects a CheckedTextView. A plain TextView under this id would throw
      // ClassCastException rather than the missing-view error.
      CheckedTextView ctvSelect = rootView.findViewById(id);
      if (ctvSelect == null) {
        break missingId;
      }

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

      return new ItemRvCouponsBinding((LinearLayout) rootView, ctvSelect, tvCouponName, tvDiscount,
          tvExpiration);
    }
    // For a layout missing only tv_expiration, the three earlier lookups pass and id names
    // tv_expiration here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
