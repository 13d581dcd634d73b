/*
 * Binds the item_order_goods_list_shou_fa layout to a SimpleDraweeView, six TextViews and two
 * XTextViewPrice views; the fields and ids match ItemOrderDetailGoodsListWeiKuanBinding one for
 * one, and only the inflated layout differs. inflate creates the tree and passes it to bind, which
 * looks up each id in order and builds the binding only when all nine are present. Every reference
 * is final, so a binding always points at the tree it was made from.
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
 * A view binding for item_order_goods_list_shou_fa.xml
 */
public final class ItemOrderGoodsListShouFaBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot only.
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
   * Private; bind is the sole caller and passes views already checked non-null.
   */
  private ItemOrderGoodsListShouFaBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOrderGoodsListShouFaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsListShouFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view equal to the layout root; with attach true, inflate
    // would return parent and bind would search that instead.
    View root = inflater.inflate(R.layout.item_order_goods_list_shou_fa, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsListShouFaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // First of nine guarded lookups; with tvTitle absent, seven succeed, id stays at
      // R.id.tvTitle and xtv_price is never searched.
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
      // Assigning to XTextViewPrice casts the result, so a different view class under tv_price_wk
      // throws ClassCastException here.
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

      // The RelativeLayout cast runs only once all nine children are found.
      return new ItemOrderGoodsListShouFaBinding((RelativeLayout) rootView, sdv, tvDateNotPayment,
          tvGoodsNum, tvName, tvOrderType, tvPriceWk, tvTime, tvTitle, xtvPrice);
    }
    // Gives the message the resource name of the id that was last tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
