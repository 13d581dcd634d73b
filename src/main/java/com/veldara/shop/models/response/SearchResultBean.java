package com.veldara.shop.models.response;

/**
 * A hot search word (app/hotSearch).
 */
public class SearchResultBean {

    private String name;

    public String getName() {
        return name;
    }
}
