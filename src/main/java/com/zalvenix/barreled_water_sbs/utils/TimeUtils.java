package com.zalvenix.barreled_water_sbs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates and times in the device's time zone. Every time value here is in milliseconds since the
 * epoch; callers that send seconds to the server cut or divide them themselves.
 */
public class TimeUtils {
    /**
     * millis formatted with pattern, e.g. "yyyy-MM-dd".
     */
    public static String getDateToString(long millis, String pattern) {
        // A new formatter on each call, since a SimpleDateFormat keeps parse state and cannot be
        // shared between threads.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * The moment that text shows, read with pattern; 0 when the text does not fit the pattern.
     */
    public static long getStringToDate(String text, String pattern) {
        try {
            // Only the leading part of text has to match; parsing stops where the pattern ends.
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Now, formatted with pattern.
     */
    public static String getCurDate(String pattern) {
        return getDateToString(System.currentTimeMillis(), pattern);
    }

    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * Today 00:00:00.000.
     */
    public static long getStartTime() {
        return startOfDay(Calendar.getInstance()).getTimeInMillis();
    }

    /**
     * Today 23:59:59.
     */
    public static long getnowEndTime() {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Next midnight less one second, so 23:59:59.000. Adding a calendar day rather than 24
        // hours keeps this right on days that switch to or from daylight saving time.
        return calendar.getTimeInMillis() - 1000;
    }

    /**
     * Today 00:00:00, the same as getStartTime.
     */
    public static long getToday0timeDate() {
        return getStartTime();
    }

    /**
     * 00:00:00 of the day days before today, e.g. 7 gives the same weekday last week.
     */
    public static long getTodayBeforCoupleDaysDate(int days) {
        Calendar calendar = startOfDay(Calendar.getInstance());
        // 0 gives today; a negative count gives a day ahead.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }

    /**
     * "yyyy-MM-dd" of the first day of month (1 to 12; 0 or less counts back into the years before).
     */
    public static String getFirstDayOfMonth(int year, int month) {
        return getDateToString(monthStart(year, month).getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd" of the last day of month (1 to 12; 0 or less counts back into the years before).
     */
    public static String getLastDayOfMonth(int year, int month) {
        // The day before the next month's first: month 2 in a leap year gives the 29th, and month
        // 12 rolls to January 1 of the next year, less a day, December 31.
        Calendar calendar = monthStart(year, month + 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return getDateToString(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 00:00:00 of the first day of month (1 to 12) in the current year.
     */
    public static long getOneMoneyFirstDayTimeData(int month) {
        return monthStart(Calendar.getInstance().get(Calendar.YEAR), month).getTimeInMillis();
    }

    /**
     * 23:59:59 of the last day of month (1 to 12) in the current year.
     */
    public static long getOneMoneyLastDayTimeData(int month) {
        // Month 12 becomes month 13, which the lenient Calendar turns into January 1 of the next
        // year; less one second gives December 31 23:59:59.
        return monthStart(Calendar.getInstance().get(Calendar.YEAR), month + 1).getTimeInMillis() - 1000;
    }

    private static Calendar monthStart(int year, int month) {
        // Clear the time first, because set(year, month, day) leaves hour, minute, second and
        // millisecond as they were.
        Calendar calendar = startOfDay(Calendar.getInstance());
        // Calendar months count from 0, so month 1 becomes 0 (January); months out of range roll
        // into the neighbouring years.
        calendar.set(year, month - 1, 1);
        return calendar;
    }

    private static Calendar startOfDay(Calendar calendar) {
        // Changes and returns the very Calendar passed in.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
