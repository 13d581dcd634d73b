package com.veldara.shop.models.response;

//	a)	优惠活动列表
public class XDiscountCampaigns{
    /**
     * id
     */
    public int id;

    /**
     * 活动名称
     */
    public String name;

    /**
     * 图片地址
     */
    public String imgUrl;

}
