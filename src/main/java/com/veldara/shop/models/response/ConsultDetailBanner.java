package com.veldara.shop.models.response;

/**
 * One page of the article banner: a video or a picture URL. Built on the phone from
 * InformationResponse's videoUrls and imgUrls.
 */
public class ConsultDetailBanner {

    private String url;
    private boolean video;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
