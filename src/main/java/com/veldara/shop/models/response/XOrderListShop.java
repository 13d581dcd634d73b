/*
 * Holds one order as plain properties, each with a getter and setter, plus a selection flag. Most
 * getters return the stored value unchanged. The getters for the boxed amounts (price,
 * goodsAmount, finalGoodsAmount, couponFinalPayAmount, amount) return 0 in place of null. The
 * getters for goodsType, shippingTime, finalPaymentTime and countdownTime return an empty string
 * in place of null, so callers can add up amounts and show times without null checks. Fields typed
 * Object keep whatever value was assigned, with no conversion. Nested parts come from XAddress,
 * XCartMember and a list of XOrderListItem.
 */
package com.veldara.shop.models.response;

import java.util.List;

public class XOrderListShop {

    /**
     * deleteFlag : false
     * id : 21
     * code : 20171011091749698305
     * quantity : 4
     * freight : 0
     * amount : 104
     * payPlatform : null
     * payChannel : null
     * payRemark : null
     * orderType : GENERAL
     * transactionNo : null
     * paySuccessTime : null
     * paySuccessDate : null
     * sendTime : null
     * receiveTime : null
     * finishTime : null
     * closeTime : null
     * closeReason : null
     * cancelType : null
     * status : CLOSED
     * deliveryCompany : null
     * deliveryCode : null
     * deliveryStatus : null
     * charge_id : null
     * logs : null
     * postSales : null
     * payments : null
     * memberCoupon : null
     * items : [{"id":1,"name":"防风牌牛肉火锅片1000g","goodsCode":"1234567","quantity":3,"price":33,"image":null},{"id":2,"name":"好牛都冷鲜肉1000g","goodsCode":"7894561","quantity":1,"price":38,"image":null}]
     * couponAmount : 0
     * campaignAmount : 0
     */

    private boolean deleteFlag;
    /**
     * createdDate and lastModifiedDate are kept as raw strings; their getters neither parse nor
     * format them and may return null.
     */
    private String createdDate;
    private String lastModifiedDate;
    private int id;
    /**
     * createDateStr is a separate string from createdDate; setting one never updates the other.
     */
    private String createDateStr;
    private String code;
    private int quantity;
    /**
     * goodsAmount is boxed, so an absent value stays null in the field while getGoodsAmount
     * reports it as 0.
     */
    private Integer goodsAmount;// 商品金额
    /**
     * This field is public, so direct reads still see null; getFinalGoodsAmount gives 0 instead.
     */
    public Integer finalGoodsAmount;// 商品金额（尾款）
    /**
     * The stored values line up with XOrderStatus.GOODS_TYPE_STOCK and GOODS_TYPE_PRESELL;
     * getGoodsType turns null into "", so calling equals on its result does not throw.
     */
    private String goodsType;// 商品类型：现货（STOCK）、预售（PRESELL）
    /**
     * finalPayAmount and finalPayment are primitives, so an unset value reads as 0 rather than
     * null.
     */
    private int finalPayAmount; // 尾款支付金额
    private int finalPayment;// 尾款状态
    private String shippingTime;// 发货时间
    private String finalPaymentTime;// 尾款支付截止时间
    private String countdownTime;// 付尾款倒计时（预售待付尾款状态）
    /**
     * freight, couponAmount and campaignAmount are primitive ints and read as 0 when never set,
     * matching the sample's 0 values.
     */
    private int freight;
    /**
     * Boxed; getAmount maps null to 0, so an order whose amount was never set reports 0.
     */
    private Integer amount; // 已支付金额
    private Integer couponFinalPayAmount;
    /**
     * Object-typed fields such as payPlatform keep whatever value was assigned, so readers must
     * check the runtime type before casting.
     */
    private Object payPlatform;
    private String payChannel;
    private Object payRemark;
    private String orderType;
    private Object transactionNo;
    private String payRequestTime;
    private Object paySuccessTime;
    private Object paySuccessDate;
    private Object sendTime;
    private Object receiveTime;
    private Object finishTime;
    private Object closeTime;
    private Object closeReason;
    private Object cancelType;
    /**
     * status is returned as stored, null included; the sample value CLOSED matches
     * XOrderStatus.CLOSED.
     */
    private String status;
    private XAddress address;
    private Object deliveryCompany;
    private Object deliveryCode;
    private Object deliveryStatus;
    /**
     * The underscore carries into the accessor names getCharge_id and setCharge_id, so renaming
     * the field means renaming those too.
     */
    private Object charge_id;
    private XCartMember member;
    private Object logs;
    private Object postSales;
    private Object payments;
    private Object memberCoupon;
    private int couponAmount;
    private int campaignAmount;
    /**
     * getItems returns this list object itself and setItems stores the passed list itself, so
     * changes made through either reference show up in both.
     */
    private List<XOrderListItem> items;

    /**
     * isSelect is not part of the sample data; it is a plain flag that both accessor pairs below
     * read and write.
     */
    private boolean isSelect;

