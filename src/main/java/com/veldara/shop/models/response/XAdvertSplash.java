/*
 * Holds two public string fields: an image link and an image URL.
 */
package com.veldara.shop.models.response;

/**
 * app启动页广告
 */
public class XAdvertSplash {
    public String adImgLink;
    public String adImgUrl;
}
