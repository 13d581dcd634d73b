/*
 * Reads the device manufacturer and brand once, trimmed and upper-cased, and reports whether the
 * device belongs to a vendor by substring matching on those two values. The fixed checks compare
 * against upper-case constants. isSomeRom lowercases both sides, so callers may pass a name in any
 * case.
 */
package com.veldara.shop.utils;

import android.os.Build;

import com.tencent.bugly.crashreport.CrashReport;

public class RomBrandUtil {

    /**
     * Both values start empty and stay empty if the static initializer fails; in that case every
     * fixed vendor check returns false.
     */
    private static String ROM_BRAND = "";//大写
    private static String ROM_MANU_FACTURE = "";

    private final static String ROM_HUAWEI = "HUAWEI";
    private final static String ROM_HUAWEI_HONOR = "HONOR";
    private final static String ROM_XIAOMI = "XIAOMI";
    private final static String ROM_VIVO = "VIVO";
    private final static String ROM_VIVO_ALIAS = "BBK";
    private final static String ROM_OPPO = "OPPO";
    private final static String ROM_ZUK = "ZUK";
    private final static String ROM_MEIZU = "MEIZU";
    private final static String ROM_SAMSUNG = "SAMSUNG";
    private final static String ROM_LG = "LG";
    private final static String ROM_HTC = "HTC";
    private final static String ROM_SONY = "SONY";
    private final static String ROM_NOVA = "NOVA";


    static {
        try {
            ROM_MANU_FACTURE = Build.MANUFACTURER.trim().toUpperCase();
            ROM_BRAND = Build.BRAND.trim().toUpperCase();
        } catch (Exception e) {
            // The failure is sent to the crash reporter instead of propagating out of class
            // initialization.
            CrashReport.postCatchedException(e);
        }
    }

    public static String getRomManufacturer() {
        return ROM_MANU_FACTURE;
    }

    public static  String getRomBrand(){
        return ROM_BRAND;
    }

    //是否是华为Rom
    public static boolean isHuaweiRom() {
        // Devices whose brand or maker is HONOR also count as Huawei. Because contains is used,
        // any value that holds the text qualifies, not only an exact match.
        return ROM_MANU_FACTURE.contains(ROM_HUAWEI) || ROM_BRAND.contains(ROM_HUAWEI) || ROM_MANU_FACTURE.contains(ROM_HUAWEI_HONOR) || ROM_BRAND.contains(ROM_HUAWEI_HONOR);
    }

    //是否是OPPO Rom
    public static boolean isOppoRom() {
        return ROM_MANU_FACTURE.contains(ROM_OPPO) || ROM_BRAND.contains(ROM_OPPO);
    }

    //是否是小米Rom
    public static boolean isXiaomiRom() {
        return ROM_MANU_FACTURE.contains(ROM_XIAOMI) || ROM_BRAND.contains(ROM_XIAOMI);
    }

    //是否是魅族Rom
    public static boolean isMeizuRom() {
        return ROM_MANU_FACTURE.contains(ROM_MEIZU) || ROM_BRAND.contains(ROM_MEIZU);
    }

    //是否是Vivo Rom
    public static boolean isVivoRom() {
        // BBK in either field is accepted as an alias for Vivo.
        return ROM_MANU_FACTURE.contains(ROM_VIVO) || ROM_BRAND.contains(ROM_VIVO)
                || ROM_MANU_FACTURE.contains(ROM_VIVO_ALIAS) || ROM_BRAND.contains(ROM_VIVO_ALIAS);
    }

    //是否是Samsung(三星) Rom
    public static boolean isSamsungRom() {
        // This check and those below look only at the brand, so a device that matches only by
        // manufacturer returns false.
        return ROM_BRAND.contains(ROM_SAMSUNG);
    }

    //是否是Nova Rom
    public static boolean isNovaRom() {
        return ROM_BRAND.contains(ROM_NOVA);
    }

    //是否是LG Rom
    public static boolean isLgRom() {
        // A short constant such as LG matches any brand that contains those two letters in
        // sequence.
        return ROM_BRAND.contains(ROM_LG);
    }

    //是否是HTC Rom
    public static boolean isHtcRom() {
        return ROM_BRAND.contains(ROM_HTC);
    }

    //是否是ZUK Rom
    public static boolean isZukRom() {
        return ROM_BRAND.contains(ROM_ZUK);
    }

    //是否是SONY Rom
    public static boolean isSonyRom() {
        return ROM_BRAND.contains(ROM_SONY);
    }

    //是否是某个厂商
    public static boolean isSomeRom(String name) {
        // name must not be null. The match succeeds if name appears in either value regardless of
        // case; for example, "xiaomi" matches a brand of XIAOMI.
        return ROM_MANU_FACTURE.toLowerCase().contains(name.toLowerCase()) || ROM_BRAND.toLowerCase().contains(name.toLowerCase());
    }
}
