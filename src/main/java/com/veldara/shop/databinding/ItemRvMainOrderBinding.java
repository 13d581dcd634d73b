/*
 * Binds the item_rv_main_order layout, exposing eight TextViews and one plain View under a
 * RelativeLayout root. inflate creates the view tree from that layout and passes it to bind, which
 * looks up all nine children by ID in a fixed sequence. Only when every lookup succeeds does bind
 * call the private constructor, so a returned binding has all fields set; the first missing view
 * ends the search with a NullPointerException that names it.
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

import com.veldara.shop.R;

public final class ItemRvMainOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBoweiNo;

  @NonNull
  public final TextView tvCarManagement;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPositionOutTime;

  @NonNull
  public final TextView tvShipManagement;

  @NonNull
  public final View vLine;

  /**
   * Eight of the parameters are TextViews, so the order in bind's call must match this signature
   * exactly; swapping two of them would compile and bind the wrong views.
   */
  private ItemRvMainOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBoweiNo,
      @NonNull TextView tvCarManagement, @NonNull TextView tvGoodsAmount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPositionOutTime,
      @NonNull TextView tvShipManagement, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvBoweiNo = tvBoweiNo;
    this.tvCarManagement = tvCarManagement;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPositionOutTime = tvPositionOutTime;
    this.tvShipManagement = tvShipManagement;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the item view itself rather than
    // the parent; any attaching happens just below.
    View root = inflater.inflate(R.layout.item_rv_main_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMainOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id on it: if tv_order_status is missing, the five
    // earlier lookups have succeeded, id is R.id.tv_order_status, and tv_position_out_time,
    // tv_ship_management and v_line are never searched.
    missingId: {
      id = R.id.tv_BoweiNo;
      TextView tvBoweiNo = rootView.findViewById(id);
      if (tvBoweiNo == null) {
        break missingId;
      }

      id = R.id.tv_car_management;
      TextView tvCarManagement = rootView.findViewById(id);
      if (tvCarManagement == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = rootView.findViewById(id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_position_out_time;
      TextView tvPositionOutTime = rootView.findViewById(id);
      if (tvPositionOutTime == null) {
        break missingId;
      }

      id = R.id.tv_ship_management;
      TextView tvShipManagement = rootView.findViewById(id);
      if (tvShipManagement == null) {
        break missingId;
      }

      // v_line is looked up only within this item's tree, so the same ID appearing in other item
      // layouts does not conflict.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ItemRvMainOrderBinding((RelativeLayout) rootView, tvBoweiNo, tvCarManagement,
          tvGoodsAmount, tvGoodsName, tvOrderId, tvOrderStatus, tvPositionOutTime,
          tvShipManagement, vLine);
    }
    // getResourceName maps the missing ID back to its full name, which is then appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
