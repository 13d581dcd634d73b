package com.veldara.shop.models.response;

/**
 * The member's counters (app/members/statistics). read drives the red dot on the message entry.
 */
public class MemberStatisticsResponse {

    private boolean read;
    private int favoriteCount;
    private int goodsViewCount;
    private int thumbsCount;
    private int couponCount;

    public boolean isRead() {
        return read;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getGoodsViewCount() {
        return goodsViewCount;
    }

    public int getThumbsCount() {
        return thumbsCount;
    }

    public int getCouponCount() {
        return couponCount;
    }
}
