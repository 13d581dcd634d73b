/*
 * Binds the ship-management row layout to seven typed child views under a LinearLayout root.
 * inflate loads R.layout.item_rv_ship_management, optionally attaches it, and delegates to bind.
 * bind verifies each id in turn and throws on the first one missing. Fields are final and set only
 * in the private constructor.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemRvShipManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvGetPz;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvLoadingGoods;

  /**
   * Held as a plain View, so any widget type under v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemRvShipManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvGetPz, @NonNull TextView tvGoodsName, @NonNull TextView tvLoadTime,
      @NonNull TextView tvLoadingGoods, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvGetPz = tvGetPz;
    this.tvGoodsName = tvGoodsName;
    this.tvLoadTime = tvLoadTime;
    this.tvLoadingGoods = tvLoadingGoods;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvShipManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvShipManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below attaches only when attachToParent is true, and bind
    // always gets the row's own root.
    View root = inflater.inflate(R.layout.item_rv_ship_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvShipManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from tv_arrivalTime to v_line; whichever is absent first is the one reported.
    missingId: {
      id = R.id.tv_arrivalTime;
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_departureTime;
      TextView tvDepartureTime = rootView.findViewById(id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_get_pz;
      TextView tvGetPz = rootView.findViewById(id);
      if (tvGetPz == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_loadTime;
      TextView tvLoadTime = rootView.findViewById(id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_loading_goods;
      TextView tvLoadingGoods = rootView.findViewById(id);
      if (tvLoadingGoods == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with all seven children
      // present.
      return new ItemRvShipManagementBinding((LinearLayout) rootView, tvArrivalTime,
          tvDepartureTime, tvGetPz, tvGoodsName, tvLoadTime, tvLoadingGoods, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
