package com.veldara.shop.models.parser;

/**
 * The body of a failed reply (HTTP status outside 2xx), read from
 * HttpStatusCodeException.getResult(): {"title": "...", "status": 400, ...}. title is what the
 * screens show; status is the HTTP status (401 means not logged in). Other keys are ignored.
 */
public class Api2Exception {
    public String title;
    public int status;
}
