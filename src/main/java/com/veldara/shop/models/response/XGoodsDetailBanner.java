/*
 * Pairs a cover image string and a cover video string as public fields with no behaviour.
 */
package com.veldara.shop.models.response;

public class XGoodsDetailBanner {

    public String coverImg;
    public String coverVideo;
}
