/*
 * Holds a favorite's id, two timestamps and untyped goods and member objects as public fields.
 */
package com.veldara.shop.models.response;

public class XGoodsFavorite {

    public Integer id;
    public String createdDate;
    public String lastModifiedDate;
    public Object goods;
    public Object member;

}
