/*
 * Keeps direct references to the views of the item_order_detail_goods_list_wei_kuan layout so
 * callers need no repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which finds nine child views by id and gives them, with the root, to the private
 * constructor. bind can also be called on a tree inflated elsewhere. Each reference is a final
 * field set once, and if any view is absent no instance is made.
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
import com.veldara.shop.view.XTextViewPrice;

/**
 * A view binding for item_order_detail_goods_list_wei_kuan.xml
 */
public final class ItemOrderDetailGoodsListWeiKuanBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, the one method the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvDateNotPayment;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final XTextViewPrice tvPriceWk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XTextViewPrice xtvPrice;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemOrderDetailGoodsListWeiKuanBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvDateNotPayment,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvName, @NonNull TextView tvOrderType,
      @NonNull XTextViewPrice tvPriceWk, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull XTextViewPrice xtvPrice) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvDateNotPayment = tvDateNotPayment;
    this.tvGoodsNum = tvGoodsNum;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvPriceWk = tvPriceWk;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.xtvPrice = xtvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGoodsListWeiKuanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGoodsListWeiKuanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent still supplies layout params, and adding by hand below
    // keeps root as the view handed to bind, whereas inflating with attach true would return the
    // parent.
    View root = inflater.inflate(R.layout.item_order_detail_goods_list_wei_kuan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGoodsListWeiKuanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if tv_goods_num is absent, sdv and
      // tv_date_not_payment were found, id is left at R.id.tv_goods_num and later ids are never
      // searched.
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(R.id.sdv);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_date_not_payment;
      TextView tvDateNotPayment = rootView.findViewById(R.id.tv_date_not_payment);
      if (tvDateNotPayment == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(R.id.tv_goods_num);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(R.id.tv_order_type);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_price_wk;
      XTextViewPrice tvPriceWk = rootView.findViewById(R.id.tv_price_wk);
      if (tvPriceWk == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xtv_price;
      XTextViewPrice xtvPrice = rootView.findViewById(R.id.xtv_price);
      if (xtvPrice == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ItemOrderDetailGoodsListWeiKuanBinding((RelativeLayout) rootView, sdv,
          tvDateNotPayment, tvGoodsNum, tvName, tvOrderType, tvPriceWk, tvTime, tvTitle, xtvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
