/*
 * Holds an order record attached to an after-sales record, with payment, final payment, delivery,
 * coupon and amount details as public fields. Delivery, coupon, parent and several time fields are
 * typed Object, so they need a type check or cast before use. The field charge_id uses snake case,
 * unlike the rest.
 */
package com.veldara.shop.models.response;

//b) 列表
public class XAfterSalesOrder {
    public Integer id;
    public String code;
    public String finalPayPlatform;
    public String finalPayChannel;
    public String charge_id;
    public String orderType;
    public String finalPayRequestTime;
    public String payPlatform;
    public String payChannel;
    public String closeReason;
    public Object deliveryCompany;
    public Object deliveryCode;
    public Object deliveryStatus;
    public Object sendTime;
    public String payRequestTime;
    public Object finalPaySuccessTime;
    public Integer freight;
    public Object receiveTime;
    public String createdDate;
    public Object finalMemberCoupon;
    public Object memberCoupon;
    public Integer finalGoodsAmount;
    public String lastModifiedDate;
    public Integer quantity;
    public String createDateStr;
    public Integer amount;
    public Object parentId;
    public Object finishTime;
    public String cancelType;
    /**
     * deleteFlag is a Boolean that can be null, and using it directly in a condition unboxes it
     * and throws NullPointerException when absent. The Integer amounts such as finalPayAmount
     * behave the same way.
     */
    public Boolean deleteFlag;
    public Integer finalPayAmount;
    public Object payRemark;
    public Integer goodsAmount;
    public Integer campaignAmount;
    public String closeTime;
    public String pCode;
    public Object couponFinalPayAmount;
    public Object logs;
    public Object payments;
    public Object postSales;
    public String status;
    public String transactionNo;
    public String paySuccessTime;
    public String paySuccessDate;
    public Integer couponAmount;

}
