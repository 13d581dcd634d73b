/*
 * Holds one cart row: the goods names and picture, the chosen SKU, the unit price and the
 * quantity, and any coupon or discount campaigns attached. Only quantity and the on-screen check
 * state can be changed after parsing.
 */
package com.veldara.shop.models.response;

import java.util.List;

/**
 * One shopping-cart row (app/carts). select is the row's check state on screen.
 */
public class XCart {

    private int id;
    private String name;
    private String title;
    private String imgUrl;
    /**
     * Unit price in fen.
     */
    private int price;
    private int quantity;
    private boolean select;
    private XGoodsSkus sku;
    /**
     * Stays null when the data holds no coupon for the row.
     */
    private XShopCarCoupon coupon;
    /**
     * Stays null when the data lists no campaigns, so check it before iterating.
     */
    private List<XDiscountCampaignGoods> discountCampaignGoods;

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

    /**
     * Lets a count change be kept in the row itself; the row total in fen is price times quantity,
     * e.g. 1990 × 3 = 5970.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public XGoodsSkus getSku() {
        return sku;
    }

    public XShopCarCoupon getCoupon() {
        return coupon;
    }

    public List<XDiscountCampaignGoods> getDiscountCampaignGoods() {
        return discountCampaignGoods;
    }
}
