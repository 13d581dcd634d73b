package com.veldara.shop.models.response;

/**
 * Result of a WeChat balance recharge (api/user/recharge/wechatpay): the recharge record and the
 * payment QR code as a Base64 picture.
 */
public class XRechargeWechatpay {

    public XDepositResult.RechargeBean recharge;
    public String paymentString;
}
