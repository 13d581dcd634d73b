/*
 * Shows a summary of an order passed in through go, then either pays it by order number or sends
 * the user to the deposit screen when the balance is below the order's total price. go stores the
 * order and its number in a Bundle, and initParams reads them back and fills the item views, some
 * of which depend on the order type. A successful payment posts ACTION_SUBMIT_ORDER_SUCCESS on the
 * bus, which the cart screen answers by reloading, and then closes. A recharge notice requests
 * user info again, and setViewVal switches the button between recharge and pay based on the new
 * balance.
 */
package com.veldara.shop.ui.goods;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.parser.Response;
import com.veldara.shop.models.response.XOrderList;
import com.veldara.shop.models.response.XUserInfo;
import com.veldara.shop.models.viewholder.OrderUtil;
import com.veldara.shop.ui.deposit.DepositActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.SubmitOrderItemView;
import com.veldara.shop.view.TitleBarView;

import java.util.Calendar;

import rxhttp.wrapper.param.RxHttp;

public class SubmitOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.soiv_orderType)
    SubmitOrderItemView soivOrderType;
    @BindView(R.id.soiv_cargoType)
    SubmitOrderItemView soivCargoType;
    @BindView(R.id.soiv_expectedCargoWeight)
    SubmitOrderItemView soivExpectedCargoWeight;
    @BindView(R.id.soiv_expectedTruckAmount)
    SubmitOrderItemView soivExpectedTruckAmount;
    @BindView(R.id.soiv_expectedShipAmount)
    SubmitOrderItemView soivExpectedShipAmount;
    @BindView(R.id.soiv_expectedShipArrivalTime)
    SubmitOrderItemView soivExpectedShipArrivalTime;
    @BindView(R.id.soiv_expectedShipStayHours)
    SubmitOrderItemView soivExpectedShipStayHours;
    @BindView(R.id.soiv_expectedTruckArrivalTime)
    SubmitOrderItemView soivExpectedTruckArrivalTime;
    @BindView(R.id.soiv_expectedStoreDayAmount)
    SubmitOrderItemView soivExpectedStoreDayAmount;
    @BindView(R.id.soiv_totalPrice)
    SubmitOrderItemView soivTotalPrice;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.v_bottom)
    RelativeLayout vBottom;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_text_money)
    TextView tvTextMoney;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    /**
     * Read from the extras in initParams; the click handler and setViewVal use its totalPrice
     * without a null check.
     */
    XOrderList createOrder;
    /**
     * The order number that apiOrderPay sends; a missing one is caught there before any request is
     * made.
     */
    String mOrderNo;


    /**
     * The extra keys "CreateOrder" and "OrderNo" must match the ones initParams reads.
     */
    public static void go(Activity activity, XOrderList data, String orderNo) {
        Bundle args = new Bundle();
        args.putSerializable("CreateOrder", data);
        args.putString("OrderNo", orderNo);
        NavUtil.gotoActivity(activity, SubmitOrderActivity.class, args);
    }

    @Override
    public void initParams() {
        Bundle args = getIntent().getExtras();
        mOrderNo = args.getString("OrderNo");


        createOrder = (XOrderList) args.getSerializable("CreateOrder");
        if (createOrder != null) {
            // Changes only the label; the click handler checks the balance again when tapped.
            if (C.getUserBalance() < createOrder.totalPrice) {
                tvSubmitOrder.setText("立即充值");
            }

            soivOrderType.getTvVal().setText(OrderUtil.getOrderType(createOrder.orderType));
            soivCargoType.getTvVal().setText(String.format("%s %s元/吨", createOrder.cargoName, createOrder.directShipmentUnitPrice));
            soivExpectedCargoWeight.getTvVal().setText(createOrder.expectedCargoWeight + "吨");
            soivExpectedTruckAmount.getTvVal().setText(createOrder.expectedTruckAmount + "辆");
            soivExpectedShipAmount.getTvVal().setText(createOrder.expectedShipAmount + "艘");
            soivExpectedShipArrivalTime.getTvVal().setText(createOrder.expectedShipArrivalTime);
            // The stay row shows the arrival time plus the stay hours; the parse pattern uses
            // dashes if the string contains "-" and dots otherwise, and the result is always shown
            // with dashes. An arrival at 22:00:00 with stay hours "5" gives 03:00:00 on the next
            // day.
            if (Check.isNotEmpty(createOrder.expectedShipArrivalTime) && Check.isNotEmpty(createOrder.expectedShipStayHours)) {
                Calendar calendar = Calendar.getInstance();

                calendar.setTime(DateUtil.formatDate(createOrder.expectedShipArrivalTime, createOrder.expectedShipArrivalTime.contains("-") ? "yyyy-MM-dd HH:mm:ss" : "yyyy.MM.dd HH:mm:ss"));
                calendar.add(Calendar.HOUR_OF_DAY, Integer.parseInt(createOrder.expectedShipStayHours));
                soivExpectedShipStayHours.getTvVal().setText(DateUtil.dateToString(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            tvTotalPrice.setText(String.format("￥%s", createOrder.totalPrice));
            // Land transport orders show the store days, truck arrival and total price rows; ship
            // departure orders only rename the stay row, and other types leave the layout as it
            // is.
            if (createOrder.orderType.equals("LAND_TRANSPORT")) {
                soivExpectedStoreDayAmount.setVisibility(View.VISIBLE);
                soivExpectedTruckArrivalTime.setVisibility(View.VISIBLE);
                soivTotalPrice.setVisibility(View.VISIBLE);

                soivExpectedStoreDayAmount.getTvVal().setText(createOrder.expectedStoreDayAmount + "天");
                soivExpectedTruckArrivalTime.getTvVal().setText(createOrder.expectedTruckArrivalTime);
                soivTotalPrice.getTvVal().setText(createOrder.totalPrice + "元");
            } else {
                if (createOrder.orderType.equals("SHIP_DEPARTURE")) {
                    soivExpectedShipStayHours.getTvTitle().setText("预计卸货时长");
                }
            }

        }
        tvSubmitOrder.setOnClickListener(v -> {
            // The balance is compared at tap time, so a recharge made after the screen opened is
            // taken into account.
            if (C.getUserBalance() < createOrder.totalPrice) {
                NavUtil.gotoActivity(this, DepositActivity.class);
            } else {
                //支付
                apiOrderPay();

            }
        });
    }

    /**
     * 订单支付
     */
    private void apiOrderPay() {
        // Without an order number, no request is sent and the user sees a toast.
        if (Check.isEmpty(mOrderNo)) {
            showToast("订单号未生成");
            return;
        }
        showLoadingDialog();
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/order/pay")
                .add("orderNo", mOrderNo)
                .asResponse(Response.class)
                .subscribe(s -> runOnUiThread(() -> {
                    // Posted before finish so that listeners such as the cart screen reload while
                    // this screen closes.
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_SUBMIT_ORDER_SUCCESS));
                    showToast("提交成功！");
                    finish();
                }), t -> {
                    // Failures go to apiException; the screen stays open so the user can try
                    // again.
                    apiException(t);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        switch (event.action) {
            // After a recharge the user info is fetched again so that the balance check can be
            // redone.
            case RxEvent.ACTION_CZ_SUCCESS_RECHARGE_NOTIFY: {
                getUserInfo();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void setViewVal(XUserInfo user) {
        // Rechecks the balance against the order total and sets the button to recharge or pay to
        // match.
        if (C.getUserBalance() < createOrder.totalPrice) {
            tvSubmitOrder.setText("立即充值");
        } else {
            tvSubmitOrder.setText("立即支付");
        }

    }

}
