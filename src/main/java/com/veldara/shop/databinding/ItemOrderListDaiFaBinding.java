/*
 * Gives typed access to the eleven required views of the item_order_list_dai_fa layout. The
 * inflate overloads build the layout from its resource and always finish in bind. bind checks each
 * view in a fixed order and throws on the first absence, naming its resource. As a result, a
 * constructed instance never holds a null field. The object keeps only these final references and
 * adds no behaviour of its own.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;
import com.veldara.shop.view.XTextViewPrice;

public final class ItemOrderListDaiFaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final XTextView btnBuyGoodsComplete;

  public final XTextView btnCancelOrder;

  public final ImageView ivSelect;

  public final RecyclerView recyclerView;

  public final TextView tvHj;

  public final TextView tvLine;

  public final TextView tvOrderNo;

  public final TextView tvOrderType;

  /**
   * The field is declared as XTextViewPrice, so the view with id tv_price_total must be that class
   * or a subclass, or bind fails on the assignment.
   */
  public final XTextViewPrice tvPriceTotal;

  public final RelativeLayout vBtnListBottom;

  public final LinearLayout vHeJi;

  private ItemOrderListDaiFaBinding(LinearLayout rootView, XTextView btnBuyGoodsComplete,
      XTextView btnCancelOrder, ImageView ivSelect, RecyclerView recyclerView, TextView tvHj,
      TextView tvLine, TextView tvOrderNo, TextView tvOrderType, XTextViewPrice tvPriceTotal,
      RelativeLayout vBtnListBottom, LinearLayout vHeJi) {
    this.rootView = rootView;
    this.btnBuyGoodsComplete = btnBuyGoodsComplete;
    this.btnCancelOrder = btnCancelOrder;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.tvHj = tvHj;
    this.tvLine = tvLine;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvPriceTotal = tvPriceTotal;
    this.vBtnListBottom = vBtnListBottom;
    this.vHeJi = vHeJi;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload yields a detached root with no parent-derived layout parameters.
   */
  public static ItemOrderListDaiFaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderListDaiFaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with attachToRoot set to false, even when the caller asks to attach. As
    // a result, bind gets the layout root itself and never the parent it was added to.
    View root = inflater.inflate(R.layout.item_order_list_dai_fa, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderListDaiFaBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id set to that view's id. The lookup order, from
    // btn_buy_goods_complete to vHeJi, therefore decides which missing view the message names.
    missingId: {
      id = R.id.btn_buy_goods_complete;
      XTextView btnBuyGoodsComplete = rootView.findViewById(id);
      if (btnBuyGoodsComplete == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      XTextView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_price_total;
      XTextViewPrice tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.v_btn_list_bottom;
      RelativeLayout vBtnListBottom = rootView.findViewById(id);
      if (vBtnListBottom == null) {
        break missingId;
      }

      id = R.id.vHeJi;
      LinearLayout vHeJi = rootView.findViewById(id);
      if (vHeJi == null) {
        break missingId;
      }

      // Only reached once all eleven lookups have returned non-null. The root must be a
      // LinearLayout, or this cast throws.
      return new ItemOrderListDaiFaBinding((LinearLayout) rootView, btnBuyGoodsComplete,
          btnCancelOrder, ivSelect, recyclerView, tvHj, tvLine, tvOrderNo, tvOrderType,
          tvPriceTotal, vBtnListBottom, vHeJi);
    }
    // Example: if every view up to tv_hj resolves but tv_line does not, id is R.id.tv_line. The
    // message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
