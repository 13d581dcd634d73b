package com.veldara.shop.models.response;

import java.io.Serializable;

/**
 * The category of a goods item; only its id is read. Held by the Serializable XGoodsDetail.
 */
public class XGoodsCategory implements Serializable {

    private int id;

    public int getId() {
        return id;
    }
}
