/*
 * Holds one sign-in record with plain getters and setters and no annotations, so any name-based
 * JSON binding uses the field names as keys.
 */
package com.veldara.shop.models.response;

public class SignLogResponse {

    private int id;
    private String signTime;
    private int rewards;
    /**
     * days is a String rather than a number, so callers that need arithmetic must parse it first.
     */
    private String days;
    private Object coupon;
    /**
     * signed follows the JavaBean boolean convention, with isSigned as its getter, and defaults to
     * false.
     */
    private boolean signed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public int getRewards() {
        return rewards;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public Object getCoupon() {
        return coupon;
    }

    public void setCoupon(Object coupon) {
        this.coupon = coupon;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }
}
