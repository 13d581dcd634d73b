/*
 * Public-field holder for one recharge entry: sequence number as Long, amount as Float, plus
 * method and remark text.
 */
package com.veldara.shop.models.response;

public class XRechargeRecord {

    /**
     * rechargeSeqNo : 2018013030277516288
     * rechargeAmount : 1.1
     * rechargeMethod : 微信
     * remark : 备注
     */

    public Long rechargeSeqNo;
    public Float rechargeAmount;
    public String rechargeMethod;
    public String remark;

}
