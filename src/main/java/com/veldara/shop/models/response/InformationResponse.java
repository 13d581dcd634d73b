package com.veldara.shop.models.response;

import java.util.List;

/**
 * A news article (app/information). The id is text, as the screens pass it on in intents and
 * RxEvents 143/144. The counts are text too, because some screens put them straight into
 * TextViews; a missing count is null.
 */
public class InformationResponse {

    private String id;
    private String title;
    private String cover;
    private String publishTime;
    private String content;
    private String shareUrl;
    private List<String> imgUrls;
    private List<String> videoUrls;
    /**
     * True when the viewer has liked the article.
     */
    private boolean thumbs;
    private String thumbsCount;
    private String shareCount;
    private String viewCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<String> getVideoUrls() {
        return videoUrls;
    }

    public boolean isThumbs() {
        return thumbs;
    }

    public void setThumbs(boolean thumbs) {
        this.thumbs = thumbs;
    }

    public String getThumbsCount() {
        return thumbsCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getViewCount() {
        return viewCount;
    }
}
