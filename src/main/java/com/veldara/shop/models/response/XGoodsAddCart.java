package com.veldara.shop.models.response;

/**
 * The cart row created by adding goods to the cart; an id above 0 means it was added.
 */
public class XGoodsAddCart {

    private int id;

    public int getId() {
        return id;
    }
}
