package com.veldara.shop.models.response;

/**
 * A row of the old completed-orders list. The list is filled with empty placeholders and binds
 * nothing, so the class has no fields.
 */
public class CompletedBean {
}
