/*
 * Gives typed access to the twenty-one child views of the item_order_no_pay layout: eight
 * XTextView buttons, several text views, a RecyclerView and the layouts that group them. inflate
 * creates the tree, optionally adds it to a parent, and delegates to bind. bind resolves the IDs
 * one at a time in a fixed order and stops at the first one that is missing. If every ID resolves,
 * it hands all the views to the private constructor, so each public field is non-null once an
 * instance exists. The instance holds nothing beyond these references and the root that getRoot
 * returns.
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

public final class ItemOrderNoPayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTextView btnBuyGoods;

  @NonNull
  public final XTextView btnBuyGoodsComplete;

  @NonNull
  public final XTextView btnCancelOrder;

  @NonNull
  public final XTextView btnComment;

  @NonNull
  public final XTextView btnConfirmReceivedGoods;

  @NonNull
  public final XTextView btnShouhou;

  @NonNull
  public final XTextView btnSubmitOrder;

  @NonNull
  public final XTextView btnWuliu;

  @NonNull
  public final ImageView ivSelect;

  /**
   * This class only locates the list view; nothing here gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHj;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final XTextViewPrice tvPriceTotal;

  @NonNull
  public final TextView tvTimeCountdown;

  @NonNull
  public final RelativeLayout vBtnListBottom;

  @NonNull
  public final LinearLayout vComplete;

  @NonNull
  public final LinearLayout vDsh;

  @NonNull
  public final LinearLayout vHeJi;

  @NonNull
  public final LinearLayout vTimeCountdown;

  /**
   * The arguments are positional, and many share a type: eight are XTextView and six are TextView.
   * A swapped pair in the call from bind still compiles but binds the wrong views, so this order
   * and that call must change together.
   */
  private ItemOrderNoPayBinding(@NonNull LinearLayout rootView, @NonNull XTextView btnBuyGoods,
      @NonNull XTextView btnBuyGoodsComplete, @NonNull XTextView btnCancelOrder,
      @NonNull XTextView btnComment, @NonNull XTextView btnConfirmReceivedGoods,
      @NonNull XTextView btnShouhou, @NonNull XTextView btnSubmitOrder, @NonNull XTextView btnWuliu,
      @NonNull ImageView ivSelect, @NonNull RecyclerView recyclerView, @NonNull TextView tvHj,
      @NonNull TextView tvLine, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderType,
      @NonNull XTextViewPrice tvPriceTotal, @NonNull TextView tvTimeCountdown,
      @NonNull RelativeLayout vBtnListBottom, @NonNull LinearLayout vComplete,
      @NonNull LinearLayout vDsh, @NonNull LinearLayout vHeJi,
      @NonNull LinearLayout vTimeCountdown) {
    this.rootView = rootView;
    this.btnBuyGoods = btnBuyGoods;
    this.btnBuyGoodsComplete = btnBuyGoodsComplete;
    this.btnCancelOrder = btnCancelOrder;
    this.btnComment = btnComment;
    this.btnConfirmReceivedGoods = btnConfirmReceivedGoods;
    this.btnShouhou = btnShouhou;
    this.btnSubmitOrder = btnSubmitOrder;
    this.btnWuliu = btnWuliu;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.tvHj = tvHj;
    this.tvLine = tvLine;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvPriceTotal = tvPriceTotal;
    this.tvTimeCountdown = tvTimeCountdown;
    this.vBtnListBottom = vBtnListBottom;
    this.vComplete = vComplete;
    this.vDsh = vDsh;
    this.vHeJi = vHeJi;
    this.vTimeCountdown = vTimeCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout root's own layout attributes get no container to resolve
    // against and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not
    // parent. Attachment, if requested, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.item_order_no_pay, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNoPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block with that
    // id intact. For example, if the first eight buttons and iv_select are found but recyclerView
    // is not, id holds R.id.recyclerView. The exception below then names that entry, and the
    // eleven lookups after it never run.
    missingId: {
      id = R.id.btn_buy_goods;
      XTextView btnBuyGoods = rootView.findViewById(id);
      if (btnBuyGoods == null) {
        break missingId;
      }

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

      id = R.id.btn_comment;
      XTextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_confirm_received_goods;
      XTextView btnConfirmReceivedGoods = rootView.findViewById(id);
      if (btnConfirmReceivedGoods == null) {
        break missingId;
      }

      id = R.id.btn_shouhou;
      XTextView btnShouhou = rootView.findViewById(id);
      if (btnShouhou == null) {
        break missingId;
      }

      id = R.id.btn_submit_order;
      XTextView btnSubmitOrder = rootView.findViewById(id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.btn_wuliu;
      XTextView btnWuliu = rootView.findViewById(id);
      if (btnWuliu == null) {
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

      // The declared type here is XTextViewPrice, not TextView. findViewById's generic result is
      // cast on assignment, so a view with this ID of another class throws ClassCastException
      // instead of being reported as missing.
      id = R.id.tv_price_total;
      XTextViewPrice tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown;
      TextView tvTimeCountdown = rootView.findViewById(id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      // This one container is a RelativeLayout, unlike the LinearLayout fields; the same
      // cast-on-assignment rule applies.
      id = R.id.v_btn_list_bottom;
      RelativeLayout vBtnListBottom = rootView.findViewById(id);
      if (vBtnListBottom == null) {
        break missingId;
      }

      id = R.id.vComplete;
      LinearLayout vComplete = rootView.findViewById(id);
      if (vComplete == null) {
        break missingId;
      }

      id = R.id.vDsh;
      LinearLayout vDsh = rootView.findViewById(id);
      if (vDsh == null) {
        break missingId;
      }

      id = R.id.vHeJi;
      LinearLayout vHeJi = rootView.findViewById(id);
      if (vHeJi == null) {
        break missingId;
      }

      id = R.id.v_time_countdown;
      LinearLayout vTimeCountdown = rootView.findViewById(id);
      if (vTimeCountdown == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-one lookups succeed, so a root that is not a
      // LinearLayout raises ClassCastException here.
      return new ItemOrderNoPayBinding((LinearLayout) rootView, btnBuyGoods, btnBuyGoodsComplete,
          btnCancelOrder, btnComment, btnConfirmReceivedGoods, btnShouhou, btnSubmitOrder, btnWuliu,
          ivSelect, recyclerView, tvHj, tvLine, tvOrderNo, tvOrderType, tvPriceTotal, tvTimeCountdown,
          vBtnListBottom, vComplete, vDsh, vHeJi, vTimeCountdown);
    }
    // getResourceName gives the full package:type/entry form, so the message names the ID as it
    // appears in resources, such as ...:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
