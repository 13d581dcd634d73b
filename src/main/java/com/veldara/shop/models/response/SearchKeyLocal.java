package com.veldara.shop.models.response;

import org.litepal.crud.LitePalSupport;

/**
 * A search word kept on the phone (LitePal table). id is assigned by LitePal on save().
 */
public class SearchKeyLocal extends LitePalSupport {

    private long id;
    private String keyName;

    public long getId() {
        return id;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }
}
