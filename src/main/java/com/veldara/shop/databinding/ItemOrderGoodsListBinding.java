/*
 * Binds the item_order_goods_list layout: its root RelativeLayout and thirteen child views, among
 * them four XTextViewPrice views and three container layouts, are found once and kept in final
 * fields. Both inflate overloads build the tree from that layout and feed it to bind, which also
 * accepts a tree inflated elsewhere. bind searches the thirteen ids in a fixed order and either
 * returns a complete binding or throws, so a caller never receives a partly filled one. getRoot
 * returns the root for the caller to place.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.XTextViewPrice;

/**
 * A view binding for item_order_goods_list.xml
 */
public final class ItemOrderGoodsListBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDateNotPayment;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final XTextViewPrice tvPrice;

  @NonNull
  public final XTextViewPrice tvPrice2;

  @NonNull
  public final XTextViewPrice tvPriceDj;

  @NonNull
  public final XTextViewPrice tvPriceWk;

  /**
   * Typed as RelativeLayout, so if the view under v_dai_fu_kuan is another class the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout vDaiFuKuan;

  @NonNull
  public final RelativeLayout vTitle;

  @NonNull
  public final LinearLayout vYuShouPrice;

  /**
   * Parameter order must match the call at the end of bind: root first, then the thirteen views in
   * field order.
   */
  private ItemOrderGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvBrand, @NonNull TextView tvDateNotPayment,
      @NonNull TextView tvGoodsType, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull XTextViewPrice tvPrice, @NonNull XTextViewPrice tvPrice2,
      @NonNull XTextViewPrice tvPriceDj, @NonNull XTextViewPrice tvPriceWk,
      @NonNull RelativeLayout vDaiFuKuan, @NonNull RelativeLayout vTitle,
      @NonNull LinearLayout vYuShouPrice) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvBrand = tvBrand;
    this.tvDateNotPayment = tvDateNotPayment;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDj = tvPriceDj;
    this.tvPriceWk = tvPriceWk;
    this.vDaiFuKuan = vDaiFuKuan;
    this.vTitle = vTitle;
    this.vYuShouPrice = vYuShouPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root itself; attaching here
    // would make inflate return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_order_goods_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Thirteen lookups in field order, each a guard; for example, with v_title absent the eleven
      // before it succeed, id holds R.id.v_title at the break, and vYuShouPrice is never looked
      // up.
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(R.id.sdv);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(R.id.tv_brand);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_date_not_payment;
      TextView tvDateNotPayment = rootView.findViewById(R.id.tv_date_not_payment);
      if (tvDateNotPayment == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(R.id.tv_goods_type);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // findViewById returns the declared type by an unchecked cast, so a view of another class
      // under tv_price throws ClassCastException here instead of breaking out.
      XTextViewPrice tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      XTextViewPrice tvPrice2 = rootView.findViewById(R.id.tv_price2);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_dj;
      XTextViewPrice tvPriceDj = rootView.findViewById(R.id.tv_price_dj);
      if (tvPriceDj == null) {
        break missingId;
      }

      id = R.id.tv_price_wk;
      XTextViewPrice tvPriceWk = rootView.findViewById(R.id.tv_price_wk);
      if (tvPriceWk == null) {
        break missingId;
      }

      id = R.id.v_dai_fu_kuan;
      RelativeLayout vDaiFuKuan = rootView.findViewById(R.id.v_dai_fu_kuan);
      if (vDaiFuKuan == null) {
        break missingId;
      }

      id = R.id.v_title;
      RelativeLayout vTitle = rootView.findViewById(R.id.v_title);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vYuShouPrice;
      LinearLayout vYuShouPrice = rootView.findViewById(R.id.vYuShouPrice);
      if (vYuShouPrice == null) {
        break missingId;
      }

      // Reached only if all thirteen were found; the RelativeLayout cast comes last, so a wrong
      // root type shows up only after the children check out.
      return new ItemOrderGoodsListBinding((RelativeLayout) rootView, sdv, tvBrand,
          tvDateNotPayment, tvGoodsType, tvName, tvNum, tvPrice, tvPrice2, tvPriceDj, tvPriceWk,
          vDaiFuKuan, vTitle, vYuShouPrice);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/entry name,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the chosen signal, so callers cannot tell a missing view apart from
    // other null errors except by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
