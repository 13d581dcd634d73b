/*
 * Gives typed access to the activity_submit_order layout: a RelativeLayout root with ten
 * SubmitOrderItemView rows, a TitleBarView, four TextViews and a RelativeLayout bottom bar. The
 * inflate overloads inflate the layout and pass it to bind, which resolves all sixteen ids in
 * declaration order and either returns a holder with every field set or throws naming the first
 * missing id. Nothing is shared between calls; each bind builds a new holder from the view it is
 * given.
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
import com.veldara.shop.view.SubmitOrderItemView;
import com.veldara.shop.view.TitleBarView;

public final class ActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ten fields share the SubmitOrderItemView type and are told apart only by their soiv_ ids, so
   * swapping two ids in the layout would still bind without error.
   */
  @NonNull
  public final SubmitOrderItemView soivCargoType;

  @NonNull
  public final SubmitOrderItemView soivExpectedCargoWeight;

  @NonNull
  public final SubmitOrderItemView soivExpectedShipAmount;

  @NonNull
  public final SubmitOrderItemView soivExpectedShipArrivalTime;

  @NonNull
  public final SubmitOrderItemView soivExpectedShipStayHours;

  @NonNull
  public final SubmitOrderItemView soivExpectedStoreDayAmount;

  @NonNull
  public final SubmitOrderItemView soivExpectedTruckAmount;

  @NonNull
  public final SubmitOrderItemView soivExpectedTruckArrivalTime;

  @NonNull
  public final SubmitOrderItemView soivOrderType;

  /**
   * A different view from tvTotalPrice, bound from soiv_totalPrice rather than tv_total_price.
   */
  @NonNull
  public final SubmitOrderItemView soivTotalPrice;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTextMoney;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * This binding's vBottom is a RelativeLayout, while the shopping order binding's field of the
   * same name is a LinearLayout; each follows the type its own layout declares.
   */
  @NonNull
  public final RelativeLayout vBottom;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivitySubmitOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitOrderItemView soivCargoType,
      @NonNull SubmitOrderItemView soivExpectedCargoWeight,
      @NonNull SubmitOrderItemView soivExpectedShipAmount,
      @NonNull SubmitOrderItemView soivExpectedShipArrivalTime,
      @NonNull SubmitOrderItemView soivExpectedShipStayHours,
      @NonNull SubmitOrderItemView soivExpectedStoreDayAmount,
      @NonNull SubmitOrderItemView soivExpectedTruckAmount,
      @NonNull SubmitOrderItemView soivExpectedTruckArrivalTime,
      @NonNull SubmitOrderItemView soivOrderType, @NonNull SubmitOrderItemView soivTotalPrice,
      @NonNull TitleBarView titleBar, @NonNull TextView tvBalance, @NonNull TextView tvSubmitOrder,
      @NonNull TextView tvTextMoney, @NonNull TextView tvTotalPrice,
      @NonNull RelativeLayout vBottom) {
    this.rootView = rootView;
    this.soivCargoType = soivCargoType;
    this.soivExpectedCargoWeight = soivExpectedCargoWeight;
    this.soivExpectedShipAmount = soivExpectedShipAmount;
    this.soivExpectedShipArrivalTime = soivExpectedShipArrivalTime;
    this.soivExpectedShipStayHours = soivExpectedShipStayHours;
    this.soivExpectedStoreDayAmount = soivExpectedStoreDayAmount;
    this.soivExpectedTruckAmount = soivExpectedTruckAmount;
    this.soivExpectedTruckArrivalTime = soivExpectedTruckArrivalTime;
    this.soivOrderType = soivOrderType;
    this.soivTotalPrice = soivTotalPrice;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTextMoney = tvTextMoney;
    this.tvTotalPrice = tvTotalPrice;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; bind receives the inflated root, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Sixteen lookups run in order and stop at the first failure; for example, if only
    // soiv_orderType is missing, nine lookups succeed, the tenth breaks out, and the message names
    // soiv_orderType.
    missingId: {
      // Each result is cast to the variable's declared type, so a view with this id but another
      // class throws ClassCastException rather than breaking out.
      id = R.id.soiv_cargoType;
      SubmitOrderItemView soivCargoType = rootView.findViewById(id);
      if (soivCargoType == null) {
        break missingId;
      }

      id = R.id.soiv_expectedCargoWeight;
      SubmitOrderItemView soivExpectedCargoWeight = rootView.findViewById(id);
      if (soivExpectedCargoWeight == null) {
        break missingId;
      }

      id = R.id.soiv_expectedShipAmount;
      SubmitOrderItemView soivExpectedShipAmount = rootView.findViewById(id);
      if (soivExpectedShipAmount == null) {
        break missingId;
      }

      id = R.id.soiv_expectedShipArrivalTime;
      SubmitOrderItemView soivExpectedShipArrivalTime = rootView.findViewById(id);
      if (soivExpectedShipArrivalTime == null) {
        break missingId;
      }

      id = R.id.soiv_expectedShipStayHours;
      SubmitOrderItemView soivExpectedShipStayHours = rootView.findViewById(id);
      if (soivExpectedShipStayHours == null) {
        break missingId;
      }

      id = R.id.soiv_expectedStoreDayAmount;
      SubmitOrderItemView soivExpectedStoreDayAmount = rootView.findViewById(id);
      if (soivExpectedStoreDayAmount == null) {
        break missingId;
      }

      id = R.id.soiv_expectedTruckAmount;
      SubmitOrderItemView soivExpectedTruckAmount = rootView.findViewById(id);
      if (soivExpectedTruckAmount == null) {
        break missingId;
      }

      id = R.id.soiv_expectedTruckArrivalTime;
      SubmitOrderItemView soivExpectedTruckArrivalTime = rootView.findViewById(id);
      if (soivExpectedTruckArrivalTime == null) {
        break missingId;
      }

      id = R.id.soiv_orderType;
      SubmitOrderItemView soivOrderType = rootView.findViewById(id);
      if (soivOrderType == null) {
        break missingId;
      }

      id = R.id.soiv_totalPrice;
      SubmitOrderItemView soivTotalPrice = rootView.findViewById(id);
      if (soivTotalPrice == null) {
        break missingId;
      }

      // Other layouts use the same title_bar id name, but findViewById searches only beneath this
      // rootView, so they cannot clash.
      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = rootView.findViewById(id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.tv_text_money;
      TextView tvTextMoney = rootView.findViewById(id);
      if (tvTextMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new ActivitySubmitOrderBinding((RelativeLayout) rootView, soivCargoType,
          soivExpectedCargoWeight, soivExpectedShipAmount, soivExpectedShipArrivalTime,
          soivExpectedShipStayHours, soivExpectedStoreDayAmount, soivExpectedTruckAmount,
          soivExpectedTruckArrivalTime, soivOrderType, soivTotalPrice, titleBar, tvBalance,
          tvSubmitOrder, tvTextMoney, tvTotalPrice, vBottom);
    }
    // Turns the id of the failed lookup into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
