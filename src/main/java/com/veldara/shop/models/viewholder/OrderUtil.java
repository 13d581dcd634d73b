/*
 * Turns the order-type and order-status enum names the app receives as strings, and integer
 * order-type indexes, into Chinese display labels. It also colours a status view and masks phone
 * numbers. Every method is static and keeps no state. The String-switch methods throw
 * NullPointerException on null input, because a Java switch on a String dereferences it. Unknown
 * values give an empty label, except where a default branch supplies one.
 */
package com.veldara.shop.models.viewholder;

import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.application.App;
import com.veldara.shop.common.collection.Check;

public class OrderUtil {


    /**
     * 根据枚举类型获取订单类型
     */
    public static String getOrderType(String or_type){
        // An unrecognised type leaves the label empty, so callers get "" rather than null.
        String text = "";
        switch (or_type){
            case "DIRECTLY_SHIPMENT":
                text = "直接装船";
                break;
            case "LAND_TRANSPORT":
                text = "落地代运";
                break;
            case "SHIP_DEPARTURE":
                text = "取货出港";
                break;
        }
        return text;
    }
    /**
     * 根据枚举类型获取发货文本
     */
    public static String getSendGoodsText(String or_type){
        // Only SHIP_DEPARTURE orders get the pick-up verb; every other type, including unknown
        // ones, gets the shipping verb.
        String text = "发货";
        switch (or_type){
            case "SHIP_DEPARTURE":
                text = "取货";
                break;
            default:
                text="发货";
                break;
        }
        return text;
    }

    /**
     * 根据枚举类型获取订单状态
     */
    public static String getOrderStatus(String or_status){
        String text = "";
        switch (or_status){
            case "WAIT_PAYMENT":
                text = "待付款";
                break;
            case "WAIT_ARRIVAL":
                text = "待进港";
                break;
            case "STORING":
                text = "囤货中";
                break;
            case "LOADING":
                text = "装货中";
                break;
            case "FINISHED":
                text = "已完成";
                break;
            case "CANCELED":
                text = "已取消";
                break;
        }
        return text;
    }

    //根据状态显示颜色
    public static int setStatusViewColor(String or_status,TextView textView){
        // Every status except FINISHED keeps the order_loading colour; FINISHED switches to black.
        int color = R.color.order_loading;
        switch (or_status) {
            case "FINISHED":
                color = R.color.black;
                break;
            default:
                break;
        }
        // The colour is resolved through the application's resources, but the method returns the
        // resource id, not the resolved ARGB value.
        textView.setTextColor(App.inst().getResources().getColor(color));
        return color;
    }

    //根据手机格式化手机号显示
    public static String getPhone(String phone) {
        // Masks the middle four digits: "13812345678" becomes "138****5678". Only the first 11
        // characters are kept, so a longer string loses its tail. Shorter or empty input comes
        // back unchanged.
        if (Check.isNotEmpty(phone) && phone.length() >= 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        return phone;
    }

    /**
     * Indexes 0, 1 and 2 give the enum names that getOrderType(String) accepts; any other index
     * gives "".
     */
    public static String getEnumByType(int orderType) {
        String type = "";
        switch (orderType) {
            case 0:
                type = "DIRECTLY_SHIPMENT";
                break;
            case 1:
                type = "LAND_TRANSPORT";
                break;
            case 2:
                type = "SHIP_DEPARTURE";
                break;
            default:
                type = "";
        }
        return type;
    }

    /**
     * Uses the same 0/1/2 order as getEnumByType, so getOrderType(i) equals
     * getOrderType(getEnumByType(i)) for those three values; other indexes give "".
     */
    public static String getOrderType(int orderType) {
        String type = "";
        switch (orderType) {
            case 0:
                type = "直接装船";
                break;
            case 1:
                type = "落地代运";
                break;
            case 2:
                type = "取货出港";
                break;
        }
        return type;
    }


}
