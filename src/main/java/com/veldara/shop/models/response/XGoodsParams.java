package com.veldara.shop.models.response;

/**
 * A brand offered as a search filter. id is a long because the chosen ids are collected in a
 * List<Long>; select is the filter's check state on screen.
 */
public class XGoodsParams {

    private long id;
    private String name;
    private boolean select;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
