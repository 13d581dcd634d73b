package com.veldara.shop.models.response;

import java.io.Serializable;
import java.util.List;

/**
 * An album (图集). Passed between screens under "album", so it is Serializable.
 */
public class AlbumBean implements Serializable {

    /**
     * Boxed, because it is filled from CircleDetailBean.getAlbum(), which is null for a post in
     * no album.
     */
    private Integer id;
    private String imgUrl;
    private String title;
    private String content;
    private List<TagLabelBean> label;
    private String createdDate;
    private int albumContentCount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TagLabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<TagLabelBean> label) {
        this.label = label;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getAlbumContentCount() {
        return albumContentCount;
    }
}
