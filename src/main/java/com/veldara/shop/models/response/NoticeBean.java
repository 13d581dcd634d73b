package com.veldara.shop.models.response;

/**
 * A notice of the circle tabs' marquee; tapping it opens the post contentId.
 */
public class NoticeBean {

    private String title;
    private int contentId;

    public String getTitle() {
        return title;
    }

    public int getContentId() {
        return contentId;
    }
}
