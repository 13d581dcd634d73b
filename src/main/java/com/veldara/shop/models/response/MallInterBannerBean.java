package com.veldara.shop.models.response;

/**
 * A mall banner with four picture URLs; MallInterBannerPageAdapter shows one of them by position.
 */
public class MallInterBannerBean {

    private String cover;
    private String aover;
    private String bover;
    private String dover;

    public String getCover() {
        return cover;
    }

    public String getAover() {
        return aover;
    }

    public String getBover() {
        return bover;
    }

    public String getDover() {
        return dover;
    }
}
