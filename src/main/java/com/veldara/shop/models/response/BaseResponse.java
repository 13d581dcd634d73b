package com.veldara.shop.models.response;

/**
 * Envelope of the Flux-era API responses: {"status":200,"mcode":"9999","msg":"...","data":{...}}.
 * A response counts as successful when mcode is "9999" or status is 200 (ActionCorrector);
 * otherwise msg says what went wrong.
 */
public class BaseResponse<T> {

    public int status;
    public String mcode;
    public String msg;
    public T data;
}
