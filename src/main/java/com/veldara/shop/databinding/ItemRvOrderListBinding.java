/*
 * Binds the order-list row layout, whose root is a RelativeLayout, to eleven typed child
 * references. inflate loads R.layout.item_rv_order_list, optionally adds it to a parent, then
 * passes it to bind. bind finds each child by id and stops at the first one that is absent. The
 * resulting binding is immutable and tied to the view tree passed to bind.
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

public final class ItemRvOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBoweiNo;

  @NonNull
  public final TextView tvCarManagement;

  @NonNull
  public final TextView tvExpectedShipDepartureTime;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvKouAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShipManagement;

  @NonNull
  public final TextView tvWeight;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries the v_line id; only View
   * methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemRvOrderListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBoweiNo,
      @NonNull TextView tvCarManagement, @NonNull TextView tvExpectedShipDepartureTime,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvGoodsName, @NonNull TextView tvKouAmount,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvShipManagement, @NonNull TextView tvWeight, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvBoweiNo = tvBoweiNo;
    this.tvCarManagement = tvCarManagement;
    this.tvExpectedShipDepartureTime = tvExpectedShipDepartureTime;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvKouAmount = tvKouAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShipManagement = tvShipManagement;
    this.tvWeight = tvWeight;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens separately below
    // so that bind always receives the inflated row itself.
    View root = inflater.inflate(R.layout.item_rv_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_bowei_no is checked first and v_line last. A layout missing only v_line still runs all
    // ten earlier lookups before the loop breaks and the exception names v_line.
    missingId: {
      id = R.id.tv_bowei_no;
      TextView tvBoweiNo = rootView.findViewById(id);
      if (tvBoweiNo == null) {
        break missingId;
      }

      id = R.id.tv_car_management;
      TextView tvCarManagement = rootView.findViewById(id);
      if (tvCarManagement == null) {
        break missingId;
      }

      id = R.id.tv_expectedShipDepartureTime;
      TextView tvExpectedShipDepartureTime = rootView.findViewById(id);
      if (tvExpectedShipDepartureTime == null) {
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

      id = R.id.tv_kou_amount;
      TextView tvKouAmount = rootView.findViewById(id);
      if (tvKouAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_ship_management;
      TextView tvShipManagement = rootView.findViewById(id);
      if (tvShipManagement == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException after every lookup has succeeded.
      return new ItemRvOrderListBinding((RelativeLayout) rootView, tvBoweiNo, tvCarManagement,
          tvExpectedShipDepartureTime, tvGoodsAmount, tvGoodsName, tvKouAmount, tvOrderNo,
          tvOrderStatus, tvShipManagement, tvWeight, vLine);
    }
    // The exception carries the resolved resource name, so a layout edit that drops or renames a
    // view shows which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
