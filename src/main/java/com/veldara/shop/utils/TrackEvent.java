/*
 * Builds click-tracking event names and key/value pairs from screen positions and passes them to
 * one method, which writes them to Logcat under the TrackEvent tag. Each helper turns an index
 * into a numbered name, either shifted to 1-based or used as given.
 */
package com.veldara.shop.utils;

import android.util.Log;

import java.util.HashMap;
import java.util.Properties;

public class TrackEvent {
    public static void trackCustomKVEvent(String eventID, String aKey, String aValue) {
        Log.i("TrackEvent", String.format("eventName=%s, key=%s, value=%s", eventID, aKey, aValue));
        Properties trackParams = new Properties();
        trackParams.setProperty(aKey, aValue);
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put(aKey, aValue);
        } catch (Exception e) {
            Log.e("TrackEvent", e.getMessage());
        }
    }

    /**
     * Both banner helpers put only the url in the event, and position does not appear in it.
     */
    public static void topBanner(int position, String url) {
        trackCustomKVEvent("banner1_onclick", "banner", url);
    }

    public static void centerBanner(int position, String url) {
        trackCustomKVEvent("banner2_onclick", "banner", url);
    }

    public static void topBtnEight(int index) {
        // The index is zero-based here, so index 0 logs event icon1_onclick with key icon1 and
        // value "1".
        trackCustomKVEvent("icon" + (index + 1) + "_onclick", "icon" + (index + 1), (index + 1) + "");
    }

    public static void imageFour(int index, String url) {
        trackCustomKVEvent("index_content" + (index + 1) + "_onclick", "index_content" + (index + 1), (index + 1) + "");
    }

    public static void doctorItem(int position, String departName) {
        // The position is used unshifted, so position 0 logs doctor0_onclick with the department
        // name as its value.
        trackCustomKVEvent("doctor" + position + "_onclick", "doctor" + position, departName);
    }



    public static void doctorTab(int poistion, String departName) {
        trackCustomKVEvent("department_tab" + poistion + "_onclick", "department_tab" + poistion, departName);
    }

    public static void healthHewsTab(int index, String content) {
        trackCustomKVEvent("item" + index + "_onclick", "item" + (index), content);
    }

    public static void healthHews(int index, String news) {
        trackCustomKVEvent("article_onclick", "article", news);
    }

    public static void mainTab(int index) {
        // The bottom-tab index is also used unshifted, with the index itself as the value string.
        trackCustomKVEvent("bottomicon" + index + "_onclick", "bottomicon" + index, index + "");
    }

}
