package com.veldara.backend;

import java.nio.charset.StandardCharsets;

/** A reply that is not JSON: a page or an image. */
final class Res {
    final String type;
    final byte[] body;

    Res(String type, byte[] body) {
        this.type = type;
        this.body = body;
    }

    static Res html(String html) {
        return new Res("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
