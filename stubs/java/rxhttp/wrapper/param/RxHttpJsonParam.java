package rxhttp.wrapper.param;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for RxHttp's generated {@code RxHttpJsonParam}: a small stand-in written for this
 * project. A request whose body is one JSON object built from the added values (Gson writes each
 * value; null values are left out). With nothing added the body is {}.
 */
public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {

    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final JsonObject body = new JsonObject();

    RxHttpJsonParam(String method, String url) {
        super(method, url);
    }

    public RxHttpJsonParam add(String key, Object value) {
        if (value != null) {
            body.add(key, GSON.toJsonTree(value));
        }
        return this;
    }

    public RxHttpJsonParam addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Adds a value that is already JSON text: it goes into the body as JSON (an array, an object
     * ...), not as a string.
     */
    public RxHttpJsonParam addJsonElement(String key, String json) {
        if (json != null) {
            body.add(key, JsonParser.parseString(json));
        }
        return this;
    }

    @Override
    RequestBody buildRequestBody() {
        return RequestBody.create(JSON, body.toString());
    }

    @Override
    public String toString() {
        return body.toString();
    }
}
