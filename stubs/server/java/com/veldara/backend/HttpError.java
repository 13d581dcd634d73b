package com.veldara.backend;

import com.google.gson.JsonObject;

/** A non-2xx answer; its body carries the message the app shows. */
final class HttpError extends RuntimeException {
    final int status;

    HttpError(int status, String message) {
        super(message);
        this.status = status;
    }

    JsonObject body() {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("title", getMessage());
        o.addProperty("message", getMessage());
        return o;
    }
}
