package com.melvabex.quanemex.utils;

import android.content.Context;

import com.melvabex.quanemex.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the times the screens show. Times stored by the SDK (messages, notifies, invites,
 * users, groups) are seconds; the methods that take milliseconds say so.
 */
public class DateUtil {

    /**
     * Two messages further apart than this get a time row between them.
     */
    public static final long DISPLAY_TIME_GAP_SECONDS = 5 * 60;

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * "yyyy-MM-dd HH:mm" of a time in seconds.
     */
    public static String getStringDate(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds * 1000L);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" of a time in seconds.
     */
    public static String getStringDateFromSecond(long seconds) {
        return format("yyyy-MM-dd HH:mm:ss", seconds * 1000L);
    }

    /**
     * "yyyy-MM-dd" of a time in seconds; empty for a time that was never set (0 or less).
     */
    public static String getDateStr(long seconds) {
        return seconds <= 0 ? "" : format("yyyy-MM-dd", seconds * 1000L);
    }

    /**
     * "MM-dd HH:mm" of now.
     */
    public static String getMDHMString() {
        return getMDHMString(System.currentTimeMillis());
    }

    /**
     * "MM-dd HH:mm" of a time in milliseconds.
     */
    public static String getMDHMString(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    /**
     * A duration in milliseconds as "mm:ss"; minutes go past 59 rather than into hours.
     */
    public static String getMMSSFormatStr(long millis) {
        long totalSeconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * "yyyyMMdd_HHmmss" of a time in seconds, for names of saved files.
     */
    public static String dateToSimpleFileName(long seconds) {
        return format("yyyyMMdd_HHmmss", seconds * 1000L);
    }

    /**
     * True when a time row belongs between two messages created at these seconds.
     */
    public static boolean needDisplayTime(long previousSeconds, long createdSeconds) {
        return createdSeconds - previousSeconds > DISPLAY_TIME_GAP_SECONDS;
    }

    /**
     * A time in milliseconds told relative to today, as {@link #getTimeDiffDesc} does.
     */
    public static String descriptiveData(Context context, long millis) {
        return getTimeDiffDesc(context, new Date(millis));
    }

    /**
     * Today gives "HH:mm"; yesterday gives the part of that day (early morning before 6, morning
     * before 12, afternoon before 18, then evening) and "HH:mm"; earlier days of this year give
     * "MM-dd HH:mm", and older ones "yyyy-MM-dd HH:mm".
     */
    public static String getTimeDiffDesc(Context context, Date date) {
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        String hourMinute = format("HH:mm", date.getTime());
        if (isSameDay(then, today)) {
            return hourMinute;
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(then, yesterday)) {
            int hour = then.get(Calendar.HOUR_OF_DAY);
            int part;
            if (hour < 6) {
                part = R.string.yesterday_early_morning;
            } else if (hour < 12) {
                part = R.string.yesterday_morning;
            } else if (hour < 18) {
                part = R.string.yesterday_afternoon;
            } else {
                part = R.string.yesterday_evening;
            }
            return context.getString(part) + " " + hourMinute;
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", date.getTime());
        }
        return format("yyyy-MM-dd HH:mm", date.getTime());
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
