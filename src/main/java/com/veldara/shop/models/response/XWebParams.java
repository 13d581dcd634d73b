/*
 * Carries title, url and params strings; the three-argument constructor sets only these.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

public class XWebParams implements Serializable {

    public String title;
    public String url;
    public String params;
    /**
     * Starts as false rather than null under both constructors.
     */
    public Boolean isShowTitle = false;

    public XWebParams() {
    }

    public XWebParams(String title, String url, String params) {
        this.title = title;
        this.url = url;
        this.params = params;
    }
}
