package com.veldara.shop.models.response;

/**
 * A row of the old pending-shipment list. The list is filled with empty placeholders and binds
 * nothing, so the class has no fields.
 */
public class ConsignmentBean {
}
