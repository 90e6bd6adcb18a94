// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. Timestamps are Unix seconds, as the server sends them.
 */
public class DateTool {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getDateTime(Date date, String pattern) {
        return new SimpleDateFormat(Toolkit.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(date);
    }

    public static String dateToStr(Date date, String pattern) {
        return getDateTime(date, pattern);
    }

    /** Today's date in the pattern. */
    public static String getformatDate(String pattern) {
        return getDateTime(new Date(), pattern);
    }

    /** A timestamp in seconds as a date text; an empty or non-numeric one comes back as it is. */
    public static String timestampToStrTime(String timestamp, String pattern) {
        if (Toolkit.isEmpty(timestamp)) {
            return "";
        }
        try {
            return getDateTime(new Date(Long.parseLong(timestamp.trim()) * 1000L), pattern);
        } catch (NumberFormatException e) {
            return timestamp;
        }
    }

    /** A date text ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd") in seconds; 0 when it is no date. */
    public static long strTimeToTimestamp(String dateStr) {
        if (!Toolkit.isEmpty(dateStr)) {
            for (String pattern : new String[]{DEFAULT_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr.trim()).getTime() / 1000L;
                } catch (ParseException e) {
                    // try the next pattern
                }
            }
        }
        return 0;
    }

    /** Time left until the timestamp (seconds), as "d天h小时m分"; "0分" once it has passed. */
    public static String getRemainTimeStr(String timestamp) {
        long left;
        try {
            left = Long.parseLong(timestamp.trim()) - System.currentTimeMillis() / 1000L;
        } catch (NumberFormatException e) {
            left = 0;
        }
        if (left <= 0) {
            return "0分";
        }
        long days = left / 86400;
        long hours = left % 86400 / 3600;
        long minutes = left % 3600 / 60;
        return (days > 0 ? days + "天" : "") + (days > 0 || hours > 0 ? hours + "小时" : "") + minutes + "分";
    }
}
