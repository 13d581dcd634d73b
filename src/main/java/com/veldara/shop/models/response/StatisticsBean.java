/*
 * Carries six counters read from JSON by Gson through @SerializedName, each exposed by a plain
 * getter and setter. The class computes no totals or ratios from them and performs no checks,
 * leaving all such work to callers.
 */
package com.veldara.shop.models.response;

import com.google.gson.annotations.SerializedName;

public class StatisticsBean {

    /**
     * Every counter is a boxed Integer, so a key the server omits stays null rather than 0.
     * Unboxing such a value, for example to add two counts, throws NullPointerException, so check
     * or default each one first.
     */
    @SerializedName("readingCount")
    private Integer readingCount;
    @SerializedName("userLikeCount")
    private Integer userLikeCount;
    @SerializedName("userShareCount")
    private Integer userShareCount;
    @SerializedName("userCommentCount")
    private Integer userCommentCount;
    @SerializedName("contentCount")
    private Integer contentCount;
    @SerializedName("fansCount")
    private Integer fansCount;

    public Integer getReadingCount() {
        return readingCount;
    }

    public void setReadingCount(Integer readingCount) {
        this.readingCount = readingCount;
    }

    public Integer getUserLikeCount() {
        return userLikeCount;
    }

    public void setUserLikeCount(Integer userLikeCount) {
        this.userLikeCount = userLikeCount;
    }

    public Integer getUserShareCount() {
        return userShareCount;
    }

    public void setUserShareCount(Integer userShareCount) {
        this.userShareCount = userShareCount;
    }

    public Integer getUserCommentCount() {
        return userCommentCount;
    }

    public void setUserCommentCount(Integer userCommentCount) {
        this.userCommentCount = userCommentCount;
    }

    public Integer getContentCount() {
        return contentCount;
    }

    public void setContentCount(Integer contentCount) {
        this.contentCount = contentCount;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }
}
