package com.veldara.shop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the server's local times. The server sends "yyyy-MM-ddTHH:mm:ss"; callers
 * replace the "T" with a space before passing the text here. Parsing reads the pattern from the
 * start of the text and ignores the rest, so "2021-05-01 10:00:00" also parses as "yyyy-MM-dd".
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Current local time as fourteen digits, e.g. 20210501103000; used to name photo files.
     */
    public static Long getCurrentTime() {
        return Long.parseLong(timeFormate("yyyyMMddHHmmss"));
    }

    /**
     * Current local time in the given pattern, e.g. timeFormate("yyyyMMdd") gives "20210501".
     */
    public static String timeFormate(String pattern) {
        return new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
    }

    /**
     * Parses date with pattern. Returns null for null or unparseable text.
     */
    public static Date formatDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats date with pattern. A null date gives "".
     */
    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Seconds since the epoch of the local time in date, e.g. for comparing with
     * System.currentTimeMillis() / 1000. Unparseable text gives 0.
     */
    public static long date2TimeStamp(String date, String pattern) {
        Date d = formatDate(date, pattern);
        return d == null ? 0 : d.getTime() / 1000;
    }

    /**
     * Rewrites date from one pattern to another, e.g. ("2021-05-01 10:00:00", "yyyy-MM-dd HH:mm:ss",
     * "yyyy年MM月") gives "2021年05月". Unparseable text gives "".
     */
    public static String dateFormatConversion(String date, String fromPattern, String toPattern) {
        return dateToString(formatDate(date, fromPattern), toPattern);
    }

    /**
     * The time in date ("yyyy-MM-dd HH:mm:ss") plus the given hours. Returns null for unparseable
     * text.
     */
    public static Date addDateHour(String date, int hour) {
        Date d = formatDate(date, "yyyy-MM-dd HH:mm:ss");
        if (d == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.HOUR_OF_DAY, hour);
        return calendar.getTime();
    }

    /**
     * Current year, e.g. 2021.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Current month, 1 for January to 12 for December.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
