package com.veldara.shop.models.response;

import java.io.Serializable;

/**
 * A SKU of a goods item. Held by the Serializable XGoodsDetail, so it is Serializable too.
 */
public class XGoodsSkus implements Serializable {

    private int id;
    private int stock;
    private XGoodsDetail goods;

    public int getId() {
        return id;
    }

    public int getStock() {
        return stock;
    }

    public XGoodsDetail getGoods() {
        return goods;
    }
}
