package com.veldara.shop.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.veldara.shop.application.PresentationApp;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.UUID;

/**
 * Device and install facts: channel, device id and process name.
 */
public final class DeviceUtils {

    /**
     * Manifest meta-data that carries the distribution channel (the analytics SDK reads the same
     * key).
     */
    private static final String CHANNEL_META_KEY = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";
    private static final String KEY_DEVICE_ID = "device_id";

    private static String sChannel;
    private static String sDeviceId;

    private DeviceUtils() {
    }

    /**
     * Channel from the manifest meta-data UMENG_CHANNEL, or "official" when it is absent. Read once
     * and cached.
     */
    public static String getChannelName() {
        if (sChannel != null) {
            return sChannel;
        }
        String channel = null;
        Context context = PresentationApp.inst().getApp();
        if (context != null) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    Object value = metaData.get(CHANNEL_META_KEY);
                    channel = value == null ? null : String.valueOf(value);
                }
            } catch (Exception ignored) {
            }
        }
        sChannel = TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
        return sChannel;
    }

    /**
     * The system's ANDROID_ID. Where the system gives none, a random id is made once and kept in
     * the app's preferences, so it stays the same across launches.
     */
    public static synchronized String getDeviceId() {
        if (sDeviceId != null) {
            return sDeviceId;
        }
        Context context = PresentationApp.inst().getApp();
        if (context == null) {
            return "";
        }
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(id)) {
            id = PreferencesHelper.getInstance().getString(context, KEY_DEVICE_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                PreferencesHelper.getInstance().setString(context, KEY_DEVICE_ID, id);
            }
        }
        sDeviceId = id;
        return sDeviceId;
    }

    /**
     * Name of the process this code runs in, e.g. "com.veldara.shop" for the main process or
     * "com.veldara.shop:push" for a push service. Null when it cannot be found.
     */
    public static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new FileInputStream("/proc/" + pid + "/cmdline")))) {
            String line = reader.readLine();
            if (line != null) {
                line = line.trim();
                int end = line.indexOf('\0');
                return end >= 0 ? line.substring(0, end) : line;
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
