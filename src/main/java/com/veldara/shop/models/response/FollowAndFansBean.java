package com.veldara.shop.models.response;

/**
 * A row of the follow or fans list. In the fans list userId, userName and userImgUrl describe the
 * fan; in the follow list the userAttentionClass* fields describe the followed user.
 * userAttentionClass is the viewer's own follow record for that user, null when not following.
 */
public class FollowAndFansBean {

    private String userId;
    private String userName;
    private String userImgUrl;
    private String userAttentionClassId;
    private String userAttentionClassName;
    private String userAttentionClassImgUrl;
    private CircleDetailBean.AttentionBean userAttentionClass;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserAttentionClassId() {
        return userAttentionClassId;
    }

    public String getUserAttentionClassName() {
        return userAttentionClassName;
    }

    public String getUserAttentionClassImgUrl() {
        return userAttentionClassImgUrl;
    }

    public CircleDetailBean.AttentionBean getUserAttentionClass() {
        return userAttentionClass;
    }

    public void setUserAttentionClass(CircleDetailBean.AttentionBean userAttentionClass) {
        this.userAttentionClass = userAttentionClass;
    }
}
