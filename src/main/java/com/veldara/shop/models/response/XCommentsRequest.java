/*
 * Holds one comment to submit for an order item: its type, text content and a list of image URLs.
 */
package com.veldara.shop.models.response;

import java.util.List;

public class XCommentsRequest {

    /**
     * 评论商品的ID（订单详情ID）
     */
    public int orderItemId;

    /**
     * 评论商品的评论类型
     */
    public String commentType;

    /**
     * 评论商品的评论详情内容
     */
    public String content;

    /**
     * 评论商品的图片数组
     */
    public List<String> imgUrls;


}
