package com.veldara.shop.models.response;

/**
 * The pending final payment shown on the news tab (app/orders/final-pay/message): the order id and
 * finalPaymentTime, which the banner shows as it comes.
 */
public class FinalPayMessageResponse {

    private int id;
    private String finalPaymentTime;

    public int getId() {
        return id;
    }

    public String getFinalPaymentTime() {
        return finalPaymentTime;
    }
}
