/*
 * Holds one owned coupon with its nested CouponBean definition, buy time, used flag, timestamps
 * and a selection flag. Both classes are Serializable, so the nested coupon is serialized with its
 * owner.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

public class XMyCoupon implements Serializable {

    public int id;
    public CouponBean coupon;
    public String buyTime;
    public boolean used;
    public String createdTime;
    public String updatedTime;
    public boolean isSelect;

    /**
     * A static nested class, so instances exist without an outer XMyCoupon. discount is a boxed
     * Float and may be null, while the counts default to 0.
     */
    public static class CouponBean implements Serializable{

        public int id;
        public String couponName;
        public String createdTime;
        public String updatedTime;
        public int costScore;
        public String expiration;
        public int availableCount;
        public Float discount;
        public int issueCount;
    }
}
