/*
 * Gives typed access to the views of the item_order_list_dai_shou layout. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind resolves eleven
 * required child views in a fixed order and throws on the first absent one with its resource name.
 * A successful bind therefore yields a holder whose final fields are all non-null, alongside the
 * LinearLayout root from getRoot.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;

public final class ItemOrderListDaiShouBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts it to LinearLayout, so another
   * root type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * The three button fields are declared as XTextView. The views with ids btn_buy_goods,
   * btn_confirm_received_goods and btn_wuliu must be of that class or a subclass for bind to
   * succeed.
   */
  public final XTextView btnBuyGoods;

  public final XTextView btnConfirmReceivedGoods;

  public final XTextView btnWuliu;

  public final RecyclerView recyclerView;

  public final TextView tvLine;

  public final TextView tvOrderNo;

  public final TextView tvOrderType;

  public final TextView tvTimeCountdown;

  public final RelativeLayout vBtnListBottom;

  public final LinearLayout vDsh;

  public final LinearLayout vTimeCountdown;

  private ItemOrderListDaiShouBinding(LinearLayout rootView, XTextView btnBuyGoods,
      XTextView btnConfirmReceivedGoods, XTextView btnWuliu, RecyclerView recyclerView,
      TextView tvLine, TextView tvOrderNo, TextView tvOrderType, TextView tvTimeCountdown,
      RelativeLayout vBtnListBottom, LinearLayout vDsh, LinearLayout vTimeCountdown) {
    this.rootView = rootView;
    this.btnBuyGoods = btnBuyGoods;
    this.btnConfirmReceivedGoods = btnConfirmReceivedGoods;
    this.btnWuliu = btnWuliu;
    this.recyclerView = recyclerView;
    this.tvLine = tvLine;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvTimeCountdown = tvTimeCountdown;
    this.vBtnListBottom = vBtnListBottom;
    this.vDsh = vDsh;
    this.vTimeCountdown = vTimeCountdown;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout parameters derived from a parent.
   */
  public static ItemOrderListDaiShouBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderListDaiShouBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout's root and not the
    // parent. Attaching, if requested, happens separately afterward.
    View root = inflater.inflate(R.layout.item_order_list_dai_shou, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderListDaiShouBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this block, skipping the remaining lookups and the return. id is
    // left holding the view that was not found, and the exception after the block reports it.
    missingId: {
      id = R.id.btn_buy_goods;
      XTextView btnBuyGoods = rootView.findViewById(id);
      if (btnBuyGoods == null) {
        break missingId;
      }

      id = R.id.btn_confirm_received_goods;
      XTextView btnConfirmReceivedGoods = rootView.findViewById(id);
      if (btnConfirmReceivedGoods == null) {
        break missingId;
      }

      id = R.id.btn_wuliu;
      XTextView btnWuliu = rootView.findViewById(id);
      if (btnWuliu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_time_countdown;
      TextView tvTimeCountdown = rootView.findViewById(id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      id = R.id.v_btn_list_bottom;
      RelativeLayout vBtnListBottom = rootView.findViewById(id);
      if (vBtnListBottom == null) {
        break missingId;
      }

      id = R.id.vDsh;
      LinearLayout vDsh = rootView.findViewById(id);
      if (vDsh == null) {
        break missingId;
      }

      id = R.id.v_time_countdown;
      LinearLayout vTimeCountdown = rootView.findViewById(id);
      if (vTimeCountdown == null) {
        break missingId;
      }

      // Every one of the eleven lookups has succeeded by this point.
      return new ItemOrderListDaiShouBinding((LinearLayout) rootView, btnBuyGoods,
          btnConfirmReceivedGoods, btnWuliu, recyclerView, tvLine, tvOrderNo, tvOrderType,
          tvTimeCountdown, vBtnListBottom, vDsh, vTimeCountdown);
    }
    // Example: if lookups succeed up to tv_time_countdown and v_btn_list_bottom is missing, id
    // equals R.id.v_btn_list_bottom. The message includes its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
