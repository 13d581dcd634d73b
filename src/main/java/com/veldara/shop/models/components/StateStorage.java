package com.veldara.shop.models.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldara.shop.application.PresentationApp;

/**
 * Key-value store behind PreferenceComponent, kept in the private SharedPreferences file
 * "state_storage". Missing strings read as "" and missing booleans as false.
 */
public class StateStorage {

    private static final String FILE_NAME = "state_storage";

    private final SharedPreferences preferences;

    /**
     * Uses the application context from PresentationApp, which App.init sets before the
     * components are created.
     */
    public StateStorage() {
        preferences = PresentationApp.inst().getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * apply() writes in the background; reads in this process see the value at once.
     */
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * A null value removes the key, so it reads as false again.
     */
    public void setBoolean(String key, Boolean value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
