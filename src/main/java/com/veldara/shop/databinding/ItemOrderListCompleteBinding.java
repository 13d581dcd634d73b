/*
 * Gives typed access to the views of the item_order_list_complete layout. Both inflate overloads
 * build the layout from its resource and pass the root to bind. bind looks up twelve required
 * child views by id and stops at the first one it cannot find, throwing an exception that names
 * that view's resource. Only bind calls the private constructor, so every instance holds non-null
 * references to all twelve views and to the LinearLayout root that getRoot returns.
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

public final class ItemOrderListCompleteBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so a layout whose root is another type fails
   * there with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * The field is declared as XTextView, so the view with id btn_buy_goods must be that class or a
   * subclass, or the assignment in bind throws ClassCastException. Each typed field below follows
   * the same rule.
   */
  public final XTextView btnBuyGoods;

  public final XTextView btnComment;

  public final XTextView btnShouhou;

  public final ImageView ivSelect;

  public final RecyclerView recyclerView;

  public final TextView tvLine;

  public final TextView tvOrderNo;

  public final TextView tvOrderType;

  public final TextView tvTimeCountdown;

  public final RelativeLayout vBtnListBottom;

  public final LinearLayout vComplete;

  public final LinearLayout vTimeCountdown;

  private ItemOrderListCompleteBinding(LinearLayout rootView, XTextView btnBuyGoods,
      XTextView btnComment, XTextView btnShouhou, ImageView ivSelect, RecyclerView recyclerView,
      TextView tvLine, TextView tvOrderNo, TextView tvOrderType, TextView tvTimeCountdown,
      RelativeLayout vBtnListBottom, LinearLayout vComplete, LinearLayout vTimeCountdown) {
    this.rootView = rootView;
    this.btnBuyGoods = btnBuyGoods;
    this.btnComment = btnComment;
    this.btnShouhou = btnShouhou;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.tvLine = tvLine;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvTimeCountdown = tvTimeCountdown;
    this.vBtnListBottom = vBtnListBottom;
    this.vComplete = vComplete;
    this.vTimeCountdown = vTimeCountdown;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters derived from a parent and is left
   * detached.
   */
  public static ItemOrderListCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderListCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it create layout parameters
    // for the root. Attaching by hand below means bind always receives the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_order_list_complete, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderListCompleteBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block before the return and falls through to the throw, with id still
    // holding the first lookup that failed. The lookups run in field order, and that order decides
    // which id is reported when several views are absent.
    missingId: {
      id = R.id.btn_buy_goods;
      XTextView btnBuyGoods = rootView.findViewById(id);
      if (btnBuyGoods == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      XTextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_shouhou;
      XTextView btnShouhou = rootView.findViewById(id);
      if (btnShouhou == null) {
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

      id = R.id.vComplete;
      LinearLayout vComplete = rootView.findViewById(id);
      if (vComplete == null) {
        break missingId;
      }

      id = R.id.v_time_countdown;
      LinearLayout vTimeCountdown = rootView.findViewById(id);
      if (vTimeCountdown == null) {
        break missingId;
      }

      return new ItemOrderListCompleteBinding((LinearLayout) rootView, btnBuyGoods, btnComment,
          btnShouhou, ivSelect, recyclerView, tvLine, tvOrderNo, tvOrderType, tvTimeCountdown,
          vBtnListBottom, vComplete, vTimeCountdown);
    }
    // Example: if btn_buy_goods is found but btn_comment is not, id holds R.id.btn_comment here.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
