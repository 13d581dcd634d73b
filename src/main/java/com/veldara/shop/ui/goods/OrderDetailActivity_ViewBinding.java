/*
 * Binds the views of the order detail screen to fields of an OrderDetailActivity and connects
 * three of them to its onClick. The constructor looks up each view by id under a source view and
 * assigns it, failing with an exception if one is missing or has the wrong type. Three of the
 * views also get a debounced click listener and are kept in this object's own fields. unbind
 * reverses all of that, clears the activity's fields, detaches the three listeners and can run
 * only once.
 */
package com.veldara.shop.ui.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.OrderDetailItemView;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.XTextView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which also marks that the
   * bindings are gone.
   */
  private OrderDetailActivity target;

  /**
   * Kept here rather than read back from the activity, because unbind nulls the activity's field
   * first and still needs this view to remove its listener; the same reason holds for the next two
   * fields.
   */
  private View carManagementView;

  private View shipManagementView;

  private View cancelOrderView;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity's content
   * view is set; before that the required lookups find nothing and throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener therefore holds
   * a reference to the activity until unbind removes it.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text only names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.vHeadText = Utils.findRequiredViewAsType(source, R.id.v_head_text, "field 'vHeadText'", RelativeLayout.class);
    target.odivOrderType = Utils.findRequiredViewAsType(source, R.id.odiv_order_type, "field 'odivOrderType'", OrderDetailItemView.class);
    target.odivExpectedCargoWeight = Utils.findRequiredViewAsType(source, R.id.odiv_expectedCargoWeight, "field 'odivExpectedCargoWeight'", OrderDetailItemView.class);
    target.odivCurrentCargoWeight = Utils.findRequiredViewAsType(source, R.id.odiv_currentCargoWeight, "field 'odivCurrentCargoWeight'", OrderDetailItemView.class);
    target.odivCargoWeight = Utils.findRequiredViewAsType(source, R.id.odiv_cargoWeight, "field 'odivCargoWeight'", OrderDetailItemView.class);
    target.odivExpectedTruckAmount = Utils.findRequiredViewAsType(source, R.id.odiv_expectedTruckAmount, "field 'odivExpectedTruckAmount'", OrderDetailItemView.class);
    target.odivExpectedShipAmount = Utils.findRequiredViewAsType(source, R.id.odiv_expectedShipAmount, "field 'odivExpectedShipAmount'", OrderDetailItemView.class);
    target.odivTruckArrivalTimeLddy = Utils.findRequiredViewAsType(source, R.id.odiv_truckArrivalTime_lddy, "field 'odivTruckArrivalTimeLddy'", OrderDetailItemView.class);
    target.odivExpectedShipArrivalTime = Utils.findRequiredViewAsType(source, R.id.odiv_expectedShipArrivalTime, "field 'odivExpectedShipArrivalTime'", OrderDetailItemView.class);
    target.odivShipArrivalTime = Utils.findRequiredViewAsType(source, R.id.odiv_shipArrivalTime, "field 'odivShipArrivalTime'", OrderDetailItemView.class);
    target.odivExpectedShipDepartureTime = Utils.findRequiredViewAsType(source, R.id.odiv_expectedShipDepartureTime, "field 'odivExpectedShipDepartureTime'", OrderDetailItemView.class);
    target.odivShipDepartureTime = Utils.findRequiredViewAsType(source, R.id.odiv_shipDepartureTime, "field 'odivShipDepartureTime'", OrderDetailItemView.class);
    target.odivOrderNo = Utils.findRequiredViewAsType(source, R.id.odiv_orderNo, "field 'odivOrderNo'", OrderDetailItemView.class);
    target.odivCreatedTime = Utils.findRequiredViewAsType(source, R.id.odiv_createdTime, "field 'odivCreatedTime'", OrderDetailItemView.class);
    target.odivPayTime = Utils.findRequiredViewAsType(source, R.id.odiv_payTime, "field 'odivPayTime'", OrderDetailItemView.class);
    target.odivExpectedMoneyAmount = Utils.findRequiredViewAsType(source, R.id.odiv_expectedMoneyAmount, "field 'odivExpectedMoneyAmount'", OrderDetailItemView.class);
    target.odivOverweightMoneyAmount = Utils.findRequiredViewAsType(source, R.id.odiv_overweightMoneyAmount, "field 'odivOverweightMoneyAmount'", OrderDetailItemView.class);
    target.odivOvertimeMoneyAmount = Utils.findRequiredViewAsType(source, R.id.odiv_overtimeMoneyAmount, "field 'odivOvertimeMoneyAmount'", OrderDetailItemView.class);
    target.odivCurrentMoneyAmount = Utils.findRequiredViewAsType(source, R.id.odiv_currentMoneyAmount, "field 'odivCurrentMoneyAmount'", OrderDetailItemView.class);
    // One lookup serves both the field and the listener: findRequiredView returns the plain View,
    // castView then checks its type for the field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.xtv_car_management, "field 'xtvCarManagement' and method 'onClick'");
    target.xtvCarManagement = Utils.castView(view, R.id.xtv_car_management, "field 'xtvCarManagement'", XTextView.class);
    carManagementView = view;
    // The debouncing listener drops a repeat click that arrives before the library re-enables
    // clicks on the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons forward to the same onClick with the clicked view, so that view is the
        // only thing that tells the handler which button was pressed.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xtv_ship_management, "field 'xtvShipManagement' and method 'onClick'");
    target.xtvShipManagement = Utils.castView(view, R.id.xtv_ship_management, "field 'xtvShipManagement'", XTextView.class);
    shipManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xtv_cancel_order, "field 'xtvCancelOrder' and method 'onClick'");
    target.xtvCancelOrder = Utils.castView(view, R.id.xtv_cancel_order, "field 'xtvCancelOrder'", XTextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining bindings are plain lookups with no listener, so they need no extra reference
    // for unbind.
    target.vBottom = Utils.findRequiredViewAsType(source, R.id.v_bottom, "field 'vBottom'", LinearLayout.class);
    target.odivExpectedStoreDayAmount = Utils.findRequiredViewAsType(source, R.id.odiv_expectedStoreDayAmount, "field 'odivExpectedStoreDayAmount'", OrderDetailItemView.class);
    target.odivStoreDayAmount = Utils.findRequiredViewAsType(source, R.id.odiv_storeDayAmount, "field 'odivStoreDayAmount'", OrderDetailItemView.class);
    target.odivCurrentStoreDayAmount = Utils.findRequiredViewAsType(source, R.id.odiv_currentStoreDayAmount, "field 'odivCurrentStoreDayAmount'", OrderDetailItemView.class);
    target.odivHouseName = Utils.findRequiredViewAsType(source, R.id.odiv_houseName, "field 'odivHouseName'", OrderDetailItemView.class);
    target.odivBerthName = Utils.findRequiredViewAsType(source, R.id.odiv_berthName, "field 'odivBerthName'", OrderDetailItemView.class);
    target.odivExpectedTruckArrivalTimeLddy = Utils.findRequiredViewAsType(source, R.id.odiv_expectedTruckArrivalTime_lddy, "field 'odivExpectedTruckArrivalTimeLddy'", OrderDetailItemView.class);
    // tv_call_phone is checked as an ImageView, unlike the tv_ ids above, which are bound as
    // TextView; changing its type in the layout breaks this cast.
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", ImageView.class);
    target.odivTruckArrivalTimeZjzc = Utils.findRequiredViewAsType(source, R.id.odiv_truckArrivalTime_zjzc, "field 'odivTruckArrivalTimeZjzc'", OrderDetailItemView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Nulling this.target right after the check makes any second call stop here with a clear
    // message, instead of failing on the already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be released even if the activity
    // object lives on.
    target.titleBar = null;
    target.tvOrderStatus = null;
    target.tvOrderType = null;
    target.vHeadText = null;
    target.odivOrderType = null;
    target.odivExpectedCargoWeight = null;
    target.odivCurrentCargoWeight = null;
    target.odivCargoWeight = null;
    target.odivExpectedTruckAmount = null;
    target.odivExpectedShipAmount = null;
    target.odivTruckArrivalTimeLddy = null;
    target.odivExpectedShipArrivalTime = null;
    target.odivShipArrivalTime = null;
    target.odivExpectedShipDepartureTime = null;
    target.odivShipDepartureTime = null;
    target.odivOrderNo = null;
    target.odivCreatedTime = null;
    target.odivPayTime = null;
    target.odivExpectedMoneyAmount = null;
    target.odivOverweightMoneyAmount = null;
    target.odivOvertimeMoneyAmount = null;
    target.odivCurrentMoneyAmount = null;
    target.xtvCarManagement = null;
    target.xtvShipManagement = null;
    target.xtvCancelOrder = null;
    target.vBottom = null;
    target.odivExpectedStoreDayAmount = null;
    target.odivStoreDayAmount = null;
    target.odivCurrentStoreDayAmount = null;
    target.odivHouseName = null;
    target.odivBerthName = null;
    target.odivExpectedTruckArrivalTimeLddy = null;
    target.tvCallPhone = null;
    target.odivTruckArrivalTimeZjzc = null;

    // Removing each listener breaks the link from the view back to the captured activity; the view
    // references are then dropped as well.
    carManagementView.setOnClickListener(null);
    carManagementView = null;
    shipManagementView.setOnClickListener(null);
    shipManagementView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
