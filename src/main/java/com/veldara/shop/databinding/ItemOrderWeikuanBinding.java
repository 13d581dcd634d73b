/*
 * Gives typed access to the fifteen child views of the item_order_weikuan layout, held under a
 * LinearLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. Callers then read the public final fields and use getRoot as the
 * row's view.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;
import com.veldara.shop.view.XTextViewPrice;

/**
 * The constructor is private, so instances come only from bind, and every field holds a view that
 * was found in the tree.
 */
public final class ItemOrderWeikuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTextView btnBuyGoods;

  @NonNull
  public final XTextView btnOrderPayWk;

  @NonNull
  public final ImageView ivSelectWk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XTextViewPrice tvFinalPayment;

  @NonNull
  public final TextView tvHj;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPriceWkTime;

  @NonNull
  public final TextView tvTimeCountdown;

  @NonNull
  public final TextView tvYfdj;

  @NonNull
  public final RelativeLayout vBtnListBottom;

  @NonNull
  public final LinearLayout vTimeCountdown;

  @NonNull
  public final XTextViewPrice xtvPriceDj;

  /**
   * Only stores references; bind does every null check before this runs, which is why each
   * parameter can be NonNull.
   */
  private ItemOrderWeikuanBinding(@NonNull LinearLayout rootView, @NonNull XTextView btnBuyGoods,
      @NonNull XTextView btnOrderPayWk, @NonNull ImageView ivSelectWk,
      @NonNull RecyclerView recyclerView, @NonNull XTextViewPrice tvFinalPayment,
      @NonNull TextView tvHj, @NonNull TextView tvLine, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderType, @NonNull TextView tvPriceWkTime,
      @NonNull TextView tvTimeCountdown, @NonNull TextView tvYfdj,
      @NonNull RelativeLayout vBtnListBottom, @NonNull LinearLayout vTimeCountdown,
      @NonNull XTextViewPrice xtvPriceDj) {
    this.rootView = rootView;
    this.btnBuyGoods = btnBuyGoods;
    this.btnOrderPayWk = btnOrderPayWk;
    this.ivSelectWk = ivSelectWk;
    this.recyclerView = recyclerView;
    this.tvFinalPayment = tvFinalPayment;
    this.tvHj = tvHj;
    this.tvLine = tvLine;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvPriceWkTime = tvPriceWkTime;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvYfdj = tvYfdj;
    this.vBtnListBottom = vBtnListBottom;
    this.vTimeCountdown = vTimeCountdown;
    this.xtvPriceDj = xtvPriceDj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the root the inflate methods produced.
    return rootView;
  }

  @NonNull
  public static ItemOrderWeikuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWeikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately still lets the inflater build layout
    // params from the parent. bind also receives the inflated root rather than the parent, which
    // the inflater would return when attaching.
    View root = inflater.inflate(R.layout.item_order_weikuan, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderWeikuanBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so if several views are absent only
    // the earliest is reported; btn_buy_goods, for example, wins over btn_order_pay_wk.
    missingId: {
      id = R.id.btn_buy_goods;
      XTextView btnBuyGoods = rootView.findViewById(id);
      if (btnBuyGoods == null) {
        break missingId;
      }

      id = R.id.btn_order_pay_wk;
      XTextView btnOrderPayWk = rootView.findViewById(id);
      if (btnOrderPayWk == null) {
        break missingId;
      }

      id = R.id.iv_select_wk;
      ImageView ivSelectWk = rootView.findViewById(id);
      if (ivSelectWk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_finalPayment;
      XTextViewPrice tvFinalPayment = rootView.findViewById(id);
      if (tvFinalPayment == null) {
        break missingId;
      }

      id = R.id.tv_hj;
      TextView tvHj = rootView.findViewById(id);
      if (tvHj == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_price_wk_time;
      TextView tvPriceWkTime = rootView.findViewById(id);
      if (tvPriceWkTime == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown;
      TextView tvTimeCountdown = rootView.findViewById(id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_yfdj;
      TextView tvYfdj = rootView.findViewById(id);
      if (tvYfdj == null) {
        break missingId;
      }

      id = R.id.v_btn_list_bottom;
      RelativeLayout vBtnListBottom = rootView.findViewById(id);
      if (vBtnListBottom == null) {
        break missingId;
      }

      id = R.id.v_time_countdown;
      LinearLayout vTimeCountdown = rootView.findViewById(id);
      if (vTimeCountdown == null) {
        break missingId;
      }

      id = R.id.xtv_price_dj;
      XTextViewPrice xtvPriceDj = rootView.findViewById(id);
      if (xtvPriceDj == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's root LinearLayout; any other view type
      // throws ClassCastException here instead of the missing-view message.
      return new ItemOrderWeikuanBinding((LinearLayout) rootView, btnBuyGoods, btnOrderPayWk,
          ivSelectWk, recyclerView, tvFinalPayment, tvHj, tvLine, tvOrderNo, tvOrderType,
          tvPriceWkTime, tvTimeCountdown, tvYfdj, vBtnListBottom, vTimeCountdown, xtvPriceDj);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
