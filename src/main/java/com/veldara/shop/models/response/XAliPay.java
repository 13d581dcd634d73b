/*
 * Wraps a single info string, with no other fields or logic.
 */
package com.veldara.shop.models.response;

/**
 * 阿里支付对象
 */
public class XAliPay {
    public String info;
}
