/*
 * Gives typed access to the twelve child views of the item_order_no_pay_detail layout. inflate
 * builds the tree, optionally attaches it, and passes the root to bind. bind looks up each ID in a
 * fixed order and fails on the first that is missing. Only a complete set reaches the private
 * constructor, so every public field is non-null for the life of the instance.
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

public final class ItemOrderNoPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMax;

  @NonNull
  public final TextView tvSendGoodsDate;

  @NonNull
  public final LinearLayout vTimeCountdown;

  /**
   * Nine parameters are TextView and their order is positional. A reordered call in bind compiles
   * but binds the wrong views, so keep both lists aligned.
   */
  private ItemOrderNoPayDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvBrand, @NonNull TextView tvCoupon,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsType, @NonNull TextView tvName,
      @NonNull TextView tvOrderType, @NonNull TextView tvPrice, @NonNull TextView tvPriceMax,
      @NonNull TextView tvSendGoodsDate, @NonNull LinearLayout vTimeCountdown) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.sdv = sdv;
    this.tvBrand = tvBrand;
    this.tvCoupon = tvCoupon;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvPriceMax = tvPriceMax;
    this.tvSendGoodsDate = tvSendGoodsDate;
    this.vTimeCountdown = vTimeCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNoPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the layout root and the view stays
    // detached until the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNoPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root for bind. The parent,
    // when given, only supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.item_order_no_pay_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNoPayDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the missing one in it.
    // For example, if iv_select, sdv and tv_brand are found but tv_coupon is not, the exception
    // names tv_coupon and the eight lookups after it are skipped.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The generic findViewById result is cast to SimpleDraweeView on assignment. A view with
      // this ID of another class therefore throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_max;
      TextView tvPriceMax = rootView.findViewById(id);
      if (tvPriceMax == null) {
        break missingId;
      }

      id = R.id.tv_send_goods_date;
      TextView tvSendGoodsDate = rootView.findViewById(id);
      if (tvSendGoodsDate == null) {
        break missingId;
      }

      id = R.id.v_time_countdown;
      LinearLayout vTimeCountdown = rootView.findViewById(id);
      if (vTimeCountdown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed.
      return new ItemOrderNoPayDetailBinding((LinearLayout) rootView, ivSelect, sdv, tvBrand,
          tvCoupon, tvGoodsCount, tvGoodsType, tvName, tvOrderType, tvPrice, tvPriceMax,
          tvSendGoodsDate, vTimeCountdown);
    }
    // getResourceName returns the package:type/entry form of the ID saved before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
