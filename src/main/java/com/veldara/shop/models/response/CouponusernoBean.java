package com.veldara.shop.models.response;

/**
 * A coupon held by the member (app/member-coupons). status "IN_PROGRESS" means it can be used.
 */
public class CouponusernoBean {

    public String status;
    public CouponBean coupon;

    /**
     * Amounts are in fen; the times are ISO text such as "2021-05-01T00:00:00".
     */
    public static class CouponBean {

        public Integer id;
        public String name;
        public Integer contentBack;
        public Integer useCondition;
        public String startTime;
        public String endTime;
        /**
         * "ALL" or "INCLUDE".
         */
        public String goodsType;
    }
}
