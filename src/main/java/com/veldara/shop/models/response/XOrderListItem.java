package com.veldara.shop.models.response;

/**
 * One goods line of an order (XOrderListShop.items) or of an after-sales record. Amounts are in
 * fen, as everywhere in the order models.
 */
public class XOrderListItem {

    private int id;
    private String name;
    private String title;
    private String imgUrl;
    private int price;
    private int quantity;
    /**
     * The final payment of a pre-sale line; boxed and read with intValue(), so it must be present
     * on those lines.
     */
    private Integer finalPayAmount;
    /**
     * True once the line has been reviewed.
     */
    private boolean comment;
    private XGoodsDetail goods;
    private XGoodsSkus sku;
    /**
     * The open after-sales request of the line; null when there is none.
     */
    private XCurrentPostSale currentPostSale;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public Integer getFinalPayAmount() {
        return finalPayAmount;
    }

    public boolean isComment() {
        return comment;
    }

    public XGoodsDetail getGoods() {
        return goods;
    }

    public XGoodsSkus getSku() {
        return sku;
    }

    public XCurrentPostSale getCurrentPostSale() {
        return currentPostSale;
    }
}
