package com.veldara.shop.models.response;

/**
 * 栏目进入的商品详情
 *
 */
public class XBannerCenter {

    /**
     * imgsrc : 图片
     * imglink : 地址
     * imgtitle : 标题
     */
    public String imgsrc;
    /**
     * All three fields are plain Strings with no null handling.
     */
    public String imglink;
    public String imgtitle;
}
