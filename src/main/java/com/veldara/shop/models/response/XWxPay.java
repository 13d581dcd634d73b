package com.veldara.shop.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat app-pay parameters returned by the pay request of an order. All values are text, as the
 * WeChat request takes them.
 */
public class XWxPay {

    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String sign;
    public String timestamp;
    /**
     * "package" is a Java keyword, hence the field name.
     */
    @SerializedName("package")
    public String packageX;
}
