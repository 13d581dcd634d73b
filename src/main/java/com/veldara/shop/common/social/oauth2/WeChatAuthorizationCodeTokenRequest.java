/*
 * Exchanges an authorization code for a WeChat token. The setters are overridden only to return
 * this subclass, so chained calls keep its type, and execute parses the reply into
 * WeChatTokenResponse.
 */
package com.veldara.shop.common.social.oauth2;

import com.google.api.client.auth.oauth2.AuthorizationCodeTokenRequest;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;
import java.util.Collection;

/**
 * 用于获取Token的Request
 */

public class WeChatAuthorizationCodeTokenRequest extends AuthorizationCodeTokenRequest {

    public WeChatAuthorizationCodeTokenRequest(HttpTransport transport, JsonFactory jsonFactory, GenericUrl tokenServerUrl, String code) {
        super(transport, jsonFactory, tokenServerUrl, code);
    }

    @Override
    public WeChatAuthorizationCodeTokenRequest setRequestInitializer(HttpRequestInitializer requestInitializer) {
        // The cast holds because the superclass setter returns the same object it was called on.
        return (WeChatAuthorizationCodeTokenRequest) super.setRequestInitializer(requestInitializer);
    }

    @Override
    public WeChatAuthorizationCodeTokenRequest setScopes(Collection<String> scopes) {
        return (WeChatAuthorizationCodeTokenRequest) super.setScopes(scopes);
    }

    @Override
    public WeChatAuthorizationCodeTokenRequest setClientAuthentication(HttpExecuteInterceptor clientAuthentication) {
        return (WeChatAuthorizationCodeTokenRequest) super.setClientAuthentication(clientAuthentication);
    }

    @Override
    public WeChatTokenResponse execute() throws IOException {
        // A non-success HTTP status throws from executeUnparsed. An error the server reports
        // inside a successful body is returned instead and must be checked with isSuccess.
        return executeUnparsed().parseAs(WeChatTokenResponse.class);
    }
}
