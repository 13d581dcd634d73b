/*
 * Holds one invoice request's title, contact, tax, bank, amount and status strings, and turns the
 * status code into display text.
 */
package com.veldara.shop.models.response;

public class XInvoiceList {

    public String title;//发票抬头
    public int id;
    public String phoneNo;
    public String email;//电子邮箱
    public String taxNo;//纳税人识别号
    public String address;//注册地址
    public String bank;//开户银行
    public String bankAccountNo;//对公账号
    public String status;//状态 REVIEWING审核中、OFFERED已开具、DENIED已拒绝
    public String moneyAmount;//申请金额
    public String invoiceTime;
    public String type;

    public String getStatusText() {
        // Checked first, because switching on a null String throws NullPointerException.
        if (status == null) {
            return "未知";
        }
        // Matching is case-sensitive with no default branch, so "reviewing" or any unlisted code
        // falls through to the unknown label below.
        switch (status) {
            case "REVIEWING":
                return "审核中";
            case "OFFERED":
                return "已开具";
            case "DENIED":
                return "已拒绝";
        }
        return "未知";
    }
}
