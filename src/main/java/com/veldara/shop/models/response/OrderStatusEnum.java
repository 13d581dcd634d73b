/*
 * Maps order status codes to display labels and back by scanning the constants linearly in
 * declaration order, returning null when nothing matches.
 */
package com.veldara.shop.models.response;

public enum OrderStatusEnum {
    NEED_PAY("NEED_PAY", "待付款"),
    NEED_SEND("NEED_SEND", "待发货"),
    NEED_RECEIVE("NEED_RECEIVE", "待收货"),
    FINISHED("FINISHED", "已完成"),
    CLOSED("CLOSED", "已取消"),

    /**
     * Shares its label with FINISHED, so getType on that label stops at FINISHED first and never
     * returns "FINISHED,CLOSED".
     */
    FINISHED_CLOSED("FINISHED,CLOSED", "已完成"),
    NEED_FINAL_PAY("NEED_FINAL_PAY", "待付尾款");

    private String type;
    private String desc;

    private OrderStatusEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    /**
     * A null status returns null, because equals(null) is false for every constant; the same holds
     * for getType.
     */
    public static String getValue(String status) {
        for (OrderStatusEnum orderStatusEnum : OrderStatusEnum.values()) {
            if (orderStatusEnum.type().equals(status)) {
                return orderStatusEnum.desc();
            }
        }
        return null;
    }

    public static String getType(String status) {
        for (OrderStatusEnum orderStatusEnum : OrderStatusEnum.values()) {
            if (orderStatusEnum.desc().equals(status)) {
                return orderStatusEnum.type();
            }
        }
        return null;
    }

    private String type() {
        return type;
    }

    private String desc() {
        return desc;
    }
}
