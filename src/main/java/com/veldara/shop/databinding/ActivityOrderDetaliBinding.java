/*
 * Holds direct references to the views of the activity_order_detali layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up all 34 child views by id in a fixed order and builds the object only once every
 * lookup has succeeded. The first id it cannot find becomes a NullPointerException that names that
 * id. Every field is final and set once by the private constructor, so after construction none of
 * them changes or is null.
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
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.OrderDetailItemView;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.XTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Because the constructor
 * is private, instances come only from bind.
 */
public final class ActivityOrderDetaliBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each OrderDetailItemView field below matches one odiv_ id that bind looks up, and its name is
   * the camel-case form of that id.
   */
  @NonNull
  public final OrderDetailItemView odivBerthName;

  @NonNull
  public final OrderDetailItemView odivCargoWeight;

  @NonNull
  public final OrderDetailItemView odivCreatedTime;

  @NonNull
  public final OrderDetailItemView odivCurrentCargoWeight;

  @NonNull
  public final OrderDetailItemView odivCurrentMoneyAmount;

  @NonNull
  public final OrderDetailItemView odivCurrentStoreDayAmount;

  @NonNull
  public final OrderDetailItemView odivExpectedCargoWeight;

  @NonNull
  public final OrderDetailItemView odivExpectedMoneyAmount;

  @NonNull
  public final OrderDetailItemView odivExpectedShipAmount;

  @NonNull
  public final OrderDetailItemView odivExpectedShipArrivalTime;

  @NonNull
  public final OrderDetailItemView odivExpectedShipDepartureTime;

  @NonNull
  public final OrderDetailItemView odivExpectedStoreDayAmount;

  @NonNull
  public final OrderDetailItemView odivExpectedTruckAmount;

  @NonNull
  public final OrderDetailItemView odivExpectedTruckArrivalTimeLddy;

  @NonNull
  public final OrderDetailItemView odivHouseName;

  @NonNull
  public final OrderDetailItemView odivOrderNo;

  @NonNull
  public final OrderDetailItemView odivOrderType;

  @NonNull
  public final OrderDetailItemView odivOvertimeMoneyAmount;

  @NonNull
  public final OrderDetailItemView odivOverweightMoneyAmount;

  @NonNull
  public final OrderDetailItemView odivPayTime;

  @NonNull
  public final OrderDetailItemView odivShipArrivalTime;

  @NonNull
  public final OrderDetailItemView odivShipDepartureTime;

  @NonNull
  public final OrderDetailItemView odivStoreDayAmount;

  @NonNull
  public final OrderDetailItemView odivTruckArrivalTimeLddy;

  @NonNull
  public final OrderDetailItemView odivTruckArrivalTimeZjzc;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Typed as ImageView despite its prefix, so the layout's tv_call_phone view must be an ImageView
   * or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCallPhone;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final RelativeLayout vHeadText;

  @NonNull
  public final XTextView xtvCancelOrder;

  @NonNull
  public final XTextView xtvCarManagement;

  @NonNull
  public final XTextView xtvShipManagement;

  /**
   * Only bind calls this, after every lookup has returned non-null, so it just stores its
   * arguments. Its parameter order must match the argument order in bind's return statement,
   * because many parameters share the OrderDetailItemView type and a swap would still compile.
   */
  private ActivityOrderDetaliBinding(@NonNull LinearLayout rootView,
      @NonNull OrderDetailItemView odivBerthName, @NonNull OrderDetailItemView odivCargoWeight,
      @NonNull OrderDetailItemView odivCreatedTime,
      @NonNull OrderDetailItemView odivCurrentCargoWeight,
      @NonNull OrderDetailItemView odivCurrentMoneyAmount,
      @NonNull OrderDetailItemView odivCurrentStoreDayAmount,
      @NonNull OrderDetailItemView odivExpectedCargoWeight,
      @NonNull OrderDetailItemView odivExpectedMoneyAmount,
      @NonNull OrderDetailItemView odivExpectedShipAmount,
      @NonNull OrderDetailItemView odivExpectedShipArrivalTime,
      @NonNull OrderDetailItemView odivExpectedShipDepartureTime,
      @NonNull OrderDetailItemView odivExpectedStoreDayAmount,
      @NonNull OrderDetailItemView odivExpectedTruckAmount,
      @NonNull OrderDetailItemView odivExpectedTruckArrivalTimeLddy,
      @NonNull OrderDetailItemView odivHouseName, @NonNull OrderDetailItemView odivOrderNo,
      @NonNull OrderDetailItemView odivOrderType,
      @NonNull OrderDetailItemView odivOvertimeMoneyAmount,
      @NonNull OrderDetailItemView odivOverweightMoneyAmount,
      @NonNull OrderDetailItemView odivPayTime, @NonNull OrderDetailItemView odivShipArrivalTime,
      @NonNull OrderDetailItemView odivShipDepartureTime,
      @NonNull OrderDetailItemView odivStoreDayAmount,
      @NonNull OrderDetailItemView odivTruckArrivalTimeLddy,
      @NonNull OrderDetailItemView odivTruckArrivalTimeZjzc, @NonNull TitleBarView titleBar,
      @NonNull ImageView tvCallPhone, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull LinearLayout vBottom,
      @NonNull RelativeLayout vHeadText, @NonNull XTextView xtvCancelOrder,
      @NonNull XTextView xtvCarManagement, @NonNull XTextView xtvShipManagement) {
    this.rootView = rootView;
    this.odivBerthName = odivBerthName;
    this.odivCargoWeight = odivCargoWeight;
    this.odivCreatedTime = odivCreatedTime;
    this.odivCurrentCargoWeight = odivCurrentCargoWeight;
    this.odivCurrentMoneyAmount = odivCurrentMoneyAmount;
    this.odivCurrentStoreDayAmount = odivCurrentStoreDayAmount;
    this.odivExpectedCargoWeight = odivExpectedCargoWeight;
    this.odivExpectedMoneyAmount = odivExpectedMoneyAmount;
    this.odivExpectedShipAmount = odivExpectedShipAmount;
    this.odivExpectedShipArrivalTime = odivExpectedShipArrivalTime;
    this.odivExpectedShipDepartureTime = odivExpectedShipDepartureTime;
    this.odivExpectedStoreDayAmount = odivExpectedStoreDayAmount;
    this.odivExpectedTruckAmount = odivExpectedTruckAmount;
    this.odivExpectedTruckArrivalTimeLddy = odivExpectedTruckArrivalTimeLddy;
    this.odivHouseName = odivHouseName;
    this.odivOrderNo = odivOrderNo;
    this.odivOrderType = odivOrderType;
    this.odivOvertimeMoneyAmount = odivOvertimeMoneyAmount;
    this.odivOverweightMoneyAmount = odivOverweightMoneyAmount;
    this.odivPayTime = odivPayTime;
    this.odivShipArrivalTime = odivShipArrivalTime;
    this.odivShipDepartureTime = odivShipDepartureTime;
    this.odivStoreDayAmount = odivStoreDayAmount;
    this.odivTruckArrivalTimeLddy = odivTruckArrivalTimeLddy;
    this.odivTruckArrivalTimeZjzc = odivTruckArrivalTimeZjzc;
    this.titleBar = titleBar;
    this.tvCallPhone = tvCallPhone;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.vBottom = vBottom;
    this.vHeadText = vHeadText;
    this.xtvCancelOrder = xtvCancelOrder;
    this.xtvCarManagement = xtvCarManagement;
    this.xtvShipManagement = xtvShipManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the returned root has
   * none until it is added to a container.
   */
  @NonNull
  public static ActivityOrderDetaliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityOrderDetaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater build the root's layout params from it.
    // Attaching separately below means bind always receives the layout's own root, whereas
    // inflating with true would return the parent.
    View root = inflater.inflate(R.layout.activity_order_detali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that has already been inflated elsewhere; the final cast requires that root to
   * be a LinearLayout.
   */
  @NonNull
  public static ActivityOrderDetaliBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only when a view is missing, and id then holds the first id not found. For
    // example, if odiv_berthName is found but odiv_cargoWeight is not, the block is left at the
    // second check with id equal to R.id.odiv_cargoWeight, and no later id is looked up.
    missingId: {
      id = R.id.odiv_berthName;
      // findViewById searches rootView itself and its descendants. Its result is cast to the
      // declared type on assignment, so a view with this id but of another class throws
      // ClassCastException here instead of breaking out.
      OrderDetailItemView odivBerthName = rootView.findViewById(id);
      if (odivBerthName == null) {
        break missingId;
      }

      id = R.id.odiv_cargoWeight;
      OrderDetailItemView odivCargoWeight = rootView.findViewById(id);
      if (odivCargoWeight == null) {
        break missingId;
      }

      id = R.id.odiv_createdTime;
      OrderDetailItemView odivCreatedTime = rootView.findViewById(id);
      if (odivCreatedTime == null) {
        break missingId;
      }

      id = R.id.odiv_currentCargoWeight;
      OrderDetailItemView odivCurrentCargoWeight = rootView.findViewById(id);
      if (odivCurrentCargoWeight == null) {
        break missingId;
      }

      id = R.id.odiv_currentMoneyAmount;
      OrderDetailItemView odivCurrentMoneyAmount = rootView.findViewById(id);
      if (odivCurrentMoneyAmount == null) {
        break missingId;
      }

      id = R.id.odiv_currentStoreDayAmount;
      OrderDetailItemView odivCurrentStoreDayAmount = rootView.findViewById(id);
      if (odivCurrentStoreDayAmount == null) {
        break missingId;
      }

      id = R.id.odiv_expectedCargoWeight;
      OrderDetailItemView odivExpectedCargoWeight = rootView.findViewById(id);
      if (odivExpectedCargoWeight == null) {
        break missingId;
      }

      id = R.id.odiv_expectedMoneyAmount;
      OrderDetailItemView odivExpectedMoneyAmount = rootView.findViewById(id);
      if (odivExpectedMoneyAmount == null) {
        break missingId;
      }

      id = R.id.odiv_expectedShipAmount;
      OrderDetailItemView odivExpectedShipAmount = rootView.findViewById(id);
      if (odivExpectedShipAmount == null) {
        break missingId;
      }

      id = R.id.odiv_expectedShipArrivalTime;
      OrderDetailItemView odivExpectedShipArrivalTime = rootView.findViewById(id);
      if (odivExpectedShipArrivalTime == null) {
        break missingId;
      }

      id = R.id.odiv_expectedShipDepartureTime;
      OrderDetailItemView odivExpectedShipDepartureTime = rootView.findViewById(id);
      if (odivExpectedShipDepartureTime == null) {
        break missingId;
      }

      id = R.id.odiv_expectedStoreDayAmount;
      OrderDetailItemView odivExpectedStoreDayAmount = rootView.findViewById(id);
      if (odivExpectedStoreDayAmount == null) {
        break missingId;
      }

      id = R.id.odiv_expectedTruckAmount;
      OrderDetailItemView odivExpectedTruckAmount = rootView.findViewById(id);
      if (odivExpectedTruckAmount == null) {
        break missingId;
      }

      id = R.id.odiv_expectedTruckArrivalTime_lddy;
      OrderDetailItemView odivExpectedTruckArrivalTimeLddy = rootView.findViewById(id);
      if (odivExpectedTruckArrivalTimeLddy == null) {
        break missingId;
      }

      id = R.id.odiv_houseName;
      OrderDetailItemView odivHouseName = rootView.findViewById(id);
      if (odivHouseName == null) {
        break missingId;
      }

      id = R.id.odiv_orderNo;
      OrderDetailItemView odivOrderNo = rootView.findViewById(id);
      if (odivOrderNo == null) {
        break missingId;
      }

      id = R.id.odiv_order_type;
      OrderDetailItemView odivOrderType = rootView.findViewById(id);
      if (odivOrderType == null) {
        break missingId;
      }

      id = R.id.odiv_overtimeMoneyAmount;
      OrderDetailItemView odivOvertimeMoneyAmount = rootView.findViewById(id);
      if (odivOvertimeMoneyAmount == null) {
        break missingId;
      }

      id = R.id.odiv_overweightMoneyAmount;
      OrderDetailItemView odivOverweightMoneyAmount = rootView.findViewById(id);
      if (odivOverweightMoneyAmount == null) {
        break missingId;
      }

      id = R.id.odiv_payTime;
      OrderDetailItemView odivPayTime = rootView.findViewById(id);
      if (odivPayTime == null) {
        break missingId;
      }

      id = R.id.odiv_shipArrivalTime;
      OrderDetailItemView odivShipArrivalTime = rootView.findViewById(id);
      if (odivShipArrivalTime == null) {
        break missingId;
      }

      id = R.id.odiv_shipDepartureTime;
      OrderDetailItemView odivShipDepartureTime = rootView.findViewById(id);
      if (odivShipDepartureTime == null) {
        break missingId;
      }

      id = R.id.odiv_storeDayAmount;
      OrderDetailItemView odivStoreDayAmount = rootView.findViewById(id);
      if (odivStoreDayAmount == null) {
        break missingId;
      }

      id = R.id.odiv_truckArrivalTime_lddy;
      OrderDetailItemView odivTruckArrivalTimeLddy = rootView.findViewById(id);
      if (odivTruckArrivalTimeLddy == null) {
        break missingId;
      }

      id = R.id.odiv_truckArrivalTime_zjzc;
      OrderDetailItemView odivTruckArrivalTimeZjzc = rootView.findViewById(id);
      if (odivTruckArrivalTimeZjzc == null) {
        break missingId;
      }

      // R.id.title_bar is also used by the other layouts bound in this package; because the search
      // is scoped to rootView, only this layout's title bar is found.
      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      ImageView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Typed as LinearLayout here, while ActivityOrderNoPayBinding expects a RelativeLayout for
      // the same v_bottom id; each binding casts to the class used in its own layout.
      id = R.id.v_bottom;
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_head_text;
      RelativeLayout vHeadText = rootView.findViewById(id);
      if (vHeadText == null) {
        break missingId;
      }

      id = R.id.xtv_cancel_order;
      XTextView xtvCancelOrder = rootView.findViewById(id);
      if (xtvCancelOrder == null) {
        break missingId;
      }

      id = R.id.xtv_car_management;
      XTextView xtvCarManagement = rootView.findViewById(id);
      if (xtvCarManagement == null) {
        break missingId;
      }

      id = R.id.xtv_ship_management;
      XTextView xtvShipManagement = rootView.findViewById(id);
      if (xtvShipManagement == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the layout's
      // root element is not a LinearLayout.
      return new ActivityOrderDetaliBinding((LinearLayout) rootView, odivBerthName, odivCargoWeight,
          odivCreatedTime, odivCurrentCargoWeight, odivCurrentMoneyAmount,
          odivCurrentStoreDayAmount, odivExpectedCargoWeight, odivExpectedMoneyAmount,
          odivExpectedShipAmount, odivExpectedShipArrivalTime, odivExpectedShipDepartureTime,
          odivExpectedStoreDayAmount, odivExpectedTruckAmount, odivExpectedTruckArrivalTimeLddy,
          odivHouseName, odivOrderNo, odivOrderType, odivOvertimeMoneyAmount,
          odivOverweightMoneyAmount, odivPayTime, odivShipArrivalTime, odivShipDepartureTime,
          odivStoreDayAmount, odivTruckArrivalTimeLddy, odivTruckArrivalTimeZjzc, titleBar,
          tvCallPhone, tvOrderStatus, tvOrderType, vBottom, vHeadText, xtvCancelOrder,
          xtvCarManagement, xtvShipManagement);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which ends in
    // id/odiv_cargoWeight in the example above. This local variable may share the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
