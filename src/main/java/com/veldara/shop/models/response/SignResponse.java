package com.veldara.shop.models.response;

/**
 * One day of the sign-in plan (app/signs): the day number, its growth-value reward and the coupon
 * it gives, if any. Amounts of the coupon are in fen.
 */
public class SignResponse {

    private int id;
    private int days;
    private int rewards;
    private CouponBean coupon;

    public int getId() {
        return id;
    }

    public int getDays() {
        return days;
    }

    public int getRewards() {
        return rewards;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public static class CouponBean {

        private String name;
        /**
         * Boxed and read with intValue(), so both must be present.
         */
        private Integer contentBack;
        private Integer useCondition;
        private String startTime;
        private String endTime;
        /**
         * "ALL" or "INCLUDE".
         */
        private String goodsType;

        public String getName() {
            return name;
        }

        public Integer getContentBack() {
            return contentBack;
        }

        public Integer getUseCondition() {
            return useCondition;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGoodsType() {
            return goodsType;
        }
    }
}
