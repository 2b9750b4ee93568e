// Stand-in for the chat SDK: message time stamps for chat rows.
package com.hyphenate.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Rows closer than this share one time stamp. */
    private static final long CLOSE_ENOUGH_MS = 60 * 1000;

    /** "AM 09:05" today, "MM-dd AM 09:05" earlier this year, "yyyy-MM-dd AM 09:05" before (English AM/PM markers). */
    public static String getTimestampString(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern = "aa hh:mm";
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd " + pattern;
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd " + pattern;
        }
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < CLOSE_ENOUGH_MS;
    }
}
