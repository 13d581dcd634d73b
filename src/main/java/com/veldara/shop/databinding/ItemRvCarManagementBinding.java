/*
 * Binds a row layout with a LinearLayout root, five TextViews and one plain View, holding each as
 * a final field. The inflate overloads produce the tree, attach it to a parent only on request,
 * and pass it to bind. bind resolves the six children one after another. It either returns a fully
 * populated binding or throws with the name of the first id it could not find.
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

public final class ItemRvCarManagementBinding implements ViewBinding {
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
  public final TextView tvLoadingGoods;

  /**
   * Typed as plain View, so a widget of any class under the v_line id satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ItemRvCarManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvGetPz, @NonNull TextView tvGoodsName, @NonNull TextView tvLoadingGoods,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvGetPz = tvGetPz;
    this.tvGoodsName = tvGoodsName;
    this.tvLoadingGoods = tvLoadingGoods;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCarManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCarManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Adding the view to the parent is a
    // separate step, so bind receives the root.
    View root = inflater.inflate(R.layout.item_rv_car_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCarManagementBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step stores the id before the lookup, so whichever lookup returns null leaves its own
    // id for the error. For example, a layout lacking only tv_goods_name throws after the first
    // three lookups pass.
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

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ItemRvCarManagementBinding((LinearLayout) rootView, tvArrivalTime,
          tvDepartureTime, tvGetPz, tvGoodsName, tvLoadingGoods, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
