/*
 * Holds one goods comment with nickname, avatar, content, images and the commented goods. The
 * order, sku and spec fields are Object and need casts.
 */
package com.veldara.shop.models.response;

//f) 商品评论
public class XGoodsComments{
    public String content;
    public String commentType;
    public String nickName;
    public XGoodsDetail goods;
    public Object topSort;
    public Integer id;
    public Object order;
    public String headImgUrl;
    public Object sku;
    public Object spec;
    public Boolean defaultGood;
    public Boolean hide;
    public String[] imgUrls;
    public String createTime;
}
