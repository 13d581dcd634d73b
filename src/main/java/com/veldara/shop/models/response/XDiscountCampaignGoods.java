/*
 * Describes goods taking part in a discount campaign as public fields, with the campaign itself
 * nested as DiscountCampaignBean. Many fields are typed Object, so their values must be
 * type-checked or cast before numeric use.
 */
package com.veldara.shop.models.response;

import java.util.List;

//	a)	获取优惠活动的商品信息
public class XDiscountCampaignGoods{

    public Object campaignTypes;
    public Object id;
    public Object skuNumber;
    public Object goodsQuantity;    //满件特价
    public Object goods;
    public Object discountPriceMin; //打折价格
    public Object discountMax;
    public Object discountPriceMax;
    public Object reduceAmountMin;
    public Object discountMin;
    public Object reduceAmountMax;
    public String createdDate;
    public String lastModifiedDate;
    public DiscountCampaignBean discountCampaign;
    /**
     * With List<?>, elements are read only as Object, and nothing but null can be added through
     * this reference.
     */
    public List<?> campaignSkus;
    /**
     * forAllSku is a Boolean, so it can be null as well as true or false. Testing it directly in
     * an if unboxes it and throws NullPointerException when null.
     */
    public Boolean forAllSku;

    public static class DiscountCampaignBean {
        public String shortName;
        public Integer id;
        public String noticeType;
        public Integer reduceAmountSum;
        public Object advanceNoticeHours;
        public Object sortNum;
        public String createdDate;
        public Integer limitedQuantity;
        public String name;
        public Integer goodsQuantitySum;
        public Integer memberCount;
        public String goodsType;
        public String startTime;
        public Integer contentBack;
        public String lastModifiedDate;
        /**
         * 满多少金额减
         */
        public Integer useCondition;
        /**
         * 图片地址
         */
        public String imgUrl;
        public String status;
        public String endTime;
        /**
         * 总共消费数额
         * */
        public Integer payAmountSum;

    }
}
