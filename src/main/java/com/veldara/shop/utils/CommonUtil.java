package com.veldara.shop.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small display helpers for server values.
 */
public final class CommonUtil {

    /**
     * Forms the server's times arrive in, tried in this order after fractions of a second are
     * dropped and a zone written as "Z" or "+08:00" is rewritten as "+0000" or "+0800".
     */
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd"
    };

    private CommonUtil() {
    }

    /**
     * A server time such as "2021-05-01T10:30:00" shown in format, e.g. toTime("yyyy.MM.dd", ...)
     * gives "2021.05.01". A time with a zone is shown in the phone's zone. Null or unreadable text
     * gives "".
     */
    public static String toTime(String format, String time) {
        Date date = parseServerTime(time);
        return date == null ? "" : new SimpleDateFormat(format).format(date);
    }

    /**
     * A count for display, whether the bean holds it as a number or as text: null or empty shows
     * "0", anything else its text.
     */
    public static String nullToZero(Object value) {
        String text = value == null ? "" : String.valueOf(value).trim();
        return text.isEmpty() ? "0" : text;
    }

    private static Date parseServerTime(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        if (text.isEmpty()) {
            return null;
        }
        // 2021-05-01T10:30:00.123+08:00 -> 2021-05-01T10:30:00+0800
        text = text.replaceFirst("(:\\d{2})\\.\\d+", "$1");
        if (text.endsWith("Z") || text.endsWith("z")) {
            text = text.substring(0, text.length() - 1) + "+0000";
        } else if (text.matches(".*T.*[+-]\\d{2}:\\d{2}$")) {
            text = text.substring(0, text.length() - 3) + text.substring(text.length() - 2);
        }
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }
}
