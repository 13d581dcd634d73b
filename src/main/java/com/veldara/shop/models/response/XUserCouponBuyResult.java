/*
 * Records one coupon purchase: id, used flag, time strings and the buying XUserInfo.
 */
package com.veldara.shop.models.response;

public class XUserCouponBuyResult {

    /**
     * id : 3
     * used : false
     */

    public int id;
    public boolean used;
    public String createdTime;
    public String updatedTime;
    public String buyTime;
    public XUserInfo customer;

}
