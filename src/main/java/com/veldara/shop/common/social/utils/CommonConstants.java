/*
 * Holds one shared, reassignable string whose value equals its own name.
 */
package com.veldara.shop.common.social.utils;

/**
 * 常量类
 */
public class CommonConstants {
    public static String OAUTH2_STATE = "OAUTH2_STATE";
}
