package rxhttp.wrapper.param;

import okhttp3.Headers;

/**
 * Stand-in for RxHttp's {@code rxhttp.wrapper.param.Param}: a small stand-in written for this
 * project. The part of a request that the global hook ({@link RxHttp#setOnParamAssembly}) sees:
 * method, url and headers. Query, form and JSON values stay with the {@code RxHttpXxxParam} that
 * collected them.
 */
public class Param {

    private final String method;
    private final String url;
    private final Headers.Builder headers;

    Param(String method, String url) {
        this(method, url, new Headers.Builder());
    }

    private Param(String method, String url, Headers.Builder headers) {
        this.method = method;
        this.url = url;
        this.headers = headers;
    }

    /**
     * A copy for one sending, so what the hook adds is not kept for the next subscription.
     */
    Param copy() {
        return new Param(method, url, headers.build().newBuilder());
    }

    /**
     * Adds a header line (a second call with the same name adds a second line). A null value adds
     * nothing, so a hook reading a token that is not there yet sends no header.
     */
    public Param addHeader(String key, String value) {
        if (value != null) {
            headers.add(key, value);
        }
        return this;
    }

    String getMethod() {
        return method;
    }

    String getUrl() {
        return url;
    }

    Headers getHeaders() {
        return headers.build();
    }
}
