/*
 * Hands out the app's shared components from ComponentManager and keeps the logged-in user's
 * profile in a static field, backed by preferences. Login needs both the cached profile and a
 * stored login token. getUserInfo lazily rebuilds the profile from the stored JSON, setUserInfo
 * writes both copies and posts an event, and logout clears them, closes activities, broadcasts on
 * two buses and opens the login screen. getUrlParams builds a query suffix carrying session values
 * for web pages.
 */
package com.veldara.shop.application.component;

import android.app.Activity;
import android.util.Log;

import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.push.PushComponent;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.components.ActivityMonitorComponent;
import com.veldara.shop.models.components.ApiComponent;
import com.veldara.shop.models.components.NetworkComponent;
import com.veldara.shop.models.components.PreferenceComponent;
import com.veldara.shop.models.components.RequestPermissionComponent;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.utils.DeviceUtils;
import com.veldara.shop.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 对外提供的服务
 * 内部请用ComponentManager.inst().get
 */

public class C {

    /**
     * Cached profile: null until setUserInfo runs or getUserInfo loads it from preferences, and
     * reset to null by logout.
     */
    private static XApiResultModifyUser mUserInfo;


    /**
     * Each accessor returns null for its type until ComponentManager.onCreate has registered the
     * components.
     */
    public static ApiComponent api() {
        return ComponentManager.inst().get(ApiComponent.class);
    }

    public static PreferenceComponent preference() {
        return ComponentManager.inst().get(PreferenceComponent.class);
    }

    public static NetworkComponent network() {
        return ComponentManager.inst().get(NetworkComponent.class);
    }

    public static ActivityMonitorComponent activityMonitor() {
        return ComponentManager.inst().get(ActivityMonitorComponent.class);
    }

    public static RequestPermissionComponent permission() {
        return ComponentManager.inst().get(RequestPermissionComponent.class);
    }

    /**
     * Unlike the accessors above, push does not go through ComponentManager; it returns
     * PushComponent's own static instance.
     */
    public static PushComponent push() {return PushComponent.inst();}

    /**
     * 登出
     */
    public static void logout(Activity activity) {
        // The cache is cleared before the stored copies, so isLogin is false from this point on.
        mUserInfo = null;
        preference().putUserInfo("");
        preference().putTokenLogin("");
        activityMonitor().closeAll();
        // The logout event is posted on both RxFlowableBus and EventBus, so listeners on either
        // bus are notified before the login screen is opened from the given activity.
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_LOGOUT));
        EventBus.getDefault().post(new RxEvent(RxEvent.ACTION_LOGOUT));
        LoginActivity.go(activity, LoginActivity.LOGIN_TYPE_MAIN);
    }

    public static String logLoginInfo() {
        // Logs only whether a token exists, never the token itself.
        Log.i("GTag", "TokenLogin set=" + !Check.isEmpty(preference().getTokenLogin()));
        final String str = mUserInfo != null ? mUserInfo.toString() : "";
        Log.i("GTag", "UserInfo set=" + (mUserInfo != null));
        return str;
    }

    public static String deviceId() {
        return DeviceUtils.getDeviceId();
    }

    public static boolean isLogin() {
        // Reads the field, not getUserInfo, so after a restart this stays false until something
        // calls getUserInfo or setUserInfo, even with both values stored.
        return mUserInfo != null && !Check.isEmpty(preference().getTokenLogin());
    }

    public static XApiResultModifyUser getUserInfo() {
        // Parses the stored JSON only when the cache is empty and the stored string is non-empty;
        // otherwise the cached value, possibly null, is returned.
        if (mUserInfo == null && Check.isNotEmpty(preference().getUserInfo())) {
            mUserInfo = GsonUtil.GsonToBean(preference().getUserInfo(), XApiResultModifyUser.class);
        }
        return mUserInfo;
    }

    public static void setUserInfo(XApiResultModifyUser userInfo) {
        mUserInfo = userInfo;
        preference().putUserInfo(GsonUtil.GsonString(userInfo));
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_USER_INFO_SUCCESS));
    }

    public static float getUserBalance() {
        return 0;
    }

    public static String getUrlParams(Activity activity, String t) {
        String split = "?";
        if (t.contains("?")) {
            split = "&";
        }
        String fromActivity = "WebActivity";
        if (activity instanceof MainActivity) {
            fromActivity = "MainActivity";
        }
        return String.format("%sdevice=android&djkUid=%s&refreshToken=%s&sessionId=%s&activityName=%s", split, preference().getDjkUid(), preference().getRefreshToken(), preference().getSessionId(), fromActivity);
    }

    public static String getUrlParams(final Activity activity) {
        // The empty t holds no "?", so the suffix starts with "?".
        return getUrlParams(activity, "");
    }

}
