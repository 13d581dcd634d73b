/*
 * Binds the order-info row layout to typed references. inflate loads R.layout.item_rv_order_info
 * and passes the root to bind. bind looks up sixteen child views by id and stores them in final
 * fields. Callers can use either inflate overload, or call bind directly on a view already
 * inflated from the same layout; getRoot returns the top LinearLayout. The private constructor
 * sets every field once, so a binding stays tied to the one view tree it was built from.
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

public final class ItemRvOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns LinearLayout rather than View, so
   * callers get the concrete layout type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsNumYs;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPreSaleEndTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYzfdj;

  @NonNull
  public final LinearLayout vTitle;

  @NonNull
  public final RelativeLayout vXianHuo;

  @NonNull
  public final LinearLayout vYuShou;

  @NonNull
  public final XTextViewPrice xtvPrice;

  @NonNull
  public final XTextViewPrice xtvPriceDj;

  @NonNull
  public final XTextViewPrice xtvPriceWk;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree before construction.
   */
  private ItemRvOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsNumYs, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvOrderType, @NonNull TextView tvPreSaleEndTime,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvYzfdj,
      @NonNull LinearLayout vTitle, @NonNull RelativeLayout vXianHuo,
      @NonNull LinearLayout vYuShou, @NonNull XTextViewPrice xtvPrice,
      @NonNull XTextViewPrice xtvPriceDj, @NonNull XTextViewPrice xtvPriceWk) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNumYs = tvGoodsNumYs;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvPreSaleEndTime = tvPreSaleEndTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYzfdj = tvYzfdj;
    this.vTitle = vTitle;
    this.vXianHuo = vXianHuo;
    this.vYuShou = vYuShou;
    this.xtvPrice = xtvPrice;
    this.xtvPriceDj = xtvPriceDj;
    this.xtvPriceWk = xtvPriceWk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent; the container that
    // later adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params during inflation;
    // the view is attached by the explicit addView below, and only when requested.
    View root = inflater.inflate(R.layout.item_rv_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-view failure can happen after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in field order. If both tv_line and tv_name are absent, the loop breaks at
    // tv_line, and the message names tv_line.
    missingId: {
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_ys;
      TextView tvGoodsNumYs = rootView.findViewById(id);
      if (tvGoodsNumYs == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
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

      id = R.id.tvPreSaleEndTime;
      TextView tvPreSaleEndTime = rootView.findViewById(id);
      if (tvPreSaleEndTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yzfdj;
      TextView tvYzfdj = rootView.findViewById(id);
      if (tvYzfdj == null) {
        break missingId;
      }

      id = R.id.vTitle;
      LinearLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vXianHuo;
      RelativeLayout vXianHuo = rootView.findViewById(id);
      if (vXianHuo == null) {
        break missingId;
      }

      id = R.id.vYuShou;
      LinearLayout vYuShou = rootView.findViewById(id);
      if (vYuShou == null) {
        break missingId;
      }

      id = R.id.xtv_price;
      XTextViewPrice xtvPrice = rootView.findViewById(id);
      if (xtvPrice == null) {
        break missingId;
      }

      id = R.id.xtv_price_dj;
      XTextViewPrice xtvPriceDj = rootView.findViewById(id);
      if (xtvPriceDj == null) {
        break missingId;
      }

      id = R.id.xtv_price_wk;
      XTextViewPrice xtvPriceWk = rootView.findViewById(id);
      if (xtvPriceWk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException even when all children are present.
      return new ItemRvOrderInfoBinding((LinearLayout) rootView, sdv, tvGoodsNum, tvGoodsNumYs,
          tvLine, tvName, tvOrderType, tvPreSaleEndTime, tvTime, tvTitle, tvYzfdj, vTitle, vXianHuo,
          vYuShou, xtvPrice, xtvPriceDj, xtvPriceWk);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
