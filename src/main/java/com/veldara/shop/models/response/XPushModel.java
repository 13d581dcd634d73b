/*
 * Carries only an order number, kept as a String.
 */
package com.veldara.shop.models.response;

public class XPushModel {

    /**
     * orderNo : 2232
     */

    public String orderNo;

}
