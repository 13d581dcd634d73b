/*
 * Shows an unpaid order with pay and cancel buttons and a minutes:seconds countdown to the payment
 * deadline, one hour after the pay request time. setViewData works out the time left. If the
 * deadline has passed it cancels the order at once; otherwise startCountDown runs a
 * CountDownTimer. onStop cancels the timer and records when it stopped, and onRestart takes off
 * the time spent away and starts again. Payment success and failure events from the bus both lead
 * to payNotify.
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;

import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityOrderDetailDaiFuBinding;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.NavUtil;

import java.util.Date;

/**
 * 订单详情页-待付款
 */
public class OrderDetailDaiFuActivity extends BaseOrderDetailActivity<ActivityOrderDetailDaiFuBinding> {

    private CountDownTimer mCountDownTimer;//倒计时变量
    /**
     * Starts true, so onStop records no resume when no timer has run yet.
     */
    private boolean isCountDownFinished = true;
    /**
     * Set in onStop, then read and cleared in onRestart.
     */
    private boolean mResumeCountDown;
    /**
     * Taken from SystemClock.elapsedRealtime, so changes to the wall clock do not affect the time
     * spent away.
     */
    private long mStopTime;
    /**
     * The remaining seconds that are shown, lowered by one on each tick; mMillisecond below is the
     * length handed to the next timer.
     */
    private int mSeconds;
    private long mMillisecond;


    @Override
    public void initParams() {
        super.initParams();
        vIncludeAddress = vb.vIncludeAddress;
        vIncludeDetail = vb.vIncludeDetail;
        recyclerView = vb.recyclerView;


        //去支付
        vb.btnPay.setOnClickListener(v->orderPay(mOrderListShop.getId(), mOrderListShop.getPayChannel()));

        //取消订单
        vb.btnCancelOrder.setOnClickListener(v ->apiCancelOrder(mOrderListShop.getId()));

    }


    @Override
    protected void setViewData() {
        super.setViewData();

        //倒计时功能
        String createdDate = mOrderListShop.getPayRequestTime();
        if (Check.isNotEmpty(createdDate)) {
            try {
                // The "T" between date and time is turned into a space before DateUtil parses it.
                // Any exception here, including a parse failure, only shows a toast and starts no
                // timer.
                String date = createdDate.replace("T", " ");
                Date nowDate = new Date();
                //待付款截止时间：支付请求时间加1小时
                Date orderDate = DateUtil.addDateHour(date, 1);
                // Example: a pay request at 10:00 read at 10:45 gives a deadline of 11:00, so
                // 900000 ms and then mSeconds 900 are left.
                mMillisecond = orderDate.getTime() - nowDate.getTime();

                // The division truncates, so less than one second left counts as 0 and cancels the
                // order.
                mSeconds = (int) (mMillisecond / 1000);
                if (mSeconds <= 0) {//已超过待付款的截止时间，直接自动取消订单
                    apiCancelOrder(mOrderListShop.getId());
                } else {
                    startCountDown();//开始倒计时
                }
            } catch (Exception e) {
                showToast("解析createdDate失败");
            }
        }
    }


    @Override
    protected void apiCancelOrderSuccess() {
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CANCEL_ORDER_SUCCESS, "NEED_PAY"));//发送总线事件（类型 和 订单状态类型)，刷新列表
        finish();

    }

    /**
     * 开启倒计时
     */
    private void startCountDown(){
        // isCountDownFinished is false while a timer runs. It becomes true again on finish or on
        // cancel.
        isCountDownFinished = false;
        // Cancelling the old timer first stops two timers from lowering mSeconds at the same time.
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(mMillisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The text comes from mSeconds, not millisUntilFinished. For example, 125 shows
                // "2:05"; minutes get no leading zero.
                Integer minute = mSeconds / 60;
                Integer second = mSeconds % 60;
                //格式化字符串为分:秒
                String str = String.format("%s:%s", minute, second < 10 ? "0" + second : second);
                vb.tvCountdown.setText(str);
                mSeconds--;//自减
            }
            @Override
            public void onFinish() {
                // onFinish only posts the event and shows 00:00; it does not cancel the order
                // itself.
                isCountDownFinished = true;
                //通知付款超时
                RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_ORDER_DETAIL_COUNTDOWN));
                vb.tvCountdown.setText("00:00");
            }
        };
        mCountDownTimer.start();
    }


    /**
     * 取消倒计时
     */
    protected void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            isCountDownFinished = true;
        }

    }

    @Override
    protected void onStop() {
        // The countdown stops when the screen is hidden and goes on in onRestart.
        super.onStop();
        // A resume is recorded only when a timer exists and has not yet finished.
        mResumeCountDown = mCountDownTimer != null && !isCountDownFinished;
        mStopTime = SystemClock.elapsedRealtime();
        //页面不可见时取消倒计时
        cancelCountDownTimer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mResumeCountDown) {
            mResumeCountDown = false;
            // Example: stopped with 600 s left and restarted 90 s later gives mSeconds 510, so a
            // new timer runs for 510000 ms.
            mSeconds -= (int) ((SystemClock.elapsedRealtime() - mStopTime) / 1000);
            mMillisecond = mSeconds * 1000L;
            startCountDown();
        }
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        // Any other action is ignored here.
        switch (event.action) {
            case RxEvent.ACTION_WX_PAY_SUCCESS://订单已发起支付成功
                payNotify();
                break;
            case RxEvent.ACTION_WX_PAY_FAILURE://支付完成,刷新支付状态
                payNotify();
                break;
        }
    }


    /**
     * 订单已发起支付，通知刷新并跳转到主页对应tab
     */
    private void payNotify() {
        //发送RxBus事件
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GO_MAIN, 3));

        //跳转到主页对应tab
        Bundle bundle = new Bundle();
        // Position 3 is the same value sent in the ACTION_GO_MAIN event, and this screen is closed
        // as the main screen opens.
        bundle.putInt("position", 3);
        NavUtil.gotoActivityAndFinish(this, MainActivity.class, bundle);

    }


    public static void go(Activity activity, int orderId, String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", orderId);
        bundle.putString("orderStatus", orderStatus);
        NavUtil.gotoActivity(activity, OrderDetailDaiFuActivity.class, bundle);
    }


}
