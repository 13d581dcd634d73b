/*
 * Holds one coupon as public fields with accessors. It can be written by Java serialization
 * because it implements Serializable and its fields are Strings, boxed numbers and primitives. The
 * String getters turn null into an empty string, while the boxed number getters pass null through.
 * isSelect is a flag that starts false and changes only through setSelect or direct field access.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

/**
 * 优惠券对象
 *
 */
public class XCoupon implements Serializable {

    public Integer id;

    public String createdTime;

    public String updatedTime;

    public String couponName;

    public String expiration;

    /**
     * availableCount is a primitive int, so an unset count reads 0 and cannot be told apart from a
     * real zero. issueCount, by contrast, is an Integer that can be null.
     */
    public int availableCount;

    public Integer issueCount;

    /**
     * discount is a nullable Float, and reading it into a float primitive unboxes it and throws
     * NullPointerException when the value is absent.
     */
    public Float discount;

    public Integer costScore;

    public boolean isSelect;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreatedTime() {
        if (createdTime == null) {
            return "";
        } else {
            return createdTime;
        }
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        if (updatedTime == null) {
            return "";
        } else {
            return updatedTime;
        }
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getCouponName() {
        if (couponName == null) {
            return "";
        } else {
            return couponName;
        }
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public Integer getCostScore() {
        return costScore;
    }

    public void setCostScore(Integer costScore) {
        this.costScore = costScore;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public Integer getIssueCount() {
        return issueCount;
    }

    public void setIssueCount(Integer issueCount) {
        this.issueCount = issueCount;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    /**
     * An unset expiration comes back as an empty string, not null, so a null check on the result
     * never fires and isEmpty is the test that works.
     */
    public String getExpiration() {
        if (expiration == null) {
            return "";
        } else {
            return expiration;
        }
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
