/*
 * Binds goods rows of an order in the final-payment stage and shows how long is left to pay. Only
 * rows with goods status "ON_FINAL_PAYMENT" and a deadline show the remaining-time block. It shows
 * whole days when at least one full day is left, and otherwise HH:mm:ss text that a CountDownTimer
 * refreshes each second. Timers are stored in mTimers keyed by their text view, so convert cancels
 * a view's old timer before rebinding, and cancelCountDownTimer stops them all.
 */
package com.veldara.shop.ui.order;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FrescoLoader;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单商品列表~
 */
public class OrderByGoodsWeiKuanAdapter extends BaseQuickAdapter2<XOrderListItem, BaseViewHolder> {

    //等待订单状态
    String mOrderStatus;

    /**
     * Each countdown text view has its own timer. Starting one cancels the previous timer of the
     * same view, so a recycled view only shows its current row.
     */
    private CountDownTimer mCountDownTimer;
    private final Map<TextView, CountDownTimer> mTimers = new HashMap<>();
    private boolean isCountDownFinished = true;
    /**
     * Lifetime of each countdown: 24 hours of one-second ticks, however far away the deadline is.
     */
    private long mMillisecond = 86400000; // 定为24小时制 毫秒数
    private int mSeconds;
    long mDay;


    public OrderByGoodsWeiKuanAdapter(int i, List<XOrderListItem> data, String orderStatus) {
        super(i, data);
        this.mOrderStatus = orderStatus;

    }

    @Override
    protected void convert(BaseViewHolder holder, XOrderListItem data) {

        XGoodsDetail goodsBean = data.getGoods();
        // The status decides whether a countdown appears, while setGoodsType is given the type.
        String typeStatus = goodsBean.getGoodsStatus();
        setGoodsType(goodsBean.getGoodsType(), goodsBean.getFinalPaymentTime());

        //剩余时间
        View vRemainingTime = holder.itemView.findViewById(R.id.vRemainingTime);
        // A recycled view must stop its old timer first, or the previous row's ticks would
        // overwrite this row's time. Clearing the text and hiding the block means rows without a
        // deadline show nothing.
        cancelTimer(holder.itemView.findViewById(R.id.tvTime));
        holder.setText(R.id.tvTime, "");
        vRemainingTime.setVisibility(View.GONE);

        // Both presale statuses hide the remaining time. Other statuses and an empty deadline
        // hide it as well.
        if(typeStatus.equals("ON_PRE_SALE")||typeStatus.equals("OVER_PRE_SALE")){ //预售结束  需要隐藏剩余时间
            vRemainingTime.setVisibility(View.GONE);
        }else{ //尾款支付时间
            /**
             *  计算以尾款支付截止时间尾单位  如果大于24小时，则显示 还有几天
             *           小于24小时，则显示 时:分:秒
             */
            if(typeStatus.equals("ON_FINAL_PAYMENT")){ //尾款时间
                String finalPaymentStartTime = goodsBean.getFinalPaymentTime(); //尾款支付截止时间
                if(Check.isNotEmpty(finalPaymentStartTime)){
                    vRemainingTime.setVisibility(View.VISIBLE);
                    Date curDate =  new Date();
                    // The deadline text uses a 'T' between date and time, so it is swapped for a
                    // space to match the parse pattern.
                    Date time1 = DateUtil.formatDate(finalPaymentStartTime.replace("T"," "),"yyyy-MM-dd HH:mm:ss");
                    // Whole days left, truncated toward zero. 1.9 days gives 1 and shows "1天".
                    // Anything under a day, ahead or just past, gives 0, and two days past gives
                    // -2; both go to the countdown branch.
                    mDay = getDay(time1,curDate);
                    if(mDay>0){
                        holder.setText(R.id.tvTime,mDay+"天");
                    }else { //小于24小时
                        TextView tvTime = holder.itemView.findViewById(R.id.tvTime);
                        // Passing true starts a ticking timer for this view after the first text
                        // is drawn.
                        setTime(tvTime,finalPaymentStartTime,true);


                    }
                }

            }
        }

        //商品名称
        holder.setText(R.id.tv_goods_name, data.getName());
        //品牌
        holder.setText(R.id.tv_brand, "" + data.getTitle());
        //数量
        holder.setText(R.id.tv_num, "x" + data.getQuantity());
        //商品图片
        FrescoLoader.newLoader().setTarget(holder.itemView.findViewById(R.id.img_shop_sample)).setUrl(data.getImgUrl()).load();


    }
    /**
     * 计算两个日期之间相差的天数（不足一天的部分舍去）
     * @param date1
     * @param date2
     * @return
     */
    public static long getDay(Date date1,Date date2){
        // Division truncates toward zero, so 36 hours gives 1 and -12 hours gives 0.
        long days=(date1.getTime()-date2.getTime())/(60*60*1000*24);
        return days;
    }
    /**
     * Writes the time left into tvTime. True also starts a countdown, and ticks call back with
     * false so each tick only redraws instead of starting another timer.
     */
    private void setTime(TextView tvTime, String finalPaymentStartTime,boolean isTimer){
        if (Check.isNotEmpty(finalPaymentStartTime)) {
            String orderCompleteTime = finalPaymentStartTime.replace("T", " ");
            Date date2 = new Date();
            Date time1 = DateUtil.formatDate(orderCompleteTime, "yyyy-MM-dd HH:mm:ss");
            String diff = getHourMin(time1, date2);
            tvTime.setText(diff);
            if(isTimer){
                startCountDown(tvTime,orderCompleteTime);
            }
        }
    }
    /**
     * A past deadline returns "已过支付期". Otherwise whole days are removed and the rest is split into
     * zero-padded hours, minutes and seconds, e.g. 3,725,000 ms gives "01:02:05". Days are not
     * shown, so 25 hours also gives "01:00:00".
     */
    public String getHourMin(Date date1, Date date2)  //可以精确到秒
    {
        long diff =  date1.getTime() - date2.getTime();  //date1为结束时间，date2为当前时间
        if(diff<0){
            mDay = diff;
            return "已过支付期";
        }
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
        long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
        long seconds=((diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60)-minutes*(1000* 60))/(1000));
        return  (hours < 10 ? "0" + hours : hours + "") + ":"  + (minutes < 10 ? "0" + minutes : minutes + "") + ":"+ (seconds < 10 ? "0" + seconds : seconds + "");
    }
    private void startCountDown(TextView tvCountdown, String finalPaymentStartTime) {
        isCountDownFinished = false;
        cancelTimer(tvCountdown); // 先取消
        // Each tick recomputes from the current clock rather than using millisUntilFinished, so
        // the text follows the deadline itself.
        mCountDownTimer = new CountDownTimer(mMillisecond, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                setTime(tvCountdown,finalPaymentStartTime,false);

            }

            @Override
            public void onFinish() {
                // 结束
                isCountDownFinished = true;
            }
        };
        // The map keeps one timer per view for cancelTimer, while mCountDownTimer holds only the
        // most recently started one.
        mTimers.put(tvCountdown, mCountDownTimer);
        mCountDownTimer.start();
    }

    /**
     * A view without a timer is simply skipped.
     */
    private void cancelTimer(TextView tvTime) {
        CountDownTimer timer = mTimers.remove(tvTime);
        if (timer != null) {
            timer.cancel();
        }
    }

    // 取消计时器
    protected void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            isCountDownFinished = true;
        }
        for (CountDownTimer timer : mTimers.values()) {
            timer.cancel();
        }
        mTimers.clear();
    }

}
