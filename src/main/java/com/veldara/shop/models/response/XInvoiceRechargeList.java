/*
 * Holds one recharge record's description, sequence number, method, amounts, time and status, plus
 * a mutable selection flag.
 */
package com.veldara.shop.models.response;

public class XInvoiceRechargeList {

    public String remark;//充值描述
    public String rechargeSeqNo;//充值流水号
    public String method;//充值方式
    /**
     * Both amounts are boxed Floats and stay null when absent.
     */
    public Float rechargeMoneyAmount;//充值金额
    public Float paymentMoneyAmount;//实付金额
    public int id;
    public String rechargeTime;//充值时间
    public String status;//充值状态
    public boolean isSelect;
}
