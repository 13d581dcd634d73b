/*
 * Holds one after-sales record as public fields and carries an XAfterSalesOrder and an
 * XOrderListItem. Several amounts and times are typed Object, so they need a type check or cast
 * before use.
 */
package com.veldara.shop.models.response;

//b) 列表
public class XAfterSales {

    public Integer id;
    public String  applyTime;
    public String  postSaleType;
    public String status;
    public Object realAmount;
    public Object refundAuditTime;
    public Object deliveryCode;
    public Object deliveryCompany;
    public Object editAmountRemark;
    public Object sendTime;
    public String lastModifiedDate;
    public String code;
    public XAfterSalesOrder order;
    public XOrderListItem orderItem;
    public Object imgUrls;
    public Object applyAuditTime;
    public String applyRemark;
    public Integer quantity;
    public Object refundAuditTimeStr;
    public Integer applyAmount;
    public String reason;
    public String createdDate;
    public String refusedReason;


}
