/*
 * Holds app-wide settings: a preload count and the distribution channel reported by DeviceUtils.
 */
package com.veldara.shop.application;

import com.veldara.shop.utils.DeviceUtils;

public class AppConfig {

    public static final int PRELOAD_NEXT_COUNT = 1;


    public static String getChannel() {
        return DeviceUtils.getChannelName();
    }

}
