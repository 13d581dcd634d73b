/*
 * Shows one order's details. go() packs the order number into the start bundle. initParams reads
 * it back and calls getOrderDetail, whose response is stored in mOrderList and rendered by
 * setViewText. setViewText first shows or hides rows by orderStatus and orderType, then fills
 * every row, with getVal supplying defaults for empty or "null" strings. Cancelling posts to the
 * server, broadcasts ACTION_CANCEL_ORDER on RxFlowableBus and closes the screen. An
 * ACTION_ADD_CAR_OR_SHIP_SUCCESS event reloads the detail.
 */
package com.veldara.shop.ui.goods;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.parser.Response;
import com.veldara.shop.models.response.XOrderList;
import com.veldara.shop.models.viewholder.OrderUtil;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.OrderDetailItemView;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.XTextView;

import rxhttp.wrapper.param.RxHttp;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Serves as the bundle key in go and initParams, and as the parameter name in both requests.
     */
    private static final String ORDER_NO = "orderNo";

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_call_phone)
    ImageView tvCallPhone;
    @BindView(R.id.odiv_cargoWeight)//实际货重(吨)
            OrderDetailItemView odivCargoWeight;
    @BindView(R.id.odiv_berthName)//提货泊位
            OrderDetailItemView odivBerthName;
    @BindView(R.id.odiv_houseName)//提货仓库
            OrderDetailItemView odivHouseName;
    @BindView(R.id.odiv_shipDepartureTime)//实际提货完成时间
            OrderDetailItemView odivShipDepartureTime;
    @BindView(R.id.odiv_shipArrivalTime)//实际船到时间
            OrderDetailItemView odivShipArrivalTime;
    @BindView(R.id.odiv_truckArrivalTime_zjzc)//实际车到时间
            OrderDetailItemView odivTruckArrivalTimeZjzc;
    @BindView(R.id.odiv_truckArrivalTime_lddy)//实际车到时间
            OrderDetailItemView odivTruckArrivalTimeLddy;
    @BindView(R.id.odiv_expectedShipDepartureTime)//预计出库完成时间
            OrderDetailItemView odivExpectedShipDepartureTime;
    @BindView(R.id.odiv_expectedShipArrivalTime)//预计船到时间
            OrderDetailItemView odivExpectedShipArrivalTime;
    @BindView(R.id.odiv_expectedCargoWeight)//预计货重(吨)
            OrderDetailItemView odivExpectedCargoWeight;
    @BindView(R.id.odiv_expectedTruckAmount)//预约车次(车)
            OrderDetailItemView odivExpectedTruckAmount;
    @BindView(R.id.odiv_expectedShipAmount)//预约车次(船)
            OrderDetailItemView odivExpectedShipAmount;
    @BindView(R.id.odiv_storeDayAmount)//实际冻转存天数
            OrderDetailItemView odivStoreDayAmount;
    @BindView(R.id.odiv_currentStoreDayAmount)//实际冻转存天数
            OrderDetailItemView odivCurrentStoreDayAmount;
    @BindView(R.id.odiv_currentCargoWeight)//实际冻转存软量(吨)
            OrderDetailItemView odivCurrentCargoWeight;
    @BindView(R.id.odiv_expectedTruckArrivalTime_lddy)//装车预计车到时间
            OrderDetailItemView odivExpectedTruckArrivalTimeLddy;
    @BindView(R.id.odiv_expectedStoreDayAmount)//计划冻转存天数
            OrderDetailItemView odivExpectedStoreDayAmount;

    @BindView(R.id.odiv_orderNo)//订单编号
            OrderDetailItemView odivOrderNo;
    @BindView(R.id.odiv_createdTime)//创建时间
            OrderDetailItemView odivCreatedTime;
    @BindView(R.id.odiv_payTime)//支付时间
            OrderDetailItemView odivPayTime;
    @BindView(R.id.odiv_expectedMoneyAmount)//预计金额
            OrderDetailItemView odivExpectedMoneyAmount;
    @BindView(R.id.odiv_overweightMoneyAmount)//超重金额(元)
            OrderDetailItemView odivOverweightMoneyAmount;
    @BindView(R.id.odiv_overtimeMoneyAmount)//超期金额(元)
            OrderDetailItemView odivOvertimeMoneyAmount;
    @BindView(R.id.odiv_order_type)//装运形式
            OrderDetailItemView odivOrderType;
    @BindView(R.id.odiv_currentMoneyAmount)//已产生金额
            OrderDetailItemView odivCurrentMoneyAmount;

    /**
     * The last order loaded, replaced on each successful detail response.
     */
    XOrderList mOrderList;
    @BindView(R.id.xtv_cancel_order)
    XTextView xtvCancelOrder;
    @BindView(R.id.xtv_ship_management)
    XTextView xtvShipManagement;
    @BindView(R.id.xtv_car_management)
    XTextView xtvCarManagement;
    @BindView(R.id.v_bottom)
    LinearLayout vBottom;
    /**
     * Taken from the start bundle and reused by the cancel request and by reloads.
     */
    String mOrderNo;
    @BindView(R.id.v_head_text)
    RelativeLayout vHeadText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detali;
    }

    @Override
    public void initParams() {
        // getExtras() is dereferenced directly, so the activity must be started with a bundle, as
        // go() does.
        mOrderNo = getIntent().getExtras().getString(ORDER_NO);
        getOrderDetail(mOrderNo);
        // The phone icon only posts ACTION_CALL_PHONE; this activity's own onObserveRxEvent does
        // not act on that action.
        tvCallPhone.setOnClickListener(v -> {
            RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CALL_PHONE));
        });
    }

    /**
     * ButterKnife routes taps on the three bottom buttons here; only the cancel id triggers a
     * request.
     */
    @OnClick({R.id.xtv_cancel_order, R.id.xtv_car_management, R.id.xtv_ship_management})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xtv_cancel_order:
                apiCancelOrder();
                break;
            case R.id.xtv_car_management:
                break;
            case R.id.xtv_ship_management:
                break;
            default:
        }
    }

    /**
     * Requests ".../api/user/order" with the orderNo query parameter. The result is applied on the
     * UI thread, and failures go to apiException.
     */
    private void getOrderDetail(String orderNo) {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/user/order")
                .add(ORDER_NO, orderNo)
                .asResponse(XOrderList.class)
                .subscribe(d -> runOnUiThread(() -> {
                    mOrderList = d;
                    setViewText(d);
                }), throwable -> {
                    apiException(throwable);
                });
    }

    private void setViewText(XOrderList d) {
        // A null body shows a toast and leaves every row as the layout defined it.
        if (d == null) {
            showToast("获取订单详情数据为空");
            return;
        }
        // Rows made visible here are never set back to GONE in this method, so a reload keeps them
        // shown.
        if ("FINISHED".equals(d.orderStatus)) {
            odivOverweightMoneyAmount.setVisibility(View.VISIBLE);
            odivCurrentMoneyAmount.setVisibility(View.VISIBLE);
            odivCargoWeight.setVisibility(View.VISIBLE);
        }
        // Cancel is offered only while the order awaits payment or arrival.
        if ("WAIT_PAYMENT".equals(d.orderStatus) || "WAIT_ARRIVAL".equals(d.orderStatus)) {//待支付/待到货
            xtvCancelOrder.setVisibility(View.VISIBLE);
        } else {
            xtvCancelOrder.setVisibility(View.GONE);
        }
        // Direct shipment shows only its truck-arrival row, land transport shows the warehouse and
        // storage rows, and any other type shows the land-transport truck-arrival row.
        if ("DIRECTLY_SHIPMENT".equals(d.orderType)) {
            odivTruckArrivalTimeZjzc.setVisibility(View.VISIBLE);
        } else if ("LAND_TRANSPORT".equals(d.orderType)) {
            odivTruckArrivalTimeLddy.setVisibility(View.VISIBLE);
            odivExpectedTruckArrivalTimeLddy.setVisibility(View.VISIBLE);
            odivExpectedStoreDayAmount.setVisibility(View.VISIBLE);
            odivHouseName.setVisibility(View.VISIBLE);
            odivCurrentStoreDayAmount.setVisibility(View.VISIBLE);
            // Overtime charges appear only for finished land-transport orders.
            odivOvertimeMoneyAmount.setVisibility("FINISHED".equals(d.orderStatus) ? View.VISIBLE : View.GONE);
            if("WAIT_ARRIVAL".equals(d.orderStatus)){
                odivStoreDayAmount.setVisibility(View.GONE);
            }else{
                odivStoreDayAmount.setVisibility(View.VISIBLE);
            }
        }else{
            odivTruckArrivalTimeLddy.setVisibility(View.VISIBLE);
        }
        // This runs after the type branch. For STORING or LOADING it therefore hides the store-day
        // row even where the land-transport branch just showed it, and shows the current cargo
        // weight instead.
        if ("STORING".equals(d.orderStatus) || "LOADING".equals(d.orderStatus)) {
            odivStoreDayAmount.setVisibility(View.GONE);
            // For example, currentStoreDayAmount "12" gives "12天", while an empty value or "null"
            // gives "0天".
            odivCurrentStoreDayAmount.getTvVal().setText(String.format("%s天", getVal(d.currentStoreDayAmount, "0")));
            odivCurrentCargoWeight.setVisibility(View.VISIBLE);
            odivCurrentCargoWeight.getTvVal().setText(String.format("%s吨", d.currentCargoWeight));
        }

        // OrderUtil maps the status and type codes to display text; the type line reads
        // "<send-goods text> (<type text>)".
        String orderStatus = OrderUtil.getOrderStatus(d.orderStatus);
        tvOrderStatus.setText(orderStatus);

        String sendGoodsText =
                OrderUtil.getSendGoodsText(d.orderType) + " (" + OrderUtil.getOrderType(d.orderType) + ")";
        tvOrderType.setText(sendGoodsText);


        odivOrderType.getTvVal().setText(d.cargoName);
        odivExpectedCargoWeight.getTvVal().setText(getVal(d.expectedCargoWeight, "0") + "吨");
        // Concatenating with "" turns a null cargoWeight into "null", which getVal maps to "0",
        // giving "0吨".
        odivCargoWeight.getTvVal().setText(getVal(d.cargoWeight + "", "0") + "吨");//实际货重
        odivExpectedStoreDayAmount.getTvVal().setText(d.expectedStoreDayAmount + "天");//计划冻转存天数
        odivStoreDayAmount.getTvVal().setText(d.storeDayAmount + "");//实际冻转存天数
        // The storehouse and berth objects may be absent, and "-" is shown then.
        odivHouseName.getTvVal().setText(d.storehouse != null ? d.storehouse.houseName : "-");//提货仓库
        odivBerthName.getTvVal().setText(d.berth != null ? d.berth.berthName : "-");//提货泊位
        odivExpectedTruckAmount.getTvVal().setText(d.expectedTruckAmount + "辆");//预约车数
        odivExpectedShipAmount.getTvVal().setText(d.expectedShipAmount + "艘");//预约船只
        odivExpectedTruckArrivalTimeLddy.getTvVal().setText(getVal(d.expectedTruckArrivalTime, "-"));//装车预计到达时间
        odivTruckArrivalTimeLddy.getTvVal().setText(getVal(d.truckArrivalTime, "-"));//陆地到运实际车到时间
        odivExpectedShipArrivalTime.getTvVal().setText(getVal(d.expectedShipArrivalTime, "-"));
        odivShipArrivalTime.getTvVal().setText(getVal(d.shipArrivalTime, "-"));
        odivExpectedShipDepartureTime.getTvVal().setText(getVal(d.expectedShipDepartureTime, "-"));//出库预计完成时间(预计船离开时间)
        odivShipDepartureTime.getTvVal().setText(getVal(d.shipDepartureTime, "-"));//实际提货完成时间(出库完成时间,货物实际从仓库出库完成的时间)

        odivOrderNo.getTvVal().setText(d.orderNo);
        odivCreatedTime.getTvVal().setText(d.createdTime);
        odivPayTime.getTvVal().setText(d.payTime);

        // Money rows read, for example, "￥120元", or "￥0元" when the amount is empty or "null".
        odivExpectedMoneyAmount.getTvVal().setText("￥" + getVal(d.expectedMoneyAmount, "0") + "元");
        odivOverweightMoneyAmount.getTvVal().setText("￥" + getVal(d.overweightMoneyAmount, "0") + "元");
        odivOvertimeMoneyAmount.getTvVal().setText("￥" + getVal(d.overtimeMoneyAmount, "0") + "元");
        odivCurrentMoneyAmount.getTvVal().setText("￥" + getVal(d.currentMoneyAmount, "0") + "元");
        odivTruckArrivalTimeZjzc.getTvVal().setText(getVal(d.truckArrivalTime, "-"));//直接装车实际车到时间
    }

    /**
     * Empty strings by Check.isEmpty and the literal text "null" both fall back to defaultVal. For
     * example, getVal("null", "-") returns "-" and getVal("8", "0") returns "8".
     */
    private String getVal(String val, String defaultVal) {
        return (Check.isEmpty(val) || "null".equals(val)) ? defaultVal : val;
    }

    /**
     * 取消订单
     */
    private void apiCancelOrder() {
        // Sends orderNo as a JSON field. On success the cancel is broadcast, the server message is
        // shown as a toast, and the screen closes.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/order/cancel")
                .add(ORDER_NO, mOrderNo)
                .asResponse(Response.class)
                .subscribe(d -> {
                    // Posted before finish(), so other bus subscribers learn of the cancel while
                    // this screen is still open.
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CANCEL_ORDER));
                    showToast(d.getMsg());
                    finish();
                }, throwable -> apiException(throwable));
    }

    /**
     * After a car or ship has been added, the order is fetched again with the same number and
     * setViewText renders it anew.
     */
    @Override
    protected void onObserveRxEvent(RxEvent event) {
        switch (event.action) {
            case RxEvent.ACTION_ADD_CAR_OR_SHIP_SUCCESS:
                getOrderDetail(mOrderNo);
                break;
            default:
        }
    }

    /**
     * Entry point: the order number travels under ORDER_NO in the bundle that initParams reads
     * back.
     */
    public static void go(Context context, String orderNo) {
        Log.i("GTag", "orderNo= " + orderNo);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_NO, orderNo);
        NavUtil.gotoActivity(context, OrderDetailActivity.class, bundle);
    }
}
