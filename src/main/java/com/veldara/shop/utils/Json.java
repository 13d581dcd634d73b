package com.veldara.shop.utils;

import com.google.gson.Gson;

/**
 * The one Gson instance of the app, shared by Retrofit (ApiComponent) and GsonUtil.
 */
public final class Json {

    /**
     * Gson is thread-safe, so a single instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private Json() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
