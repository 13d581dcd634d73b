/*
 * Chooses a push channel by phone ROM brand, starts the enabled ones and hands the device push
 * token to the server. The constructor registers a Huawei entry on Huawei ROMs and a U_MENG entry
 * otherwise, looked up through PushPlatform. apiAndSavePushToken always stores a non-blank token
 * but uploads it only while the user is logged in, as a JSON body passed to the push action
 * executor.
 */
package com.veldara.shop.application.component.push;

import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;

import com.veldara.shop.application.App;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.executors.PushActionExecutor;
import com.veldara.shop.utils.RomBrandUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PushComponent {
    /**
     * Built eagerly when the class is first used, for example by C.push(), so App.inst() must
     * already be available then.
     */
    private static PushComponent sInstance = new PushComponent(App.inst());
    /**
     * Fetched once from App's action-creator pool; if that creator is not registered when the
     * class loads, this stays null.
     */
    protected PushActionExecutor mPushActionExecutor = App.inst().getActionCreator(PushActionExecutor.class);
    /**
     * One entry per channel class.
     */
    private Map<Class<? extends AbsPush>, AbsPush> pushs = new ArrayMap<>();
    private Context context;

    public static PushComponent inst() {
        return sInstance;
    }

    public PushComponent(Context context) {
        this.context = context;
        if (RomBrandUtil.isHuaweiRom()) {
            pushs.put(PushPlatform.getClaz(PushPlatform.HUAWEI_PUSH), PushPlatform.getIns(PushPlatform.HUAWEI_PUSH, true));
        } else {
            pushs.put(PushPlatform.getClaz(PushPlatform.U_MENG), PushPlatform.getIns(PushPlatform.U_MENG, true));
        }
    }

    public void init() {
        for (AbsPush push : pushs.values()) {
            // Null and disabled entries are skipped.
            if (push != null && push.isEnable()) {
                push.init();
            }
        }
    }

    public static class PushPlatform {
        public static final int U_MENG = 1;
        public static final int MI_PUSH = 2;
        public static final int OPPO_PUSH = 3;
        public static final int VIVO_PUSH = 4;
        public static final int HUAWEI_PUSH = 5;


        /**
         * Throws IllegalStateException naming the requested number.
         */
        public static Class<? extends AbsPush> getClaz(int pushPlatform) {
            throw new IllegalStateException("unknow push platform, push = " + pushPlatform);
        }

        public static AbsPush getIns(int pushPlatform, boolean isPushToken) {
            throw new IllegalStateException("unknow push platform, push = " + pushPlatform);
        }

    }

    public void apiAndSavePushToken(String token) {
        Log.i("GTag", token);
        // Null, empty or whitespace-only tokens return here, before anything is stored.
        if (Check.isEmptyIncludeTrim(token)) {
            return;
        }
        // Stored before the login check, so a logged-out user still keeps the token locally.
        C.preference().putPushToken(token);
        if (!C.isLogin()) {
            return;
        }
        String platform = RomBrandUtil.getRomManufacturer();
        JSONObject object = new JSONObject();
        try {
            object.put("pushDeviceBrand", platform);
            object.put("pushDeviceModel", getSystemModel());
            object.put("pushToken", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Body shape: {"pushDeviceBrand": manufacturer, "pushDeviceModel": Build.MODEL,
        // "pushToken": token}.
        RequestBody authorization = RequestBody.create(MediaType.parse("application/json"), object.toString());
        mPushActionExecutor.setAppPushToken(authorization, token);
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

}
