/*
 * Gives typed access to the eight child views of the item_order_mingxi layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required view under
 * that root and throws on the first one that is absent. If all are found, it hands them to the
 * private constructor, and the object keeps them in final fields with no other state.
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
import com.veldara.shop.view.XTextViewPrice;

public final class ItemOrderMingxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCampaignAmount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponsText;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvPriceTotalDetail;

  @NonNull
  public final TextView tvSelectCoupons;

  @NonNull
  public final LinearLayout vCoupons;

  @NonNull
  public final XTextViewPrice xtvAmount;

  /**
   * Six parameters are TextView, so a reordered call in bind would still compile but fill the
   * wrong fields; keep this order and the call below in step.
   */
  private ItemOrderMingxiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCampaignAmount, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponsText, @NonNull TextView tvFreight,
      @NonNull TextView tvPriceTotalDetail, @NonNull TextView tvSelectCoupons,
      @NonNull LinearLayout vCoupons, @NonNull XTextViewPrice xtvAmount) {
    this.rootView = rootView;
    this.tvCampaignAmount = tvCampaignAmount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponsText = tvCouponsText;
    this.tvFreight = tvFreight;
    this.tvPriceTotalDetail = tvPriceTotalDetail;
    this.tvSelectCoupons = tvSelectCoupons;
    this.vCoupons = vCoupons;
    this.xtvAmount = xtvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the layout root no LayoutParams from a container, and
    // nothing is attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because with true the inflater
    // returns parent, not the layout root that bind needs. Parent is still used here to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.item_order_mingxi, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMingxiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the missing view, and
    // the later lookups are skipped. For example, if tvCouponsText is absent, id equals
    // R.id.tvCouponsText when the exception is built.
    missingId: {
      id = R.id.tvCampaignAmount;
      TextView tvCampaignAmount = rootView.findViewById(id);
      if (tvCampaignAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponsText;
      TextView tvCouponsText = rootView.findViewById(id);
      if (tvCouponsText == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_price_total_detail;
      TextView tvPriceTotalDetail = rootView.findViewById(id);
      if (tvPriceTotalDetail == null) {
        break missingId;
      }

      id = R.id.tvSelectCoupons;
      TextView tvSelectCoupons = rootView.findViewById(id);
      if (tvSelectCoupons == null) {
        break missingId;
      }

      id = R.id.vCoupons;
      LinearLayout vCoupons = rootView.findViewById(id);
      if (vCoupons == null) {
        break missingId;
      }

      id = R.id.xtvAmount;
      XTextViewPrice xtvAmount = rootView.findViewById(id);
      if (xtvAmount == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemOrderMingxiBinding((LinearLayout) rootView, tvCampaignAmount, tvCouponAmount,
          tvCouponsText, tvFreight, tvPriceTotalDetail, tvSelectCoupons, vCoupons, xtvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
