/*
 * Holds three public string values, one of them a refresh token, and is Serializable so they
 * travel together.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

public class XLoginParams implements Serializable {

    public String djk_uid;
    public String djk_cid;
    public String refresh_token;
}
