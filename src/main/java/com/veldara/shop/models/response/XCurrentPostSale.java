/*
 * Holds one after-sales application as public fields. It has the same fields as XAfterSales except
 * the order and orderItem links. Here refusedReason is Object rather than String, so it needs a
 * cast before use.
 */
package com.veldara.shop.models.response;

//订单售后申请（预售）
public class XCurrentPostSale {

    public Integer applyAmount;
    public Object applyAuditTime;
    public String applyRemark;
    public Object refundAuditTimeStr;
    public Integer id;
    public Object refundAuditTime;
    public String code;
    public Object imgUrls;
    public String createdDate;
    public Object deliveryCode;
    public Object refusedReason;
    public String applyTime;
    public String postSaleType;
    public Object deliveryCompany;
    public String status;
    public Integer quantity;
    public String reason;
    public Object realAmount;
    public Object editAmountRemark;
    public Object sendTime;
    public String lastModifiedDate;

}
