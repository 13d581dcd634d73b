package com.veldara.shop.models.response;

//a. 优惠券领取
public class XCoupons{
    public String lastModifiedDate;
    /**
     * Object fields such as contentMax hold whatever type was stored, so check them before
     * casting.
     */
    public Object contentMax;
    public Object availableDays;
    public Integer quantity;
    public String name;
    public Integer id;
    public Object contentDiscount;
    public Integer usedQuantity;
    public String status;
    public String endTime;
    public String createdDate;
    public String startTime;
    /**
     * 面向用户. 'NEW'   新人（用户只可领取一张, service提供的下单折扣可用）
     'SCORE' 积分
     'SHOP'  普通领取
     'ADMIN' 后台可直接发放
     */
    public String personType;
    public String couponType;
    public Integer memberCount;
    public String couponUseType;
    public String pickUp;
    /**
     * useCondition and the sum fields are boxed, so treat null separately from 0.
     */
    public Integer useCondition;
    public String goodsType;

    /**
     * 每人领取次数
     每人可领取次数不能大于可领取数量
     */
    public Integer timesPerPerson;
    public Integer bringQuantity;
    public Integer contentBack;
    public Integer payAmountSum;
    public Integer goodsQuantitySum;
    public Integer reduceAmountSum;
    public Boolean originalPrice;
    public Integer currUserBringTimes;


    /**
     * isSelect is a primitive and starts false.
     */
    public boolean isSelect;
    /**
     * currUserBringTimes : 每人次数不能大于领取数量
     currUserNotUseNumber : 用户拥有未使用优惠券数量
     * @rspParam Integer currUserBringTimes 当前用户领取次数
     * @rspParam Integer currUserNotUseNumber 当前用户未使用次数
     */
    public Integer currUserNotUseNumber;
}
