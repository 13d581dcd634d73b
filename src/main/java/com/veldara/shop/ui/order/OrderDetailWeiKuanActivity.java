/*
 * Shows a presale order's final payment (尾款) detail and lets the user go on to pay it. initParams
 * and setViewData extend the inherited versions. initParams binds the include views and the pay
 * button. setViewData sets the status texts and, from the goods' deadline strings, shows either a
 * day count, a ticking hh:mm:ss countdown or the expected payment date. The one countdown timer is
 * shared state: onStop pauses it and onRestart restarts it. Paying builds the confirm-order lists
 * from the order items, and go() opens this screen with the order id and status in a Bundle.
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityOrderDetailWeiKuanBinding;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XConfirmOrder;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderAdd;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.models.response.XShopCarCoupon;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.NavUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderDetailWeiKuanActivity extends BaseOrderDetailActivity<ActivityOrderDetailWeiKuanBinding> {
    /**
     * Only one timer exists for the page, because startCountDown cancels the previous one before
     * replacing it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Whole days left before the final payment deadline, set by getDay. Once the deadline has
     * passed, getHourMin stores the negative millisecond difference here, and the pay button
     * refuses any negative value.
     */
    private long mDay;
    private int mSeconds;
    private boolean isCountDownFinished = true;
    private boolean mResumeCountDown;
    /**
     * Length of one timer run, 86,400,000 ms. Each tick re-reads the clock, so this only limits
     * how long the text keeps refreshing.
     */
    private long mMillisecond = 24 * 60 * 60 * 1000;   //默认24小时

    @Override
    public void initParams() {
        super.initParams();
        vIncludeAddress = vb.vIncludeAddress;
        vIncludeDetail = vb.vIncludeDetail;
        recyclerView = vb.recyclerView;

        /** 补款购买*/
        vb.btnZfWkBuy.setOnClickListener(v -> {
            if (mDay < 0) {
                showToast("已过支付期");
                return;
            }

            // Only the final payment phase goes to confirm order. Any other status opens the goods
            // detail page instead.
            if (mGoodsStatus.equals("ON_FINAL_PAYMENT")) {
                if (mOrderListShop.getItems().size() > 0) {
                    goShopConfirmOrder();
                } else {
                    showToast("订单id不存在");
                }
            } else {
                String categoryId = "";
                if (mGoodsDetail == null || mGoodsDetail.getCategory() == null) {
                    categoryId = "";
                } else {
                    // The category id is passed as a string and stays empty when the goods detail
                    // or its category is null.
                    categoryId = mGoodsDetail.getCategory().getId() + "";
                }
                GoodsDetailActivity.go(this, mGoodsDetail.getId(), categoryId);
            }
        });
    }

    @Override
    protected void setViewData() {
        super.setViewData();

        /** 待付尾款 的  时间*/
        if (mGoodsStatus.equals("ON_FINAL_PAYMENT")) {
            vb.btnZfWkBuy.setBackground(getDrawable(R.drawable.goods_params_btn_buy));

            /**  尾款支付倒计时*/
            String finalPaymentTime = mGoodsDetail.getFinalPaymentTime();
            if (Check.isNotEmpty(finalPaymentTime)) {
                // The T separator is replaced with a space so the string matches the "yyyy-MM-dd
                // HH:mm:ss" pattern used for parsing.
                finalPaymentTime = finalPaymentTime.replace("T", " ");
                Date nowDate = new Date();
                mDay = getDay(DateUtil.formatDate(finalPaymentTime, "yyyy-MM-dd HH:mm:ss"), nowDate);
                if (mDay > 0) {
                    vb.tvCountdown.setText(mDay + "天");
                } else {
                    setTime(vb.tvCountdown, finalPaymentTime, true);
                }
            }
        } else {
            vb.tvTimeText.setText("预计补款期");

            /** 预计补款日期*/
            String preSaleEndTime = mGoodsDetail.getPreSaleEndTime();
            if (Check.isNotEmpty(preSaleEndTime)) {
                Date date = DateUtil.formatDate(preSaleEndTime.replace("T", " "), "yyyy-MM-dd HH:mm:ss");
                vb.tvCountdown.setText(DateUtil.dateToString(date, "yyyy.MM.dd"));
            }

            /** 尾款购买的 Button*/
            vb.btnZfWkBuy.setBackground(getDrawable(R.drawable.bg_btn_wk));
        }
        vb.btnZfWkBuy.setVisibility(View.VISIBLE);

        /** 未到尾款支付期 以及 待付尾款的状态*/
        if (mGoodsStatus.equals("ON_PRE_SALE") || mGoodsStatus.equals("OVER_PRE_SALE")) {
            vb.tvOrderStatusDes.setText("未到尾款支付期");
            vb.tvTimeText.setText("预计补款期");

        } else if (mGoodsStatus.equals("ON_FINAL_PAYMENT")) {
            vb.tvOrderStatusDes.setText("等待支付尾款");
            vb.tvTimeText.setText("尾款支付截止日期");

        }
    }

    @Override
    protected void apiCancelOrderSuccess() {
        // Posts ACTION_ORDER_DETAIL_COUNTDOWN on the bus before the page closes after a successful
        // cancel.
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_ORDER_DETAIL_COUNTDOWN));
        finish();
    }

    public static long getDay(Date date1, Date date2) {
        // Integer division truncates toward zero. 36 hours ahead gives 1, and 12 hours past gives
        // 0 rather than -1, so only a deadline a full day gone returns a negative count.
        long day = (date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000);
        return day;
    }

    private void setTime(TextView tvCountdown, String finalPaymentTime, boolean isTimer) {
        if (Check.isNotEmpty(finalPaymentTime)) {
            // The remaining time is measured from the current clock. Ticks pass isTimer false, so
            // redrawing never starts another timer.
            String nowDate = getHourMin(DateUtil.formatDate(finalPaymentTime, "yyyy-MM-dd HH:mm:ss"), new Date());
            tvCountdown.setText(nowDate);
            if (isTimer) {
                startCountDown(tvCountdown, finalPaymentTime);
            }
        }
    }

    public String getHourMin(Date date1, Date date2) {
        long diff = date1.getTime() - date2.getTime();
        // Once the deadline is past, storing the negative difference in mDay makes the button's
        // mDay < 0 check reject payment from then on.
        if (diff < 0) {
            mDay = diff;
            return "已过支付期";
        } else {
            long day = diff / (24 * 60 * 60 * 1000);
            // Example: a diff of 3,723,000 ms gives 1 hour, 2 minutes and 3 seconds, shown as
            // "01:02:03". Hours are taken modulo one day, so whole days are not shown.
            long hour = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long minute = diff % (60 * 60 * 1000) / (60 * 1000);
            long second = diff % (60 * 1000) / 1000;
            String hourText = hour < 10 ? "0" + hour : hour + "";
            String minuteText = minute < 10 ? "0" + minute : minute + "";
            String secondText = second < 10 ? "0" + second : second + "";
            return hourText + ":" + minuteText + ":" + secondText;
        }
    }


    /**
     * 倒计时
     */
    private void startCountDown(TextView tvCountdown, String finalPaymentTime) {
        isCountDownFinished = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks once a second. Each tick redraws from the deadline string rather than from the
        // millisecond count it is given.
        mCountDownTimer = new CountDownTimer(mMillisecond, 1000) {
            @Override
            public void onTick(long l) {
                setTime(tvCountdown, finalPaymentTime, false);
            }

            @Override
            public void onFinish() {
                // Marking the timer finished keeps onStop from scheduling a restart.
                isCountDownFinished = true;
            }
        }.start();
    }

    protected void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            isCountDownFinished = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The timer stops when the page leaves the screen and starts again in onRestart.
        mResumeCountDown = mCountDownTimer != null && !isCountDownFinished;
        cancelCountDownTimer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each tick recomputes the text from the deadline, so the timer simply starts again.
        if (mResumeCountDown) {
            mResumeCountDown = false;
            isCountDownFinished = false;
            // start() runs the same instance again from its full length, mMillisecond.
            mCountDownTimer.start();
        }
    }

    private void goShopConfirmOrder() {
        //获取订单项
        List<XOrderListItem> orderList = mOrderListShop.getItems();
        // The button already checks that the list is non-empty. This also covers a null list.
        if (Check.isEmpty(orderList)) {
            showToast("请选择支付的商品");
            return;
        }

        List<XConfirmOrder> goodsList = new ArrayList<>();
        ArrayList<XOrderAdd> orderAddList = new ArrayList<>();

        // Each item with a sku adds one XOrderAdd. An XConfirmOrder is added only when its sku and goods are
        // present, so the two lists can differ in length.
        for (int i = 0; i < orderList.size(); i++) {
            //添加Id
            XOrderListItem item = orderList.get(i);

            if (mOrderListShop != null && item.getSku() != null) {
                int id = item.getSku().getId();
                // Each order add carries the sku id, the quantity and the shared order id.
                orderAddList.add(new XOrderAdd(id, item.getQuantity(), mOrderListShop.getId()));
            }

            List<XConfirmOrder> goodsArr = new ArrayList();
            if (item.getSku() != null && item.getSku().getGoods() != null) {
                XGoodsDetail goodsDetail = item.getSku().getGoods();
                XShopCarCoupon coupon = goodsDetail.getCoupon();
                int sumCoupon = 0;
                if (coupon != null) {
                    // The coupon sum is truncated to int. Any fractional part is dropped.
                    sumCoupon = coupon.payAmountSum.intValue();
                }
                goodsArr.add(new XConfirmOrder(
                        goodsDetail.getId(),
                        goodsDetail.getName(),
                        goodsDetail.getTitle(),
                        goodsDetail.getMainImgUrl(),
                        item.getFinalPayAmount().intValue(),
                        item.getQuantity() + "",
                        goodsDetail.getStock() + "",
                        goodsDetail.getKeyword(),
                        goodsDetail.getCoupon() + "",
                        goodsDetail.getGoodsType(),
                        goodsDetail.getFinalPaymentTime(),
                        goodsDetail.getFreight(),
                        sumCoupon,
                        mOrderListShop.getId(),
                        goodsDetail.getPreSaleEndTime()));
            }

            goodsList.addAll(goodsArr);
        }

        // The cast holds because goodsList was created as an ArrayList. Both lists are passed
        // together with the cart data source, 0f and the "NEED_FINAL_PAY" tag.
        ShoppingConfirmOrderActivity.go(this, (ArrayList<XConfirmOrder>) goodsList,
                orderAddList, ShoppingConfirmOrderActivity.DATA_SOURCE_CART, 0f, "NEED_FINAL_PAY");
    }

    /**
     * 待付尾款页面
     */
    public static void go(Activity activity, int orderId, String orderStatus) {
        // The bundle carries the order id under "ID" and the status under "orderStatus".
        Bundle bundle = new Bundle();
        bundle.putInt("ID", orderId);
        bundle.putString("orderStatus", orderStatus);
        NavUtil.gotoActivity(activity, OrderDetailWeiKuanActivity.class, bundle);
    }
}