    /**
     * Returns 0 when price was never set or was set to null, so unboxing the result does not
     * throw.
     */
    public Integer getPrice() {
        return price == null ? 0 : price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    /**
     * price is declared after its accessors; field order has no effect on behaviour.
     */
    private Integer price;

    /**
     * Same null-to-0 rule: after setCouponFinalPayAmount(null) the getter returns 0.
     */
    public Integer getCouponFinalPayAmount() {
        return couponFinalPayAmount == null ? 0 : couponFinalPayAmount;
    }

    public void setCouponFinalPayAmount(Integer couponFinalPayAmount) {
        this.couponFinalPayAmount = couponFinalPayAmount;
    }

    public Integer getGoodsAmount() {
        return goodsAmount == null ? 0 : goodsAmount;
    }

    public void setGoodsAmount(Integer goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public Integer getFinalGoodsAmount() {
        return finalGoodsAmount == null ? 0 : finalGoodsAmount;
    }

    public void setFinalGoodsAmount(Integer finalGoodsAmount) {
        this.finalGoodsAmount = finalGoodsAmount;
    }

    /**
     * Returns "" for a null goodsType, so the result can be compared or shown without a null
     * check.
     */
    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getFinalPayAmount() {
        return finalPayAmount;
    }

    public void setFinalPayAmount(int finalPayAmount) {
        this.finalPayAmount = finalPayAmount;
    }

    public int getFinalPayment() {
        return finalPayment;
    }

    public void setFinalPayment(int finalPayment) {
        this.finalPayment = finalPayment;
    }

    /**
     * shippingTime, finalPaymentTime and countdownTime all return "" for null, so the result can
     * be concatenated or shown directly.
     */
    public String getShippingTime() {
        return shippingTime == null ? "" : shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getFinalPaymentTime() {
        return finalPaymentTime == null ? "" : finalPaymentTime;
    }

    public void setFinalPaymentTime(String finalPaymentTime) {
        this.finalPaymentTime = finalPaymentTime;
    }

    public String getCountdownTime() {
        return countdownTime == null ? "" : countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    /**
     * isSelect/setSelect and getIsSelect/setIsSelect share the one field, so a value set through
     * either pair is visible through the other.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * id is a primitive int, so an unset id reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * code is stored as a String, so long order codes like the sample keep every digit whatever
     * their length.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    /**
     * Same null-to-0 rule as the other amount getters, written as an explicit if.
     */
    public Integer getAmount() {
        if (amount == null) {
            return 0;
        }
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Object getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Object payPlatform) {
        this.payPlatform = payPlatform;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public Object getPayRemark() {
        return payRemark;
    }

    public void setPayRemark(Object payRemark) {
        this.payRemark = payRemark;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Object getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(Object transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getPayRequestTime() {
        return payRequestTime;
    }

    public void setPayRequestTime(String payRequestTime) {
        this.payRequestTime = payRequestTime;
    }

    public Object getPaySuccessTime() {
        return paySuccessTime;
    }

    public void setPaySuccessTime(Object paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    public Object getPaySuccessDate() {
        return paySuccessDate;
    }

    public void setPaySuccessDate(Object paySuccessDate) {
        this.paySuccessDate = paySuccessDate;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public Object getSendTime() {
        return sendTime;
    }

    public void setSendTime(Object sendTime) {
        this.sendTime = sendTime;
    }

    public Object getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Object receiveTime) {
        this.receiveTime = receiveTime;
    }

    public Object getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Object finishTime) {
        this.finishTime = finishTime;
    }

    public Object getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Object closeTime) {
        this.closeTime = closeTime;
    }

    public Object getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(Object closeReason) {
        this.closeReason = closeReason;
    }

    public Object getCancelType() {
        return cancelType;
    }

    public void setCancelType(Object cancelType) {
        this.cancelType = cancelType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * address and member are returned as the very objects stored, not copies, and may be null.
     */
    public XAddress getAddress() {
        return address;
    }

    public void setAddress(XAddress address) {
        this.address = address;
    }

    public Object getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(Object deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public Object getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(Object deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public Object getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Object deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * deleteFlag is a primitive boolean, so it reads as false until set.
     */
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Object getCharge_id() {
        return charge_id;
    }

    public void setCharge_id(Object charge_id) {
        this.charge_id = charge_id;
    }

    public XCartMember getMember() {
        return member;
    }

    public void setMember(XCartMember member) {
        this.member = member;
    }

    public Object getLogs() {
        return logs;
    }

    public void setLogs(Object logs) {
        this.logs = logs;
    }

    public Object getPostSales() {
        return postSales;
    }

    public void setPostSales(Object postSales) {
        this.postSales = postSales;
    }

    public Object getPayments() {
        return payments;
    }

    public void setPayments(Object payments) {
        this.payments = payments;
    }

    public Object getMemberCoupon() {
        return memberCoupon;
    }

    public void setMemberCoupon(Object memberCoupon) {
        this.memberCoupon = memberCoupon;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public int getCampaignAmount() {
        return campaignAmount;
    }

    public void setCampaignAmount(int campaignAmount) {
        this.campaignAmount = campaignAmount;
    }

    /**
     * Returns null if setItems was never called; unlike the amount getters, there is no empty-list
     * fallback.
     */
    public List<XOrderListItem> getItems() {
        return items;
    }

    public void setItems(List<XOrderListItem> items) {
        this.items = items;
    }


}
