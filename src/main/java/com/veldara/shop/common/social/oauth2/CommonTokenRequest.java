/*
 * Gathers what a token request needs: the token endpoint URL, the client authentication
 * interceptor, an optional request initializer and scopes, and an HTTP transport and JSON factory.
 * A Builder collects the values and a subclass constructor hands it to the protected constructor,
 * which copies them once. Subclasses then read them back through the getters to create concrete
 * requests.
 */
package com.veldara.shop.common.social.oauth2;

import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.Preconditions;

import java.util.Collection;

/**
 * 获取Token的基类实现
 */

public class CommonTokenRequest {

    private String mTokenServerEncodedUrl;

    private HttpExecuteInterceptor mClientAuthentication;

    private HttpRequestInitializer mRequestInitializer;

    private Collection<String> mScopes;

    /**
     * Each instance creates its own NetHttpTransport and JacksonFactory, and every request built
     * from it shares them.
     */
    private final HttpTransport HTTP_TRANSPORT = new NetHttpTransport();

    private final JsonFactory JSON_FACTORY = new JacksonFactory();


    /**
     * Throws NullPointerException when the URL or client authentication was never set. The
     * initializer and scopes may stay null, since the shown Builder has no setters for them.
     */
    protected CommonTokenRequest(Builder builder) {
        mTokenServerEncodedUrl = Preconditions.checkNotNull(builder.tokenServerEncodedUrl);
        mClientAuthentication = Preconditions.checkNotNull(builder.clientAuthentication);
        mRequestInitializer = builder.requestInitializer;
        mScopes = builder.scopes;
    }

    public HttpTransport getHTTP_TRANSPORT() {
        return HTTP_TRANSPORT;
    }

    public JsonFactory getJSON_FACTORY() {
        return JSON_FACTORY;
    }

    public String getTokenServerEncodedUrl() {
        return mTokenServerEncodedUrl;
    }

    public HttpExecuteInterceptor getClientAuthentication() {
        return mClientAuthentication;
    }

    public HttpRequestInitializer getRequestInitializer() {
        return mRequestInitializer;
    }

    public Collection<String> getScopes() {
        return mScopes;
    }

    public static class Builder {
        String tokenServerEncodedUrl;
        HttpExecuteInterceptor clientAuthentication;
        HttpRequestInitializer requestInitializer;
        Collection<String> scopes;

        public Builder setTokenServerEncodedUrl(String tokenServerEncodedUrl) {
            this.tokenServerEncodedUrl = tokenServerEncodedUrl;
            return this;
        }

        public Builder setClientAuthentication(HttpExecuteInterceptor clientAuthentication) {
            this.clientAuthentication = clientAuthentication;
            return this;
        }
    }
}
