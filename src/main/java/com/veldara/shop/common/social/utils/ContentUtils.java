/*
 * Returns user-facing message texts in Simplified Chinese, Traditional Chinese or English, chosen
 * from the device's default locale. getLocalString builds a language tag with getLanguageEnv and
 * hands the numeric message code to one of three lookup tables that share the same codes. A code
 * outside the tables yields an empty string, not an error.
 */
package com.veldara.shop.common.social.utils;

import java.util.Locale;

/**
 * 本地化支持
 */

public class ContentUtils {

    /**
     * Message codes 1 to 11 are shared by all three tables. They are private, so callers must pass
     * the raw numbers, for example 9 for the authorization-failed text.
     */
    private static final int ZHIHU = 1;
    private static final int LOADING = 2;
    private static final int CANCEL = 3;
    private static final int AUTHORIZING = 4;
    private static final int WARNING_TOKEN_CALLBACK = 5;
    private static final int WARNING_AUTH_CODE = 6;
    private static final int NO_OAUTH2 = 7;
    private static final int NO_INTERNET_PERMISSION = 8;
    private static final int OAUTH2_FAILED = 9;
    private static final int ERROR_CODE = 10;
    private static final int SHARE_FROM = 11;

    /**
     * Only the exact tags zh-CN and zh-TW pick a Chinese table. Any other tag, including plain zh,
     * falls through to English.
     */
    public static String getLocalString(int type) {

        String env = getLanguageEnv();
        if (env != null && env.trim().equals("zh-CN")) {
            return getCNString(type);
        } else if (env != null && env.trim().equals("zh-TW")) {
            return getTWString(type);
        } else {
            return getENString(type);
        }
    }

    /**
     * Keeps the bare language code unless it is zh with country cn or tw. The country is
     * lowercased first, so Locale zh_CN gives zh-CN and zh_TW gives zh-TW, while zh_HK stays zh
     * and en_US gives en. The locale is read on every call, so a change of default locale takes
     * effect on the next lookup.
     */
    private static String getLanguageEnv() {
        Locale l = Locale.getDefault();
        String language = l.getLanguage();
        String country = l.getCountry().toLowerCase();
        if ("zh".equals(language)) {
            if ("cn".equals(country)) {
                language = "zh-CN";
            } else if ("tw".equals(country)) {
                language = "zh-TW";
            }
        }
        return language;
    }

    /**
     * Simplified Chinese table. Each case sets the text and breaks, and an unmatched code leaves
     * the empty default.
     */
    private static String getCNString(int type) {
        String result = "";
        switch (type) {
            case ZHIHU:
                result = "知乎";
                break;
            case LOADING:
                result = "授权页加载中...";
                break;
            case CANCEL:
                result = "取消授权";
                break;
            case AUTHORIZING:
                result = "完成授权还需一小会儿，请稍等...";
                break;
            case WARNING_TOKEN_CALLBACK:
                result = "Token回调接口不应为空";
                break;
            case WARNING_AUTH_CODE:
                result = "Authorization Code不应为空";
                break;
            case NO_OAUTH2:
                result = "无可用授权途径";
                break;
            case NO_INTERNET_PERMISSION:
                result = "缺少访问Internet权限";
                break;
            case OAUTH2_FAILED:
                result = "授权失败";
                break;
            case ERROR_CODE:
                result = "服务器返回未知错误码";
                break;
            case SHARE_FROM:
                result = "分享来自";
                break;
        }

        return result;
    }

    /**
     * English table. The share-from text ends in a space, so text appended after it stays
     * separated.
     */
    private static String getENString(int type) {
        String result = "";
        switch (type) {
            case ZHIHU:
                result = "Zhihu";
                break;
            case LOADING:
                result = "Authorization page loading...";
                break;
            case CANCEL:
                result = "Cancel the authorization";
                break;
            case AUTHORIZING:
                result = "Need time to complete the authorization, please wait...";
                break;
            case WARNING_TOKEN_CALLBACK:
                result = "Callback interface of token should not be null";
                break;
            case WARNING_AUTH_CODE:
                result = "Authorization Code should not be null";
                break;
            case NO_OAUTH2:
                result = "There is no available authorization method";
                break;
            case NO_INTERNET_PERMISSION:
                result = "The lack of ‘Internet’ authority";
                break;
            case OAUTH2_FAILED:
                result = "Authorization failed";
                break;
            case ERROR_CODE:
                result = "Unknown Error Code from Server";
                break;
            case SHARE_FROM:
                result = "Share from ";
                break;
        }

        return result;
    }

    /**
     * Traditional Chinese table with the same codes, reached only for the zh-TW tag.
     */
    private static String getTWString(int type) {
        String result = "";
        switch (type) {
            case ZHIHU:
                result = "知乎";
                break;
            case LOADING:
                result = "授權頁加載中...";
                break;
            case CANCEL:
                result = "取消授權";
                break;
            case AUTHORIZING:
                result = "完成授權還需一小會兒，請稍等...";
                break;
            case WARNING_TOKEN_CALLBACK:
                result = "Token回調接口不應為空";
                break;
            case WARNING_AUTH_CODE:
                result = "Authorization Code不應為空";
                break;
            case NO_OAUTH2:
                result = "無可用授權途徑";
                break;
            case NO_INTERNET_PERMISSION:
                result = "缺少訪問Internet權限";
                break;
            case OAUTH2_FAILED:
                result = "授權失敗";
                break;
            case ERROR_CODE:
                result = "服務器返回未知錯誤碼";
                break;
            case SHARE_FROM:
                result = "分享来自";
                break;
        }

        return result;
    }
}
