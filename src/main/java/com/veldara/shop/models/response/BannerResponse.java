package com.veldara.shop.models.response;

/**
 * A banner of a circle tab: the picture and the page it opens.
 */
public class BannerResponse {

    private String imgUrl;
    private String activityLink;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getActivityLink() {
        return activityLink;
    }
}
