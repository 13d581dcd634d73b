/*
 * Callback contract through which an authorization flow reports cancellation, a received token, or
 * a failure.
 */
package com.veldara.shop.common.social.listener;

import com.veldara.shop.common.social.utils.CommonToken;

/**
 * 统一的认证回调接口
 */
public interface CommonTokenListener {

    void onCancel();

    void responseTokenSuccess(CommonToken token);

    void responseTokenFailed(Exception e);
}
