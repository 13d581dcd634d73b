/*
 * An empty type with no members, so any instance carries no data.
 */
package com.veldara.shop.models.response;

public class ShoppingBean {
}
