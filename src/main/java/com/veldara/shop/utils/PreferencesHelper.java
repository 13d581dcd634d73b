/*
 * Eagerly created singleton wrapping one private SharedPreferences file named DEFAULT_FILE_NAME.
 * Each call looks the file up again from the supplied Context, so a Context is always required.
 * Writes and removals use apply(), which updates the in-memory values at once and writes to disk
 * in the background.
 */
package com.veldara.shop.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 辅助类(目前默认储存不使用加密)
 */

public class PreferencesHelper {

    public static final String DEFAULT_FILE_NAME = "preferences";

    public static final String IS_FIRST = "is_first";

    private static PreferencesHelper ourInstance = new PreferencesHelper();

    public static synchronized PreferencesHelper getInstance() {
        return ourInstance;
    }

    private PreferencesHelper() {
    }

    //获取字符串-默认不加密
    public String getString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        // An absent key and a stored empty string both read as "", so callers cannot tell them
        // apart.
        return sharedPreferences.getString(key, "");
    }

    //保存字符串
    public void setString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).apply();
    }

    //移除字符串
    public void remove(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().remove(key).apply();
    }


}
