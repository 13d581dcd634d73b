package com.veldara.shop.common.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.api.client.util.Preconditions;
import com.veldara.shop.common.social.listener.CommonTokenListener;

/**
 * This is a base api class with the purpose of extending
 */
abstract class CommonBaseApi {

    String mAppId;
    String mAppSecret;
    CommonTokenListener mCommonTokenListener;

    void setAppId(String appId) {
        // Preconditions.checkNotNull throws NullPointerException for a null id, leaving the field
        // unchanged.
        mAppId = Preconditions.checkNotNull(appId);
    }

    void setAppSecret(String appSecret) {
        mAppSecret = Preconditions.checkNotNull(appSecret);
    }

    /**
     * Validates the arguments (throws if the app id is empty); subclasses
     * report whether the platform is supported
     */
    public boolean isSupport(Context context) {
        // Always answers false here; subclasses call this only for its validation and supply the
        // real answer.
        checkArgument();
        return false;
    }

    public boolean isSupport(Activity activity) {
        checkArgument();
        return false;
    }

    /**
     * Stores the app id and app secret
     */
    public void initialize(Context context, String appId, String appSecret) {
        setAppId(appId);
        setAppSecret(appSecret);
    }

    public void registApp(Context context) {
        checkArgument();
    }

    /**
     * check that the platform app is available
     */
    protected abstract void checkSupport(Context context);

    /**
     * single sign on
     */
    public void ssoLogin(Activity activity, CommonTokenListener commonTokenListener) {
        // The support check runs before the listener is validated, so a null listener throws only
        // after the check.
        checkSupport(activity);
        // Kept for the token callbacks of this login.
        mCommonTokenListener = Preconditions.checkNotNull(commonTokenListener);
    }

    /**
     * share the web page
     */
    public void share(Activity activity, Intent intent, String url, String title, String description, byte[] thumb) {
        checkSupport(activity);
    }

    /**
     * Only the app id is checked; the secret is never looked at here.
     */
    private void checkArgument() {
        if (TextUtils.isEmpty(mAppId)) {
            throw new IllegalArgumentException("appid or appsecret should not be empty");
        }
    }
}
