/*
 * Binds the item_order_goods_list_wei_kuan layout: the root RelativeLayout, a SimpleDraweeView,
 * five TextViews and a LinearLayout container, kept in final fields. inflate builds the tree from
 * that layout and calls bind, which searches the seven ids in order and throws at the first one
 * absent. A binding is returned only complete, and getRoot supplies its root for the caller to
 * place.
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

/**
 * A view binding for item_order_goods_list_wei_kuan.xml
 */
public final class ItemOrderGoodsListWeiKuanBinding implements ViewBinding {
  /**
   * Private; callers use getRoot.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as LinearLayout, so the view under vRemainingTime must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout vRemainingTime;

  /**
   * Reached only from bind, after all seven lookups succeed.
   */
  private ItemOrderGoodsListWeiKuanBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvBrand, @NonNull TextView tvDateNotPayment,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull LinearLayout vRemainingTime) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvBrand = tvBrand;
    this.tvDateNotPayment = tvDateNotPayment;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.vRemainingTime = vRemainingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsListWeiKuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsListWeiKuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself, which is what bind must search.
    View root = inflater.inflate(R.layout.item_order_goods_list_wei_kuan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsListWeiKuanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If tv_num is missing, the four lookups before it succeed, id holds R.id.tv_num, and tvTime
      // and vRemainingTime are skipped.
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vRemainingTime;
      LinearLayout vRemainingTime = rootView.findViewById(R.id.vRemainingTime);
      if (vRemainingTime == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found.
      return new ItemOrderGoodsListWeiKuanBinding((RelativeLayout) rootView, sdv, tvBrand,
          tvDateNotPayment, tvName, tvNum, tvTime, vRemainingTime);
    }
    // Turns the last id tried into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
