/*
 * Holds an advert's image link, source and title as public string fields.
 */
package com.veldara.shop.models.response;

public class XAdvert {

    public String imglink;
    public String imgsrc;
    public String imgtitle;
}
