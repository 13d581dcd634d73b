/*
 * Holds an announcement's id and text content as public strings.
 */
package com.veldara.shop.models.response;

public class XAnnouncement {

	/**
	 * ID
	 */
	public String id;
	
	/**
	 * 公告正文
	 */
	public String content;

}
