/*
 * Gives typed access to the views of the item_order_list_dai_fu layout. inflate creates the view
 * tree from the layout resource, optionally adds it to a parent, then delegates to bind. bind
 * resolves twelve required views by id in declaration order and throws on the first one missing,
 * naming its resource. Because the constructor is private and reached only from bind, every
 * instance has all twelve fields and the LinearLayout root set to non-null views.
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

public final class ItemOrderListDaiFuBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type. This needs the layout's root element
   * to be a LinearLayout, which the cast in bind enforces.
   */
  private final LinearLayout rootView;

  /**
   * The field is typed as XTextView, and tvPriceTotal as XTextViewPrice. The views found at these
   * ids must match, or bind throws ClassCastException.
   */
  public final XTextView btnSubmitOrder;

  public final ImageView ivSelect;

  public final RecyclerView recyclerView;

  public final TextView tvHj;

  public final TextView tvLine;

  public final TextView tvOrderNo;

  public final TextView tvOrderType;

  public final XTextViewPrice tvPriceTotal;

  public final TextView tvTimeCountdown;

  public final RelativeLayout vBtnListBottom;

  public final LinearLayout vHeJi;

  public final LinearLayout vTimeCountdown;

  private ItemOrderListDaiFuBinding(LinearLayout rootView, XTextView btnSubmitOrder,
      ImageView ivSelect, RecyclerView recyclerView, TextView tvHj, TextView tvLine,
      TextView tvOrderNo, TextView tvOrderType, XTextViewPrice tvPriceTotal,
      TextView tvTimeCountdown, RelativeLayout vBtnListBottom, LinearLayout vHeJi,
      LinearLayout vTimeCountdown) {
    this.rootView = rootView;
    this.btnSubmitOrder = btnSubmitOrder;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.tvHj = tvHj;
    this.tvLine = tvLine;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvPriceTotal = tvPriceTotal;
    this.tvTimeCountdown = tvTimeCountdown;
    this.vBtnListBottom = vBtnListBottom;
    this.vHeJi = vHeJi;
    this.vTimeCountdown = vTimeCountdown;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The resulting root has no parent-derived layout
   * parameters and is not attached.
   */
  public static ItemOrderListDaiFuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderListDaiFuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached, so that bind receives the layout root and not the
    // parent. Passing parent still lets the inflater produce suitable layout parameters.
    View root = inflater.inflate(R.layout.item_order_list_dai_fu, parent, false);
    // A true attachToParent with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderListDaiFuBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block, keeping id as the failing view's id.
    // Later lookups are then skipped, so only the first missing view in this order is ever
    // reported.
    missingId: {
      id = R.id.btn_submit_order;
      XTextView btnSubmitOrder = rootView.findViewById(id);
      if (btnSubmitOrder == null) {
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

      // Only reached when all twelve views were found.
      return new ItemOrderListDaiFuBinding((LinearLayout) rootView, btnSubmitOrder, ivSelect,
          recyclerView, tvHj, tvLine, tvOrderNo, tvOrderType, tvPriceTotal, tvTimeCountdown,
          vBtnListBottom, vHeJi, vTimeCountdown);
    }
    // Example: if btn_submit_order and iv_select resolve but recyclerView does not, id is
    // R.id.recyclerView. getResourceName expands it to the full name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
