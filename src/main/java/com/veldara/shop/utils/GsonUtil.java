package com.veldara.shop.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson helpers. Malformed json throws Gson's JsonSyntaxException; callers catch it.
 */
public final class GsonUtil {

    private GsonUtil() {
    }

    private static Gson gson() {
        return Json.getGson();
    }

    /**
     * Object to json, e.g. a list of ids gives "[1,2]". null gives "null".
     */
    public static String GsonString(Object object) {
        return gson().toJson(object);
    }

    /**
     * json to an object of cls. Empty or null json gives null.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson().fromJson(json, cls);
    }

    /**
     * A json array to a list of cls, e.g. "[{...},{...}]" gives two beans. Empty or null json
     * gives null.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
