/*
 * Holds an after-sales application: item id, quantity, reason, remark and image URLs.
 */
package com.veldara.shop.models.response;

//a) 保存申请
public class XApiPostSales{
    public String[] imgUrls;
    public int orderItemId;
    public int quantity;
    public String reason;
    public String remark;
}
