package com.veldara.shop.models.response;

/**
 * The member an order belongs to (XOrderListShop.member). The app reads none of its fields.
 */
public class XCartMember {
}
