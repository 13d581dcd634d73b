package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * Stand-in for RxHttp's generated {@code RxHttpNoBodyParam}: a small stand-in written for this
 * project. A request without a body ({@code RxHttp.get}); its values go into the query string,
 * after any query the url already has.
 */
public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    private final List<String[]> query = new ArrayList<>();

    RxHttpNoBodyParam(String method, String url) {
        super(method, url);
    }

    /**
     * Adds key=value (String.valueOf) to the query. A null value is left out.
     */
    public RxHttpNoBodyParam add(String key, Object value) {
        if (value != null) {
            query.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    @Override
    HttpUrl buildHttpUrl(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (String[] pair : query) {
            builder.addQueryParameter(pair[0], pair[1]);
        }
        return builder.build();
    }

    @Override
    RequestBody buildRequestBody() {
        return null;
    }

    @Override
    public String toString() {
        return "";
    }
}
