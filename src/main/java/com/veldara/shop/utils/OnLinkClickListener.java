/*
 * Single-method callback, so it can be given as a lambda, receiving a URL string.
 */
package com.veldara.shop.utils;

/**
 * 点击监听，返回给使用者操作
 */

public interface OnLinkClickListener {
	void onLinkClick(String url);
}
