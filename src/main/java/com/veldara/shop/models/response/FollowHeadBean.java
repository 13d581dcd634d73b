package com.veldara.shop.models.response;

/**
 * A user in the header row of the follow tab. follow tells whether the viewer follows the user;
 * followId is the id of that follow record, which an unfollow sends.
 */
public class FollowHeadBean {

    private Integer userId;
    private String memberNickName;
    private String memberImgUrl;
    private int contentCount;
    private boolean follow;
    private int followId;

    public Integer getUserId() {
        return userId;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public String getMemberImgUrl() {
        return memberImgUrl;
    }

    public int getContentCount() {
        return contentCount;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getFollowId() {
        return followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }
}
