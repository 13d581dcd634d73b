/*
 * Builds the shared OkHttp client and the Retrofit instance used for API calls. onCreate builds
 * the client first (header interceptor with offline caching, timeouts, disk cache, HTTP/1.1 only)
 * and then Retrofit on top of it, so that order must hold; onCreateInThread separately turns on
 * WebView cookies. setDefaultHttpClient rebuilds Retrofit, while retrofit(baseUrl) and the two
 * interceptor helpers derive new objects from the current client without replacing it. The
 * interceptor also stores the session cookie in preferences the first time one appears.
 */
package com.veldara.shop.models.components;

import android.content.Context;
import android.webkit.CookieManager;

import com.veldara.shop.application.PresentationApp;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.utils.Json;
import com.veldara.shop.utils.NetworkConfig;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiComponent extends AbsComponent {
    public static final String TAG = "ApiComponent";
    /**
     * Both timeouts are in milliseconds, ten seconds each.
     */
    public static final int CONNECT_TIMEOUT = 1000 * 10;
    public static final int IO_TIMEOUT = 1000 * 10;

    private OkHttpClient defaultOkHttpClient;
    private OkHttpClient.Builder clientBuilder;
    private Retrofit retrofit;

    public static ApiComponent create() {
        return new ApiComponent();
    }

    /**
     * 构造函数
     */
    private ApiComponent() {
    }

    @Override
    public void onCreate(Context context) {
        initDefaultClient();
        initRetrofit();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreateInThread() {
        initCookieManager();
    }

    /**
     * 初始化默认 http 客户端
     */
    private void initDefaultClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Rebuilt from the URL's own scheme and host, so the URL stays as it was.
                HttpUrl.Builder httpBuilder = request.url().newBuilder()
                        .scheme(request.url().scheme())
                        .host(request.url().host());

                // Keeps method and body and adds the agent headers; the proceed call below sends
                // it as is when online, or with FORCE_CACHE when offline, which gives a cached
                // response or, with none stored, an OkHttp 504.
                Request compressedRequest = request.newBuilder()
                        .addHeader("UserAgent", "djkapp")
                        .addHeader("User-Agent", "djkapp")
                        .method(request.method(), request.body())
                        .url(httpBuilder.build())
                        .build();

                // 有网络时正常请求，无网络时强制使用缓存
                Response originalResponse = chain.proceed(C.network().isOn() ? compressedRequest : compressedRequest.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());

                // 将 sessionId 缓存下来
                putSessionId(originalResponse);

                if (C.network().isOn()) {
                    int maxAge = 0;
                    originalResponse = originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 无网络时的缓存期限（秒）
                    int maxStale = 29030400;
                    originalResponse = originalResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }

                return originalResponse;
            }
        });

        // 连接超时
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        // read 超时
        builder.readTimeout(IO_TIMEOUT, TimeUnit.MILLISECONDS);

        // Lets OkHttp retry a request silently when a connection attempt fails.
        builder.retryOnConnectionFailure(true);

        // getCache returns null if the cache cannot be built, and the client then runs without
        // one.
        builder.cache(getCache());

        //设置全局协议版本为 HTTP/1.1
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        this.defaultOkHttpClient = builder.build();
    }

    /**
     * 将 sessionId 缓存下来
     */
    private void putSessionId(Response originalResponse) {
        // Returns early once a session id is stored, so only the first response carrying one sets
        // it. Only the first Set-Cookie header is read and split on ';'; each segment containing
        // SessionId is stored, the last winning, so "SessionId=abc; Path=/" stores
        // "SessionId=abc".
        if (Check.isNotEmpty(C.preference().getSessionId())) {
            return;
        }
        List<String> SetCookieHeaders = originalResponse.headers().values("Set-Cookie");
        if (SetCookieHeaders != null && SetCookieHeaders.size() > 0) {
            String cookie = SetCookieHeaders.get(0).toString();
            if (Check.isNotEmpty(cookie)) {
                String[] cookieSplit = cookie.split(";");
                if (cookieSplit != null && cookieSplit.length > 0) {
                    for (int i = 0; i < cookieSplit.length; i++) {
                        if (cookieSplit[i].contains("SessionId")) {
                            C.preference().putSessionId(cookieSplit[i]);
                        }
                    }
                }
            }
        }
    }

    private void initRetrofit() {
        // Reads defaultOkHttpClient, so initDefaultClient must have run first.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConfig.API_HOST_PREFIX)
                .addConverterFactory(GsonConverterFactory.create(Json.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(this.defaultOkHttpClient)
                .build();
    }

    public OkHttpClient getDefaultHttpClient() {
        return defaultOkHttpClient;
    }

    /**
     * retrofit() then uses the new client; instances already built by retrofit(baseUrl) keep the
     * old one.
     */
    public void setDefaultHttpClient(OkHttpClient defaultOkHttpClient) {
        this.defaultOkHttpClient = defaultOkHttpClient;
        initRetrofit();
    }

    public Retrofit retrofit() {
        return this.retrofit;
    }

    /**
     * Builds a new Retrofit on every call; nothing is cached.
     */
    public Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(Json.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(this.defaultOkHttpClient)
                .build();
    }

    /**
     * Network interceptors run below the cache and see only real network traffic;
     * setAppInterceptor instead adds one that runs once per call, above the cache.
     */
    public OkHttpClient newWithInterceptor(Interceptor networkInterceptor) {
        return this.defaultOkHttpClient.newBuilder()
                .addNetworkInterceptor(networkInterceptor)
                .build();
    }

    public OkHttpClient setAppInterceptor(Interceptor interceptor) {
        return this.defaultOkHttpClient.newBuilder()
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * 初始化 Cookie Manager
     */
    private static CookieManager initCookieManager() {
        // Any failure is swallowed and null returned; onCreateInThread ignores the return value
        // either way.
        CookieManager cookieManager = null;

        try {
            cookieManager = CookieManager.getInstance();
            if (!cookieManager.acceptCookie()) {
                cookieManager.setAcceptCookie(true);
            }
        } catch (final Throwable e) {
        }

        return cookieManager;
    }

    /**
     * Disk cache of 10 MB in the app cache directory under responses; returns null if construction
     * throws.
     */
    public Cache getCache() {
        // 设置缓存路径
        File httpCacheDirectory = new File(PresentationApp.inst().getApp().getCacheDir(), "responses");
        Cache cache = null;
        try {
            // 设置缓存大小为10M
            cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cache;
    }
}
