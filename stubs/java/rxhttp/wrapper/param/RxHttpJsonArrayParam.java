package rxhttp.wrapper.param;

import com.google.gson.JsonArray;

import okhttp3.RequestBody;

/**
 * Stand-in for RxHttp's generated {@code RxHttpJsonArrayParam}: a small stand-in written for this
 * project. A request whose body is one JSON array of the added values, in order (Gson writes each
 * value).
 */
public class RxHttpJsonArrayParam extends RxHttp<RxHttpJsonArrayParam> {

    private final JsonArray body = new JsonArray();

    RxHttpJsonArrayParam(String method, String url) {
        super(method, url);
    }

    public RxHttpJsonArrayParam add(Object value) {
        body.add(GSON.toJsonTree(value));
        return this;
    }

    @Override
    RequestBody buildRequestBody() {
        return RequestBody.create(RxHttpJsonParam.JSON, body.toString());
    }

    @Override
    public String toString() {
        return body.toString();
    }
}
