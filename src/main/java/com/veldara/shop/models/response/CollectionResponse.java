package com.veldara.shop.models.response;

/**
 * A favourite (app/favorites); its id is what the delete request sends.
 */
public class CollectionResponse {

    private int id;
    private XGoodsDetail goods;

    public int getId() {
        return id;
    }

    public XGoodsDetail getGoods() {
        return goods;
    }
}
