/*
 * Shared base for the order and cart adapters. setGoodsType fills two label fields from a goods
 * type and a pre-sale date, and subclasses read those fields while binding a row; the class also
 * has helpers for order status text and for converting cents to yuan. The labels are instance
 * fields, so setGoodsType must run before they are read for a row. A branch that does not write
 * sendGoodsDate leaves the value from an earlier call in place.
 */
package com.veldara.shop.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.response.OrderStatusEnum;
import com.veldara.shop.utils.DateUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseQuickAdapter2<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    protected String btnGoodsTypeText = "";
    protected String sendGoodsDate = "";

    public BaseQuickAdapter2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter2(List<T> data) {
        super(data);
    }

    public BaseQuickAdapter2(int layoutResId) {
        super(layoutResId);
    }

    public void setGoodsType(String goodsType,String preSaleDate) {
        // An empty type only sets the unknown label and leaves sendGoodsDate as it was.
        if (Check.isEmpty(goodsType)) {
            btnGoodsTypeText = "未知";
            return;
        }
        if (goodsType.equals("STOCK")) {
            btnGoodsTypeText = "现货商品";
            // For stock goods the ship date is today plus three days, and Calendar rolls into the
            // next month, e.g. day 30 of a 31-day month gives day 2 of the next month.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, 3);
            sendGoodsDate = DateUtil.dateToString(calendar.getTime(), "yyyy年MM月dd日");
            sendGoodsDate = String.format("将于%s发货", sendGoodsDate);
        } else if (goodsType.equals("PRESELL")) {
            btnGoodsTypeText = "预售商品";
            //预售结束时间
            if (Check.isNotEmpty(preSaleDate)) {
                // The server date has 'T' between date and time, and replacing it lets the
                // yyyy-MM-dd HH:mm:ss pattern parse it. Only year and month are kept for the
                // final-payment label.
                sendGoodsDate = preSaleDate.replace("T", " ");
                sendGoodsDate = DateUtil.dateToString(DateUtil.formatDate(sendGoodsDate, "yyyy-MM-dd HH:mm:ss"),"yyyy年MM月");
                sendGoodsDate = String.format("大约于%s支付尾款",sendGoodsDate);
            }
        }
    }

    protected void setTvOrderType(TextView tvOrderType, String status) {
        String statusText = OrderStatusEnum.getValue(status);
        tvOrderType.setText(statusText);

    }

    /**
     * 将分为单位的转换为元
     */
    public static String changeF2Y(int amount) {
        // Divides exactly by 100, e.g. 1999 gives "19.99" and 100 gives "1". The unscaled divide
        // cannot fail here because division by 100 always terminates.
        BigDecimal bd = BigDecimal.valueOf(Long.valueOf(amount));
        return bd.divide(new BigDecimal(100)).toString();
    }

}
