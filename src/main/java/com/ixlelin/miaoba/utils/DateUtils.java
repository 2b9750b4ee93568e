package com.ixlelin.miaoba.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * @return the time given in milliseconds, written with the pattern
     */
    public static String format(long millis, String pattern) {
        return dateFormat(new Date(millis), pattern);
    }

    public static String dateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * @param time  a time of day "HH:mm:ss"
     * @param start start of the range, "HH:mm:ss"
     * @param end   end of the range, "HH:mm:ss"
     * @return true when start <= time <= end
     */
    public static boolean isInDate(String time, String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        try {
            Date t = format.parse(time);
            return !t.before(format.parse(start)) && !t.after(format.parse(end));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * @param date a day "yyyy-MM-dd"
     * @return its day of the week, "周日" to "周六"; "" when the text is no such day
     */
    public static String dayForWeek(String date) {
        Calendar calendar = parseDay(date);
        return calendar == null ? "" : WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * @param date a day "yyyy-MM-dd"
     * @return its month, 1 to 12; -1 when the text is no such day
     */
    public static int getMonth(String date) {
        Calendar calendar = parseDay(date);
        return calendar == null ? -1 : calendar.get(Calendar.MONTH) + 1;
    }

    private static Calendar parseDay(String date) {
        try {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }
}
