/*
 * Returns the current local time as a 14-digit number, from year down to second, by formatting it
 * with a pattern and parsing the digits; later times give larger numbers.
 */
package com.veldara.shop.features.update;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtil {

    public static Long getCurrentTime() {
        return Long.parseLong(timeFormate(("yyyyMMddHHmmss")));
    }

    private static  synchronized  String timeFormate(String formate) {
        SimpleDateFormat mSimpleDateFormate = new SimpleDateFormat(formate);
        Calendar calendar = Calendar.getInstance();
        return mSimpleDateFormate.format(calendar.getTime());
    }
}
