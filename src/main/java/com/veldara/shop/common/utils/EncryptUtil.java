/*
 * Produces random UUID strings; the private constructor keeps this static helper from being
 * instantiated.
 */
package com.veldara.shop.common.utils;

import java.util.UUID;

public final class EncryptUtil {

    private EncryptUtil() {
    }

    /**
     * 生成随机 UUID 字符串
     */
    public static String genRandomUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }
}
