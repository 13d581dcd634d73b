/*
 * Static entry points that configure the shared WeChatApi instance and adapt app-level calls to
 * it. initialize must run before the others, and login and pay call registApp themselves. Every
 * shareToWeChat overload ends in the byte-array one, after turning a launcher icon or a bitmap
 * into thumbnail bytes. The component intents built here carry the class names that WeChatApi uses
 * to choose the share scene.
 */
package com.veldara.shop.common.social;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.veldara.shop.R;
import com.veldara.shop.common.social.listener.CommonTokenListener;
import com.veldara.shop.view.toast.ExToast;

import java.io.ByteArrayOutputStream;

public class WeChatHelper {

    public static void initialize(Context context) {
        WeChatApi.getInstance().initialize(context, "YOUR_WECHAT_APP_ID", "");
    }

    public static void registApp(Context context) {
        WeChatApi.getInstance().registApp(context);
    }

    public static boolean isSupportWeChatShare(Context context) {
        return WeChatApi.getInstance().isSupport(context);
    }

    public static boolean isWeChatApp(String appPack) {
        return ("com.tencent.mm".equals(appPack));
    }

    /**
     * Returns true for any non-null string; the content is not checked.
     */
    public static boolean isWeChatShare(String appInfo) {
        return appInfo != null;
    }

    public static boolean isShareToChat(String appInfo) {
        return ("com.tencent.mm.ui.tools.ShareImgUI".equals(appInfo));
    }

    public static boolean isShareToTimeline(String appInfo) {
        return ("com.tencent.mm.ui.tools.ShareToTimeLineUI".equals(appInfo));
    }

    public static void login(Activity activity, CommonTokenListener commonTokenListener) {
        // Registration happens on every login, before the authorization request is sent.
        registApp(activity);
        WeChatApi.getInstance().ssoLogin(activity, commonTokenListener);
    }

    public static boolean pay(Activity activity, String partnerId, String prepayId, String nonceStr, String sign,
                              String timestamp, String packageValue, String result) throws Exception {

        // An uninstalled app is reported with a toast and false before any pay request is built;
        // the app is registered only after WeChatApi.pay reports the request was sent.
        if (!WeChatApi.getInstance().isSupport(activity)) {
            ExToast.makeText(activity, R.string.toast_text_weixin_not_installed, Toast.LENGTH_LONG).show();
            return false;
        }

        if (WeChatApi.getInstance().pay(partnerId, prepayId, nonceStr, sign, timestamp, packageValue, result)) {
            registApp(activity);
            return true;
        } else {
            ExToast.makeText(activity, R.string.toast_text_weixin_not_support_pay, Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public static void shareToWeChat(Activity activity, Intent intent, String url, String title, String description) {
        // Get icon
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_launcher);
        byte[] thumb = DrawableUtils.toByteArray(drawable);
        shareToWeChat(activity, intent, url, title, description, thumb);
    }

    public static void shareToWeChat(Activity activity, Intent intent, String url, String title, String description, byte[] bitmapByteArray) {
        WeChatApi.getInstance().share(activity, intent, url, title, description, bitmapByteArray);
    }

    public static void shareToWeChat(Activity activity, Intent intent, String url, String title, String description, Bitmap bitmap) {

        // A null bitmap falls back to the launcher icon overload.
        if (bitmap == null) {
            shareToWeChat(activity, intent, url, title, description);
            return;
        }

        // Lower the JPEG quality until the thumbnail fits in 32 KB
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Qualities tried are 100, 90, ..., 10; after the attempt at 10 the count reaches 0 and
        // the loop ends, so data still over 32768 bytes is sent as it is.
        int count = 100;
        do {
            // Clears the previous attempt so the size reflects only this compression.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, count, out);
            count -= 10;
        } while (out.size() > 32 * 1024 && count > 0);
        shareToWeChat(activity, intent, url, title, description, out.toByteArray());

    }

    public static Intent getWechatSessionIntent() {
        Intent intent = new Intent();
        // The ShareImgUI suffix makes WeChatApi send to a chat session; the timeline intent below
        // selects the timeline scene the same way.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        return intent;
    }

    public static Intent getWeChatTimelineIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        return intent;
    }

    public static String getWechatAppPackageName() {
        return "com.tencent.mm";
    }

}
