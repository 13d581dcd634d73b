package com.veldara.shop.models.response;

import java.io.Serializable;

/**
 * The brand of a goods item. The app reads none of its fields; it is kept so XGoodsDetail.brand
 * parses. Held by the Serializable XGoodsDetail.
 */
public class XGoodsBrand implements Serializable {
}
