/*
 * Holds an id with top and bottom image strings.
 */
package com.veldara.shop.models.response;

//f) 商品详情ID
public class XGoodsConfigs {

    public Integer id;
    public String topImg;
    public String downImg;

}
