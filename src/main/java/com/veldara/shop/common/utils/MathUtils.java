/*
 * Formats numbers for display: play counts with k or w suffixes, millisecond durations as clock
 * text and monthly sales labels. It also rounds odd numbers up to even and divides to two places.
 * The public play-count method picks a base and leaves rounding to the private overload.
 */
package com.veldara.shop.common.utils;

import android.content.Context;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MathUtils {
    /**
     * 格式化视频播放量
     *
     * @param play
     * @return
     */
    public static String formatVideoPlayCount(int play) {
        String str = "";
        // Counts below 1000 are shown raw. For example, 1500 goes to base 1000 and yields "1.5k",
        // while 12345 goes to base 10000 and yields "1.2w".
        if (play < 1000) {
            str += play;
        } else if (play < 10000) {
            str = formatVideoPlayCount(play, 1000) + "k";
        } else {
            str = formatVideoPlayCount(play, 10000) + "w";
        }
        return str;
    }

    /**
     * 视频播放时间更新
     *
     * @param currentTimeTv
     * @param duration
     */
    public static void onMetaDataUpdate(TextView currentTimeTv, long duration) {
        // A zero duration is skipped, leaving the TextView's previous text in place.
        if (duration == 0) {
            return;
        }

        // 计算当前播放时间文本
        float currentTime = duration / 1000f;
        // Milliseconds are rounded to whole seconds and minutes are not capped at 60, so 125400 ms
        // gives 125 s and "2:05", while 3700000 ms shows as "61:40".
        int currentTimeInteger = Math.round(currentTime);
        String currentTimeFormat = String.format("%d:%02d", (currentTimeInteger / 60), (currentTimeInteger % 60));
        // 更新文本
        currentTimeTv.setText(currentTimeFormat);
    }

    /**
     * 视频播放时间更新
     *
     * @param duration
     * @return
     */
    public static String onMetaDataUpdate(long duration) {
        if (duration == 0) {
            return "00:00:00";
        }

        // 计算当前播放时间文本
        float currentTime = duration / 1000f;
        int currentTimeInteger = Math.round(currentTime);
        // Hours are split out here, so 3725000 ms rounds to 3725 s and prints "01:02:05".
        return String.format("%02d:%02d:%02d", (currentTimeInteger / 60 / 60), (currentTimeInteger / 60 % 60), (currentTimeInteger % 60));
    }


    private static String formatVideoPlayCount(int play, int base) {

        float number = (float) play / (float) base;

        // 保留一位小数
        BigDecimal bd = new BigDecimal(number);
        // The value is rounded half-up to one decimal and then any ".0" is removed, so 10000 at
        // base 10000 gives "1" rather than "1.0".
        double d = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        DecimalFormat dft = new DecimalFormat("0.0");
        String fromatStr = dft.format(d);
        if (fromatStr.contains(".0")) {
            fromatStr = fromatStr.replace(".0", "");
        }
        return fromatStr;

    }

    /**
     * 格式化月销售量
     *
     * @param context
     * @param sales
     * @return
     */
    public static String formatMonthlySales(Context context, int sales) {
        String tmpSalse = "";
        if (sales < 1000) {
            tmpSalse = String.format("月售%s件", sales);
        } else if (sales < 10000) {
            // Integer division truncates, so 1999 becomes "1千" and 25000 becomes "2万".
            tmpSalse = String.format("月售%s件", (sales / 1000) + "千");
        } else if (sales >= 10000) {
            tmpSalse = String.format("月售%s件", (sales / 10000) + "万");
        } else {
            tmpSalse = String.format("月售%s件", sales);
        }
        return tmpSalse;
    }

    /**
     * 如果是单数, 就增加1, 变成双数
     *
     * @param number
     * @return
     */
    public static int adjustToEven(int number) {
        // For example, 7 returns 8. A negative odd number leaves remainder -1 in Java, so it is
        // returned unchanged.
        if (number % 2 == 1) {
            return number + 1;
        }
        return number;
    }

    public static float getDivisionResult(int number1, int number2) {
        // A zero numerator returns early, so 0 divided by 0 gives 0. A zero divisor with any other
        // numerator makes BigDecimal.divide throw ArithmeticException.
        if (number1 == 0) {
            return 0.0f;
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(number1);
        BigDecimal other = BigDecimal.valueOf(number2);
        // The result keeps two decimal places, rounded half-up, so 2 and 3 give 0.67.
        BigDecimal decimal = bigDecimal.divide(other, 2, BigDecimal.ROUND_HALF_UP);
        return decimal.floatValue();
    }


}
