package com.veldara.shop.models.data;

/**
 * What ShareDialog shares: the link, its title and the description text (name).
 */
public class ShareModel {

    private String title;
    private String shareUrl;
    private String name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
