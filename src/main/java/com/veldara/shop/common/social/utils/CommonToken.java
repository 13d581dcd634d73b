/*
 * Plain mutable holder with one getter and setter per field and no validation, so whoever fills it
 * decides which fields are set. A new instance reads as failed, with null strings, a null platform
 * and error code 0.
 */
package com.veldara.shop.common.social.utils;

/**
 * 统一的第三方登录认证结果. On success the token fields are set; otherwise isSuccess is false and
 * errorCode / errorMsg say why.
 */
public class CommonToken {

    /**
     * False by default, so a result whose setter is never called counts as a failure.
     */
    private boolean isSuccess;
    private SocialPlatform socialPlatform;
    private String accessToken;
    private String refreshToken;
    /**
     * Lifetime of the access token in seconds, as text.
     */
    private String expireIn;
    /**
     * The user's id on the platform (WeChat openid).
     */
    private String uid;
    private String unionid;
    /**
     * Stays 0 unless set, so 0 alone does not show whether a code was given.
     */
    private int errorCode;
    private String errorMsg;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public SocialPlatform getSocialPlatform() {
        return socialPlatform;
    }

    public void setSocialPlatform(SocialPlatform socialPlatform) {
        this.socialPlatform = socialPlatform;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getExpireIn() {
        return expireIn;
    }

    /**
     * Stored as given; turning it into a number, and handling empty or non-numeric text, is left
     * to the reader.
     */
    public void setExpireIn(String expireIn) {
        this.expireIn = expireIn;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
