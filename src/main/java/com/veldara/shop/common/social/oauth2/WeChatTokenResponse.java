/*
 * Maps the JSON token reply from WeChat, adding the open id, union id and error fields to the
 * standard token fields.
 */
package com.veldara.shop.common.social.oauth2;

import com.google.api.client.auth.oauth2.TokenResponse;
import com.google.api.client.util.Key;

/**
 * 微信获取Token的响应
 */

public class WeChatTokenResponse extends TokenResponse {
    @Key("openid")
    private String openid;

    @Key("unionid")
    private String unionid;

    @Key("errcode")
    private int errcode;

    @Key("errmsg")
    private String errmsg;

    /**
     * errcode defaults to 0 when the body has no such field, so a reply without it counts as
     * success.
     */
    public boolean isSuccess() {
        return errcode == 0;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
