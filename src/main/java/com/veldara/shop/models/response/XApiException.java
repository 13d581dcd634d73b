/*
 * Holds error details: type, title, Integer status, params, errorKey, message and entityName.
 */
package com.veldara.shop.models.response;

public class XApiException {
	public String type;
	public String title;
	public Integer status;
	public String params;
	public String errorKey;
	public String message;
	public String entityName;



}
