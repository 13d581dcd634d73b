package com.veldara.shop.models.parser;

import java.io.IOException;

/**
 * A Response envelope that reports failure: its code and msg. The screens show getMsg();
 * LoginActivity keeps quiet for code 105. An IOException, as RxHttp expects of parse failures.
 */
public class ApiException extends IOException {

    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
