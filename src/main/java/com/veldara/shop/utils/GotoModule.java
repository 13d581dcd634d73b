package com.veldara.shop.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.veldara.shop.application.PresentationApp;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.ui.aftercenter.AfterSalesActivity;
import com.veldara.shop.ui.goods.OrderDetailActivity;
import com.veldara.shop.ui.msg.MsgActivity;
import com.veldara.shop.ui.msg.MsgDetailActivity;
import com.veldara.shop.ui.order.OrderDetailDaiFaActivity;
import com.veldara.shop.ui.order.OrderDetailDaiShouActivity;
import com.veldara.shop.ui.order.OrderDetailWeiKuanActivity;

import java.util.Map;

/**
 * 推送点击后的统一跳转. The push extras name the target:
 * <ul>
 * <li>"messageType" (with "referId", the order id): the same targets as tapping the link in a
 * message (MsgDetailActivity); other types open the message itself when "id" is given, otherwise
 * the message list;</li>
 * <li>"orderNo": the order detail for that order number;</li>
 * <li>"url" (with an optional "title"): the page in the web screen.</li>
 * </ul>
 * Extras without any of these keys open nothing more than the app itself.
 */
public final class GotoModule {

    private static final String KEY_MESSAGE_TYPE = "messageType";
    private static final String KEY_REFER_ID = "referId";
    private static final String KEY_ID = "id";
    private static final String KEY_ORDER_NO = "orderNo";
    private static final String KEY_ORDER_STATUS = "orderStatus";
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    private GotoModule() {
    }

    public static void go(Map<String, String> data) {
        Context context = PresentationApp.inst().getApp();
        if (context == null || data == null || data.isEmpty()) {
            return;
        }
        if (!TextUtils.isEmpty(data.get(KEY_MESSAGE_TYPE))) {
            goMessage(context, data);
        } else if (!TextUtils.isEmpty(data.get(KEY_ORDER_NO))) {
            OrderDetailActivity.go(context, data.get(KEY_ORDER_NO));
        } else if (!TextUtils.isEmpty(data.get(KEY_URL))) {
            XWebParams params = new XWebParams(data.get(KEY_TITLE), data.get(KEY_URL), "");
            params.isShowTitle = !TextUtils.isEmpty(params.title);
            WebActivity.go(context, params);
        }
    }

    private static void goMessage(Context context, Map<String, String> data) {
        String messageType = data.get(KEY_MESSAGE_TYPE);
        int referId = parseInt(data.get(KEY_REFER_ID));
        String orderStatus = data.get(KEY_ORDER_STATUS) == null ? "" : data.get(KEY_ORDER_STATUS);
        switch (messageType) {
            case "ORDER_PAY_SUCCESS":
                if (referId > 0) {
                    gotoOrder(context, OrderDetailDaiFaActivity.class, referId, orderStatus);
                    return;
                }
                break;
            case "ORDER_SEND":
                if (referId > 0) {
                    gotoOrder(context, OrderDetailDaiShouActivity.class, referId, orderStatus);
                    return;
                }
                break;
            case "ORDER_FINAL_PAY": //待支付尾款
                if (referId > 0) {
                    gotoOrder(context, OrderDetailWeiKuanActivity.class, referId, orderStatus);
                    return;
                }
                break;
            case "POST_SALE_SUCCESS": //售后消息
            case "POST_SALE_FAILED":
                NavUtil.gotoActivity(context, AfterSalesActivity.class);
                return;
        }
        String id = data.get(KEY_ID);
        if (!TextUtils.isEmpty(id)) {
            Intent intent = MsgDetailActivity.newIntent(context, id);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            NavUtil.gotoActivity(context, MsgActivity.class);
        }
    }

    /**
     * Same extras as the order screens' own go(): the order id under "ID" and "orderStatus".
     */
    private static void gotoOrder(Context context, Class<?> cls, int orderId, String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", orderId);
        bundle.putString(KEY_ORDER_STATUS, orderStatus);
        NavUtil.gotoActivity(context, cls, bundle);
    }

    private static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
