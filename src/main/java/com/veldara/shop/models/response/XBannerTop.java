/*
 * Holds one top banner entry: image path, link and title as public strings.
 */
package com.veldara.shop.models.response;

/**
 * 顶部商品详情
 *
 */
public class XBannerTop {

    /**
     * imgsrc : /images/banner/e1.jpg
     * imgtitle : 全新进口樱桃车厘子2斤红顶大果大石头水果新鲜智利车厘子孕妇水果包邮1234
     */

    public String imgsrc;
    public String imglink;
    public String imgtitle;
}
