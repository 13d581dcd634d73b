/*
 * Holds one user search result read from JSON by Gson, with each field bound through
 * @SerializedName and exposed by plain getters and setters.
 */
package com.veldara.shop.models.response;

import com.google.gson.annotations.SerializedName;

public class SearchUserBean {

    @SerializedName("userId")
    private Integer userId;
    /**
     * Boxed here, unlike the int of the same name in PersonalInformationBean, so an absent value
     * is null and must be checked before it is compared as an int.
     */
    @SerializedName("whetherOfficial")
    private Integer whetherOfficial;
    @SerializedName("memberImgUrl")
    private String memberImgUrl;
    @SerializedName("memberNickName")
    private String memberNickName;
    @SerializedName("introduce")
    private String introduce;
    /**
     * score and level are also boxed and stay null when omitted.
     */
    @SerializedName("score")
    private Integer score;
    @SerializedName("level")
    private Integer level;
    /**
     * Typed as Object rather than PersonalInformationBean.UserAttentionClassDTO, so Gson fills it
     * with a generic Map for a JSON object (or with null), and readers must pull values out by
     * key.
     */
    @SerializedName("userAttentionClass")
    private Object userAttentionClass;

    public Integer getWhetherOfficial() {
        return whetherOfficial;
    }

    public void setWhetherOfficial(Integer whetherOfficial) {
        this.whetherOfficial = whetherOfficial;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getMemberImgUrl() {
        return memberImgUrl;
    }

    public void setMemberImgUrl(String memberImgUrl) {
        this.memberImgUrl = memberImgUrl;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Object getUserAttentionClass() {
        return userAttentionClass;
    }

    public void setUserAttentionClass(Object userAttentionClass) {
        this.userAttentionClass = userAttentionClass;
    }
}
