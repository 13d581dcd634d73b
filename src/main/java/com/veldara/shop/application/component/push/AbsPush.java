/*
 * Base for push channel clients: subclasses supply init and lifecycle, PushComponent.init calls
 * init only while the enable flag is set, device tokens are passed to PushComponent for storage
 * and upload, and data from a tapped notification goes to GotoModule.
 */
package com.veldara.shop.application.component.push;

import android.content.Context;

import com.veldara.shop.application.component.C;
import com.veldara.shop.utils.GotoModule;

import java.util.Map;

public abstract class AbsPush {
    protected int CHANNEL_UMENG = 1, CHANNEL_MI = 2;
    private boolean enable;
    Context mContext;

    public abstract void onCreate();

    public abstract void init();

    public abstract void onDestroy();


    /**
     * 是否开启推送
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * 回传推送的device_token
     */
    public void setDeviceToken(String token) {
        // Goes through the shared PushComponent, which ignores blank tokens.
        C.push().apiAndSavePushToken(token);
    }

    /**
     * 点击推送后统一跳转处理
     */
    public void getPushData(Map<String, String> dataMap) {
        // A null or empty map is ignored, so no navigation happens.
        if (dataMap != null && dataMap.size() > 0) {
            GotoModule.go(dataMap);
        }
    }

}
