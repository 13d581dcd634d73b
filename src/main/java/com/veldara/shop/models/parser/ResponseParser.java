package com.veldara.shop.models.parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.parse.Parser;

/**
 * Unwraps the Response envelope for RxHttp's asResponse (type X), asResponseList (List of X) and
 * asResponse2 (PageList of X). A failing envelope becomes an ApiException with its code and msg;
 * for type Response the envelope itself is returned.
 */
public class ResponseParser<T> implements Parser<T> {

    private static final Gson GSON = new Gson();

    private final Type type;

    public ResponseParser(Type type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        boolean wholeEnvelope = type == Response.class;
        Type envelopeType = wholeEnvelope ? Response.class
                : TypeToken.getParameterized(Response.class, type).getType();
        Response<T> envelope = GSON.fromJson(response.body().string(), envelopeType);
        if (envelope == null) {
            throw new IOException("empty reply");
        }
        if (!envelope.isSuccess()) {
            throw new ApiException(envelope.getCode(), envelope.getMsg());
        }
        return wholeEnvelope ? (T) envelope : envelope.getData();
    }
}
