/*
 * Shows one order's detail screen for the status handed over by go(). initParams reads the id and
 * status, sets which buttons are visible and starts apiData. The fetch parses the order on the UI
 * thread and calls setViewData, which fills address, amounts and goods list and, for NEED_PAY and
 * some NEED_FINAL_PAY orders, starts a countdown. The countdown state (mMillisecond, mSeconds,
 * mCountDownTimer, isCountDownFinished) is shared by startCountDown, onStop and onRestart, which
 * pause it and resume it less the time spent stopped.
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldara.easyrecyclerview.decoration.DividerDecoration;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityOrderNotPayDetailBinding;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XAddress;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.models.response.XOrderListShop;
import com.veldara.shop.models.viewholder.OrderUtil;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 订单详情
 */
public class OrderDetailActivity extends PayBaseActivity<ActivityOrderNotPayDetailBinding> {
    private static final String ID = "ID";

    private XOrderListShop mOrderListShop;
    private CountDownTimer mCountDownTimer;
    /**
     * Starts true so that onStop records no countdown to resume when none was ever started.
     */
    private boolean isCountDownFinished = true;
    private boolean mResumeCountDown;
    private long mStopTime;

    private int mSeconds;
    /**
     * mMillisecond sets the timer length; mSeconds is the value shown on screen and is decremented
     * on each tick.
     */
    private long mMillisecond;

    private String mOrderStatus;//从上个页面传过来的 付款状态

    @Override
    public void initParams() {

        Intent i = getIntent();
        int orderID = i.getIntExtra(ID, 0);
        mOrderStatus = getIntent().getStringExtra("orderStatus");

        // The request runs asynchronously, so the visibility setup below runs before setViewData
        // and mOrderListShop may still be null when a button is tapped.
        apiData(orderID);
        if (mOrderStatus.equals("NEED_PAY")) {
            vb.vDaiPay.setVisibility(View.VISIBLE);
        }

        if (mOrderStatus.equals("NEED_PAY")) {//待支付

            vb.tvCancelOrder.setVisibility(View.VISIBLE);
            vb.tvSubmitOrder.setVisibility(View.VISIBLE);
        } else if (mOrderStatus.equals("NEED_FINAL_PAY")) {//待支付尾款

            vb.vDaiPay.setVisibility(View.VISIBLE);
            vb.btnZfWk.setVisibility(View.VISIBLE);
            // For NEED_FINAL_PAY, tvTimeText gets a placeholder label that setViewData later
            // replaces with the formatted final-payment date.
            vb.tvOrderStatusDes.setText("未到尾款支付期");
            vb.tvTimeText.setText("预计补款期");
        } else if (mOrderStatus.equals("NEED_SEND")) {//待发货

            vb.tvCancelOrder.setVisibility(View.VISIBLE);
            vb.btnBuyGoods.setVisibility(View.VISIBLE);
            vb.tvSubmitOrder.setVisibility(View.VISIBLE);
            vb.tvSubmitOrder.setText("再次购买");
        } else if (mOrderStatus.equals("NEED_RECEIVE")) {//待收货
            vb.btnBuyGoods.setVisibility(View.VISIBLE);
            vb.btnWuliu.setVisibility(View.VISIBLE);
            vb.btnConfirmReceivedGoods.setVisibility(View.VISIBLE);

        }

        vb.tvCancelOrder.setOnClickListener(view -> {
            if (mOrderListShop == null) return;
            apiCancelOrder(mOrderListShop.getId());
        });

        // In NEED_SEND the button reads "再次购买", so it opens the first item's goods detail, passing
        // the category id or an empty string if there is none; every other status pays the order.
        vb.tvSubmitOrder.setOnClickListener(view -> {//支付
            if (mOrderListShop == null) return;
            if (mOrderStatus.equals("NEED_SEND")) {//再次购买
                XGoodsDetail goods = mOrderListShop.getItems().get(0).getGoods();
                GoodsDetailActivity.go(this, goods.getId(), goods.getCategory() != null ? goods.getCategory().getId() + "" : "");
            } else {
                orderPay(mOrderListShop.getId(), mOrderListShop.getPayChannel());
            }

        });

    }


    private void apiData(int ID) {

        showLoadingDialog();
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/orders/" + ID)
                .asString().subscribe(s -> {
            // The parse and view updates are marshalled onto the UI thread; any exception from
            // parsing or from setViewData is caught and reported in the loading dialog.
            runOnUiThread(() -> {
                try {
                    mOrderListShop = jsonToBean(s, XOrderListShop.class, "");
                    setViewData();
                    dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog("解析订单数据失败");
                }
            });

        }, throwable -> dismissLoadingDialog("获取订单异常"));
    }

