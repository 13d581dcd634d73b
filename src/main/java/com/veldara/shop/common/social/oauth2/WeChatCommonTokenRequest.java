/*
 * Specialises the common settings holder for WeChat. Its Builder produces instances, and
 * newTokenRequest turns one authorization code into a ready WeChatAuthorizationCodeTokenRequest.
 */
package com.veldara.shop.common.social.oauth2;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpExecuteInterceptor;

/**
 * 通用的申请Token的Request
 */

public class WeChatCommonTokenRequest extends CommonTokenRequest {

    private WeChatCommonTokenRequest(Builder builder) {
        super(builder);
    }

    /**
     * Each call creates a fresh request that shares this object's transport, JSON factory and
     * settings. The initializer and scopes passed on may be null.
     */
    public WeChatAuthorizationCodeTokenRequest newTokenRequest(String code) {
        return new WeChatAuthorizationCodeTokenRequest(getHTTP_TRANSPORT(), getJSON_FACTORY(),
                new GenericUrl(getTokenServerEncodedUrl()), code)
                .setClientAuthentication(getClientAuthentication())
                .setRequestInitializer(getRequestInitializer())
                .setScopes(getScopes());
    }

    public static class Builder extends CommonTokenRequest.Builder {

        public Builder() {
            super();
        }

        public WeChatCommonTokenRequest build() {
            return new WeChatCommonTokenRequest(this);
        }

        /**
         * Returning this subclass keeps build() reachable after chained setters. The base setters
         * return the base Builder, which has no build().
         */
        @Override
        public Builder setTokenServerEncodedUrl(String tokenServerEncodedUrl) {
            super.setTokenServerEncodedUrl(tokenServerEncodedUrl);
            return this;
        }

        @Override
        public Builder setClientAuthentication(HttpExecuteInterceptor clientAuthentication) {
            super.setClientAuthentication(clientAuthentication);
            return this;
        }
    }
}
