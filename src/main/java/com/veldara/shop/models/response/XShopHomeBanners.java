package com.veldara.shop.models.response;

/**
 * publish and sortNum are boxed, so an absent value is null rather than false or 0.
 */
public class XShopHomeBanners {

    /**
     * deleteFlag : false
     * id : 22
     * sortNum : 1
     * name : 安全溯源
     * location : 6
     * publish : true
     * jumpType : goods
     */

    public Integer id;
    public String name;
    public String location;
    public Boolean publish;
    public String jumpType;
    public String jumpUrl;
    public String imgUrl;
    public XGoodsDetail goods;
    public String createdDate;
    public String lastModifiedDate;
    public Integer sortNum;

}
