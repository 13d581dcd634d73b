/*
 * Holds an image source, title and link, plus notice text and an enable flag, as public fields.
 */
package com.veldara.shop.models.response;

public class XMainServer {

    public String imgsrc;
    public String imgtitle;
    public String imglink;
    public String notice;
    public boolean enable;
}
