package com.veldara.shop.models.response;

/**
 * A message (app/messages). messageType "SYSTEM" marks a system notice; for the other types
 * referId holds the id of the order or after-sales record, as text.
 */
public class MsgResponse {

    private String id;
    private String title;
    private String content;
    private String createdDate;
    private String source;
    private String messageType;
    private String referId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getSource() {
        return source;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getReferId() {
        return referId;
    }
}
