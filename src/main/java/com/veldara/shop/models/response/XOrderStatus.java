/*
 * Gathers order and goods status string constants, plus one lookup that turns a goods sale-status
 * code into its display label.
 */
package com.veldara.shop.models.response;

public class XOrderStatus {


    /**
     * Returns the label for one of six known codes and an empty string for any other code; status
     * must not be null, since a switch on a null String throws NullPointerException.
     */
    public static String getGoodStatusText(String status) {
        String resultText = "";
        switch (status) {
            case "ON_PRE_SALE":
                resultText = "预售商品（预售中）";
                break;
            case "OVER_PRE_SALE":
                resultText = "预售商品（预售结束）";
                break;
            case "ON_FINAL_PAYMENT":
                resultText = "预售商品（尾款中）";
                break;
            case "OVER_FINAL_PAYMENT":
                resultText = "预售商品（尾款结束）";
                break;
            case "SELL_OUT":
                resultText = "预售商品 (售罄)";
                break;
            case "ON_SALE":
                resultText = "预售商品（销售中）";
                break;
        }
        return resultText;
    }

    public static final String GOODS_TYPE_STOCK = "STOCK";// 商品类型：现货
    public static final String GOODS_TYPE_PRESELL = "PRESELL";// 商品类型：预售

    public static final String NEED_PAY = "NEED_PAY";
    public static final String NEED_SEND = "NEED_SEND";
    public static final String NEED_RECEIVE = "NEED_RECEIVE";// 待收货
    public static final String NEED_FINAL_PAY = "NEED_FINAL_PAY";//待付尾款
    public static final String FINISHED = "FINISHED";
    public static final String CLOSED = "CLOSED";
    /**
     * Joins the two statuses with a comma, giving the single string FINISHED,CLOSED.
     */
    public static final String FINISHED_CLOSED = FINISHED + "," + CLOSED;

}
