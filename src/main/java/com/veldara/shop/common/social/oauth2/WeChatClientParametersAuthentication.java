/*
 * Adds the app id and secret to a token request's form body. As an initializer it installs itself
 * as the request's interceptor, and as the interceptor it writes both values into the URL-encoded
 * parameters before the request is sent.
 */
package com.veldara.shop.common.social.oauth2;

import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.UrlEncodedContent;
import com.google.api.client.util.Data;
import com.google.api.client.util.Preconditions;

import java.io.IOException;
import java.util.Map;

public class WeChatClientParametersAuthentication implements HttpExecuteInterceptor, HttpRequestInitializer {

    private final String mAppId;
    private final String mAppSecret;


    /**
     * A null id or secret throws NullPointerException here, at construction, rather than when a
     * request is sent.
     */
    public WeChatClientParametersAuthentication(String appId, String appSecret) {
        this.mAppId = Preconditions.checkNotNull(appId);
        this.mAppSecret = Preconditions.checkNotNull(appSecret);
    }

    @Override
    public void initialize(HttpRequest request) throws IOException {
        request.setInterceptor(this);
    }

    /**
     * 将appid和secret附加到请求的表单参数中
     */
    @Override
    public void intercept(HttpRequest request) throws IOException {
        // Data.mapOf gives a map backed by the content's data object, so the puts below change the
        // body that is sent.
        Map<String, Object> urlDataCopy = Data.mapOf(UrlEncodedContent.getContent(request).getData());
        urlDataCopy.put("appid", mAppId);
        urlDataCopy.put("secret", mAppSecret);
    }

}
