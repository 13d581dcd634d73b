/*
 * Simple event object carrying an integer type, an optional payload and an optional sender code;
 * each constructor sets only what it receives, leaving message null and fromCode 0 otherwise.
 */
package com.veldara.shop.utils;

/**
 * 消息通知类
 */

public class MessageEvent {
    //1001-切换到指定tab
    public static final int TYPE_GO_TAB = 1001;

    public Integer type;//消息类型
    public Object message;//消息内容
    public int fromCode;

    public MessageEvent(Integer type) {
        this.type = type;
    }

    public MessageEvent(Integer type, Object message) {
        this.type = type;
        this.message = message;
    }

    public MessageEvent(Integer type, int fromCode, Object message) {
        this.type = type;
        this.fromCode = fromCode;
        this.message = message;
    }
}
