package com.veldara.shop.models.response;

/**
 * The sample keys are snake_case (coupon_type), while the fields are camelCase. They line up only
 * if the mapping converts the names.
 */
public class XShopCarCoupon {

    /**
     * id : 7
     * coupon_type : 满目标
     * name : 测试页面
     * person_type : 普通
     * goods_type : 通用
     * quantity : 5
     * used_quantity : 7
     * content_max : null
     * content_back : null
     * content_discount : null
     * pick_up : 不可
     * available_days : null
     * use_condition : 50
     * original_price : true
     * reduce_amount_sum : 6
     * pay_amount_sum : 0
     * status : used
     * times_per_person : null
     * bring_quantity : 0
     * goods_quantity_sum : 12
     * member_count : 3
     * coupon_use_type :
     */

    public Integer id;
    /**
     * Every field is boxed or an object, so an absent value is null and unboxing it throws.
     */
    public String lastModifiedDate;
    public String createdDate;
    public String couponType;
    public String name;
    public String personType;
    public String startTime;
    public String endTime;
    public String goodsType;
    public Integer quantity;
    public Integer usedQuantity;
    public Object contentMax;
    public Integer contentBack;
    public Object contentDiscount;
    public String pickUp;
    public Object availableDays;
    public Integer useCondition;
    public Boolean originalPrice;
    public Integer reduceAmountSum;
    public Integer payAmountSum;
    public String status;
    public Integer timesPerPerson;
    public Integer bringQuantity;
    public Integer goodsQuantitySum;
    public Integer memberCount;
    public String couponUseType;

}
