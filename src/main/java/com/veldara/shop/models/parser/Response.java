package com.veldara.shop.models.parser;

/**
 * The envelope of the old api/user/* replies, unwrapped by RxHttp's asResponse, asResponseList
 * and asResponse2 (see ResponseParser). Shape (HTTP 200):
 * <pre>
 * {"code": 0, "msg": "操作成功", "data": ...}
 * </pre>
 * code 0 is success; any other code (or none) is a failure whose msg the app shows
 * (ApiException). data is the payload: an object for asResponse(X.class), an array for
 * asResponseList, a page {"totalPage": n, "totalCount": n, "data": [...]} for asResponse2;
 * calls made with asResponse(Response.class) only read msg and need no data.
 */
public class Response<T> {

    public static final int SUCCESS = 0;

    /**
     * -1 when the reply carries no code, which counts as a failure.
     */
    private int code = -1;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
