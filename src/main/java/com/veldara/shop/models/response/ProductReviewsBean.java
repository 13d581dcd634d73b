/*
 * Defines no fields or methods, so instances carry no state at all.
 */
package com.veldara.shop.models.response;

public class ProductReviewsBean {
}
