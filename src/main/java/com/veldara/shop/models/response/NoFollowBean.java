package com.veldara.shop.models.response;

import java.util.List;

/**
 * A recommended user on the follow tab with preview posts: userContentDTO is the pinned post (may
 * be null) and userContentDTOS the others.
 */
public class NoFollowBean {

    private Integer userId;
    private String memberNickName;
    private String memberImgUrl;
    private int contentCount;
    private CircleDetailBean userContentDTO;
    private List<CircleDetailBean> userContentDTOS;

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

    public CircleDetailBean getUserContentDTO() {
        return userContentDTO;
    }

    public List<CircleDetailBean> getUserContentDTOS() {
        return userContentDTOS;
    }
}