    /**
     * After a cancel succeeds, the same event posted when the countdown finishes is sent before
     * the screen closes.
     */
    @Override
    protected void apiCancelOrderSuccess() {
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_ORDER_DETAIL_COUNTDOWN));
        finish();
    }

    /**
     * 赋值
     */
    private void setViewData() {
        if (mOrderListShop == null) return;
        XAddress mAddress = mOrderListShop.getAddress();
        if (mAddress != null) {
            vb.vIncludeAddress.tvUserInfo.setText(mAddress.getContactName());//姓名
            vb.vIncludeAddress.tvPhoneNum.setText(OrderUtil.getPhone(mAddress.getMobileNumber()));//手机号
            vb.vIncludeAddress.tvAddress.setText(mAddress.getStreetAddress());
            vb.vIncludeAddress.ivAddressArrow.setVisibility(View.VISIBLE);
        }

        // Goods total and freight pass through changeF2Y, while the campaign amount is shown as
        // returned.
        vb.vIncludeDetail.tvPriceTotalDetail.setText("￥" + changeF2Y(mOrderListShop.getGoodsAmount().intValue()));//商品总额
        vb.vIncludeDetail.tvFreight.setText("￥" + changeF2Y(mOrderListShop.getFreight()));//运费
        vb.vIncludeDetail.tvCampaignAmount.setText("-￥" + mOrderListShop.getCampaignAmount());//满减金额

        // A positive coupon amount is shown and the coupon picker hidden; zero or less keeps the
        // picker and greys both coupon texts.
        int amount = mOrderListShop.getCouponAmount();
        if (amount > 0) {
            vb.vIncludeDetail.tvCouponAmount.setText("-￥" + changeF2Y(amount));//优惠券金额
            vb.vIncludeDetail.tvCouponAmount.setVisibility(View.VISIBLE);
            vb.vIncludeDetail.tvSelectCoupons.setVisibility(View.GONE);
        } else {
            vb.vIncludeDetail.tvCouponsText.setTextColor(getResources().getColor(R.color.eb3));
            vb.vIncludeDetail.tvSelectCoupons.setTextColor(getResources().getColor(R.color.eb3));
        }

        vb.vIncludeDetail.xtvAmount.setTvPriceVal(mOrderListShop.getAmount().intValue()).setSize(18);

        List<XOrderListItem> data = mOrderListShop.getItems();

        DividerDecoration decoration = new DividerDecoration(Color.TRANSPARENT, ViewUtils.dp2px(10), 0, 0);
        decoration.setDrawLastItem(false);
        vb.recyclerView.addItemDecoration(decoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(layoutManager);

        // NEED_FINAL_PAY orders use the final-payment adapter with the order code; every other
        // status uses OrderDetailAdapter.
        BaseQuickAdapter2 fAdapter;
        if (mOrderStatus.equals("NEED_FINAL_PAY")) {//待付尾款
            fAdapter = new OrderDetailGoodsListWKAdapter(R.layout.item_order_goods_list_shou_fa, data, mOrderListShop.getCode(), mOrderStatus);
        } else {
            fAdapter = new OrderDetailAdapter(R.layout.item_rv_order_info, data);
        }


        // The final-payment time has its ISO "T" replaced by a space and only its date is
        // reformatted, for example "2000-01-02T10:00:00" becomes "2000.01.02".
        String strShouFaTime = "";
        if (mOrderStatus.equals("NEED_FINAL_PAY")) {//待付尾款

            if (Check.isNotEmpty(mOrderListShop.getFinalPaymentTime())) {
                String replaceDate = mOrderListShop.getFinalPaymentTime().replace("T", " ");
                strShouFaTime = DateUtil.dateFormatConversion(replaceDate, "yyyy-MM-dd", "yyyy.MM.dd");
            }
            String goodsType = mOrderListShop.getGoodsType();
            if ("ON_FINAL_PAYMENT".equals(goodsType)) {//是否为发售
            }

            String finalPaymentTime = mOrderListShop.getFinalPaymentTime();

            if (Check.isNotEmpty(finalPaymentTime)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // Both values are hours of the day (0–23). The countdown starts only when the final
                // payment time is less than 24 hours away.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);

                calendar.setTime(DateUtil.formatDate(finalPaymentTime.replace("T", " "), "yyyy-MM-dd HH:mm:ss"));
                int date = calendar.get(Calendar.HOUR_OF_DAY);
                // Remaining time to the final-payment moment; for example, if the moment is 1.5
                // hours away this gives 5,400,000 ms and mSeconds 5400, first shown as "90:00".
                mMillisecond = calendar.getTimeInMillis() - System.currentTimeMillis();
                mSeconds = (int) (mMillisecond / 1000);
                if (mMillisecond > 0 && mMillisecond <= 24 * 60 * 60 * 1000L) {
                    // mMillisecond is the time left until the final payment time.
                    startCountDown();
                }
            }
            // This runs even when no final-payment time was given, replacing the label set in
            // initParams with an empty string.
            vb.tvTimeText.setText(strShouFaTime);

        } else if (mOrderStatus.equals("NEED_SEND")) {//待发货
            fAdapter = new OrderDetailAdapter(R.layout.item_rv_order_info, data);
        } else if (mOrderStatus.equals("NEED_RECEIVE")) {//等待收货

            vb.btnBuyGoods.setTextColor(getResources().getColor(R.color.black));
            vb.btnBuyGoods.setSolidAndStrokeColor(getResources().getColor(R.color.white), getResources().getColor(R.color.black));
        } else if (mOrderStatus.equals("FINISHED")) {//已完成

            vb.btnBuyGoods.setTextColor(getResources().getColor(R.color.black));
            vb.btnBuyGoods.setSolidAndStrokeColor(getResources().getColor(R.color.white), getResources().getColor(R.color.black));
            vb.vCancelSubmit.setVisibility(View.GONE);

            vb.btnShouhou.setVisibility(View.VISIBLE);
            vb.btnBuyGoods.setVisibility(View.VISIBLE);
            vb.btnComment.setVisibility(View.VISIBLE);

        }
        // The adapter is attached only after the status branches so any branch may still change
        // the choice.
        vb.recyclerView.setAdapter(fAdapter);

        //如果是支付状态启动计时器
        if (mOrderStatus.equals("NEED_PAY")) {//待付款

            String createdDate = mOrderListShop.getPayRequestTime();
            if (Check.isNotEmpty(createdDate)) {
                try {
                    // The deadline is the pay-request time plus one hour, compared with the
                    // current time parsed through the same pattern; for example, requested at
                    // 10:00:00 and now 10:20:30 gives 2,370,000 ms, shown as "39:30".
                    createdDate = createdDate.replace("T", " ");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    String nowDate = DateUtil.timeFormate("yyyy-MM-dd HH:mm:ss");
                    Date timestampNow = simpleDateFormat.parse(nowDate);

                    // 支付请求时间加一小时
                    Date timestampDue = DateUtil.addDateHour(createdDate, 1);
                    mMillisecond = timestampDue.getTime() - timestampNow.getTime();
                    mSeconds = (int) (mMillisecond / 1000);

                    // If the deadline has already passed, the length is zero or negative and
                    // CountDownTimer goes straight to onFinish, showing "00:00".
                    startCountDown();
                } catch (Exception e) {
                    showToast("解析createdDate失败");
                }
            }
        }
    }


    /**
     * Any running timer is cancelled first so that two timers never write to the same text view.
     */
    private void startCountDown() {
        isCountDownFinished = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        //时间倒计时
        mCountDownTimer = new CountDownTimer(mMillisecond, 1000) {
            @Override
            public void onTick(long l) {
                // Minutes are not capped at 59, so 3725 seconds shows as "62:05"; the display
                // follows mSeconds rather than the tick's own remaining-time argument.
                Integer m = mSeconds / 60;
                Integer s = mSeconds % 60;

                vb.tvCountdown.setText(String.format("%s:%s", m, s < 10 ? "0" + s : s));
                mSeconds--;
            }

            @Override
            public void onFinish() {
                // On finish the same countdown event is posted that a cancelled order posts.
                isCountDownFinished = true;
                RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_ORDER_DETAIL_COUNTDOWN));
                vb.tvCountdown.setText("00:00");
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
        // Whether to resume must be read before cancelCountDownTimer sets isCountDownFinished to
        // true, otherwise a running countdown would never resume.
        mResumeCountDown = mCountDownTimer != null && !isCountDownFinished;
        // elapsedRealtime keeps counting during sleep, so the gap measured on restart includes the
        // time the device was asleep.
        mStopTime = SystemClock.elapsedRealtime();
        //关闭定时器
        cancelCountDownTimer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mResumeCountDown) {
            mResumeCountDown = false;
            // The stopped time is taken off the shown seconds and the timer restarted from that;
            // for example, stopped at 600 seconds and back after 125 seconds resumes at 475
            // seconds (475,000 ms).
            mSeconds -= (int) ((SystemClock.elapsedRealtime() - mStopTime) / 1000);
            mMillisecond = mSeconds * 1000L;
            startCountDown();
        }
    }

    /**
     * Both extras must be set here because initParams reads the status with no default and
     * compares it directly.
     */
    public static void go(Activity activity, int id, String orderStatus) {
        Bundle bd = new Bundle();
        bd.putInt(ID, id);
        bd.putString("orderStatus", orderStatus);
        NavUtil.gotoActivity(activity, OrderDetailActivity.class, bd);
    }
}
