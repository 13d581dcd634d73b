/*
 * Holds an order confirmation's campaign, freight, goods and quantity values, many untyped
 * payment, delivery and timing fields, and the member coupons offered. Each MemberCouponsBean
 * wraps one CouponBean definition and adds its own amount, dates, status and selection flag. Most
 * top-level fields are Object or List<?>, so callers must check runtime types before casting.
 */
package com.veldara.shop.models.response;

import java.util.List;

public class XOrderConfirmCoupons {

    /**
     * id is Object here, unlike the Integer ids in the nested beans.
     */
    public Object id;
    public String createdDate;
    public String lastModifiedDate;
    public Integer campaignId;
    /**
     * The Integer amounts are boxed and may be null; unboxing a null one into an int throws
     * NullPointerException.
     */
    public Integer campaignAmount;
    public Integer freight;
    public Integer goodsAmount;
    public Integer quantity;
    public Object couponAmount;
    public Object amount;
    public Object couponFinalPayAmount;
    public Object finalPayAmount;
    public Object finalGoodsAmount;
    public Object payChannel;
    public Object finalPayChannel;
    public Object payRemark;
    public Object finalPayPlatform;
    public Object orderType;
    public Object cancelType;
    public Object closeReason;
    public Object memberCoupon;
    public Object finalMemberCoupon;
    public Object charge_id;
    public Object transactionNo;
    public Object pCode;
    public Object deliveryCode;
    public Object deliveryCompany;
    public Object receiveTime;
    public Object deliveryStatus;
    public Object sendTime;
    public Object closeTime;
    public Object finishTime;
    public Object paySuccessDate;
    public Object payPlatform;
    public Object payRequestTime;
    public Object paySuccessTime;
    public Object finalPayRequestTime;
    public Object finalPaySuccessTime;
    public Object code;
    public Object createDateStr;
    public Object parentId;
    public Object address;
    public Boolean deleteFlag;
    public String status;
    /**
     * With List<?> elements can only be read as Object, and adding anything except null does not
     * compile.
     */
    public List<?> logs;
    public List<?> payments;
    public List<?> postSales;
    public List<MemberCouponsBean> memberCoupons;

    /**
     * The nested classes are static, so they can be created without an outer instance.
     */
    public static class MemberCouponsBean {

        /**
         * Starts false and is the only primitive here; used and pop are boxed and may be null.
         */
        public boolean isSelect;
        public Integer id;
        public String createdDate;
        public String lastModifiedDate;
        public Integer couponAmount;
        public String status;
        public String startTime;
        public String endTime;
        public CouponBean coupon;
        public Integer campaignAmount;
        public Boolean used;
        public Boolean pop;

        public static class CouponBean {

            public Integer id;
            public String createdDate;
            public String lastModifiedDate;
            public Integer quantity;
            public Integer bringQuantity;
            public Integer timesPerPerson;
            public Integer memberCount;
            public Integer usedQuantity;

            public String couponType;

            public String couponUseType;

            public Integer useCondition;
            public Integer contentBack;
            /**
             * availableDays, contentDiscount and contentMax are untyped Object, unlike the Integer
             * amount fields around them.
             */
            public Object availableDays;
            public Boolean originalPrice;
            public Object contentDiscount;
            public Object contentMax;
            public Integer payAmountSum;
            public Integer reduceAmountSum;
            public Integer goodsQuantitySum;
            public String endTime;
            public String startTime;
            public String name;
            public String status;
            public String goodsType;
            public String personType;
            public String pickUp;
        }
    }
}
