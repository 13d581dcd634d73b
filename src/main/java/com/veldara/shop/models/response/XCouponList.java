/*
 * Holds one score change record: the score before and after, the variation, its type and an order
 * number.
 */
package com.veldara.shop.models.response;

//n) 提货积分列表
public class XCouponList  {

    public String createdTime;
    public Integer id;
    public String changeScoreType;
    public String orderNo;
    public String updatedTime;
    public Integer originalScore;
    public Integer scoreVariation;
    public Integer currentScore;

}
