/*
 * Holds one topic as read from the server: its id, title, cover picture URL, post count and tags,
 * exposed through getters only.
 */
package com.veldara.shop.models.response;

import java.util.List;

/**
 * A topic (话题) with its cover, post count and tags.
 */
public class TopicBean {

    private int id;
    private String topicTitle;
    private String topicImgUrl;
    private int contentCount;
    /**
     * Stays null when the data carries no tags.
     */
    private List<TagLabelBean> topicLabels;

    public int getId() {
        return id;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicImgUrl() {
        return topicImgUrl;
    }

    public int getContentCount() {
        return contentCount;
    }

    public List<TagLabelBean> getTopicLabels() {
        return topicLabels;
    }
}
