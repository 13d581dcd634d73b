package com.veldara.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * Reading the stored rows and request bodies (JSON objects) and stamping times: one set of small
 * helpers for every area of the stand-in API. A missing key and JSON null read alike.
 */
final class Rows {
    /** The time of day as the api/app rows keep it: "yyyy-MM-ddTHH:mm:ss", the server's local time. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The time as the old api/user rows keep it: "yyyy-MM-dd HH:mm:ss". */
    private static final DateTimeFormatter OLD_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Rows() {
    }

    /** Now as the api/app rows of the mall, orders, members and news keep it ("yyyy-MM-ddTHH:mm:ss", local). */
    static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    /** Now as the community rows (CircleApi, ContentApi) keep it: the instant in UTC, ISO text ending in Z. */
    static String utcNow() {
        return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Now as the old api/user rows keep it ("yyyy-MM-dd HH:mm:ss", local). */
    static String oldNow() {
        return LocalDateTime.now().format(OLD_TIME);
    }

    /** The key is there and not JSON null (o may be null). */
    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** The key is missing, JSON null or empty text. */
    static boolean isNull(JsonObject o, String key) {
        return !has(o, key) || (o.get(key).isJsonPrimitive() && o.get(key).getAsString().isEmpty());
    }

    /** The value as text; "" when it is missing, null or not a single value (an array or object). */
    static String str(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    /** A number leniently: 0 when it is missing or can't be read as one; decimals are cut. */
    static int num(JsonObject o, String key) {
        if (!has(o, key)) return 0;
        try {
            return (int) o.get(key).getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A number strictly: 0 when it is missing, null or empty text, a 400 when it is not a number; decimals are cut. */
    static long longOf(JsonObject o, String key) {
        if (isNull(o, key)) return 0;
        try {
            String text = o.get(key).getAsString();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return (long) Double.parseDouble(text);
            }
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            throw new HttpError(400, "Bad number: " + key);
        }
    }

    /** {@link #longOf} as an int. */
    static int intOf(JsonObject o, String key) {
        return (int) longOf(o, key);
    }

    /** A flag: JSON true, the text "true" (any case), or a number (or its text) other than 0; false when missing. */
    static boolean bool(JsonObject o, String key) {
        if (!has(o, key)) return false;
        JsonPrimitive p = o.get(key).getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : Boolean.parseBoolean(p.getAsString()) || num(o, key) != 0;
    }

    /** A nested object; an empty one when it is missing or not an object. */
    static JsonObject obj(JsonObject o, String key) {
        JsonObject found = objOrNull(o, key);
        return found == null ? new JsonObject() : found;
    }

    /** A nested object, or null when it is missing or not an object. */
    static JsonObject objOrNull(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }
}
