/*
 * Lists the third-party login platforms, each tied to a fixed integer code, with 0 for UNSUPPORT.
 */
package com.veldara.shop.common.social.utils;

/**
 * 支持的第三方登录平台
 */
public enum SocialPlatform {

    UNSUPPORT(0),
    WeChat(1),
    Weibo(2),
    QQ(3);

    private int mValue;

    SocialPlatform(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
