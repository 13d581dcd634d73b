/*
 * Holds one message's id, title, content, read flag, order number and send time; the boxed id and
 * read flag may be null.
 */
package com.veldara.shop.models.response;

public class XMessage {
    public Integer id;
    public String title;
    public String content;
    public Boolean read;
    public String orderNo;
    public String sendTime;
}
