/*
 * Converts server date texts and epoch milliseconds into display texts. Every string method goes
 * through parse, which tries the patterns from longest to shortest, and then reformats the date.
 * The long methods format directly. Each call builds its own SimpleDateFormat, so no formatter is
 * shared between threads.
 */
package com.jalnoza.common.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts. Server times come as "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; a text that parses as
 * neither is shown as it is, and null as "".
 */
public class TimeUtil {
    /**
     * The order matters because parse accepts a leading match and ignores the rest. If
     * "yyyy-MM-dd" came first, it would read "2024-03-05 14:20:00" as midnight.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                // A failed pattern throws ParseException, and the loop moves on to the next one. A
                // text that matches none gives null.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // Time fields survive only if the output pattern has them; for example, "2024-03-05 14:20"
        // through getTimes becomes "2024-03-05".
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Date with hours, minutes and seconds, for example "2024-03-05 14:20:00".
     */
    public static String getTimeSfm(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Date only, for example "2024-03-05".
     */
    public static String getTimes(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Age in full years at today's date, for example "30岁"; "" when the birthday is unknown.
     */
    public static String birthdayToAge(String birthday) {
        Date date = parse(birthday);
        if (date == null) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        // Takes the year difference, less one if this year's birthday has not come yet. For
        // someone born 1994-06-10, on 2024-03-05 the zero-based months are 2 and 5, so the age is
        // 30 - 1 = 29.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future would give a negative age, so it is shown as 0.
        return Math.max(age, 0) + "岁";
    }

    /**
     * Shown date, for example "2024年03月05日".
     */
    public static String longToData(long millis) {
        return format(millis, "yyyy年MM月dd日");
    }

    /**
     * Date as sent to the server, for example "2024-03-05".
     */
    public static String longToDatas(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * Year and month, for example "2024年03月".
     */
    public static String longToDataym(long millis) {
        return format(millis, "yyyy年MM月");
    }

    public static String longToYear(long millis) {
        return format(millis, "yyyy");
    }

    /**
     * Month number without a leading zero, for example "3".
     */
    public static String longToMouth(long millis) {
        return format(millis, "M");
    }

    /**
     * Two decimals, for example 3.456 gives "3.46".
     */
    public static String doubleUtil(double value) {
        // Locale.US fixes the decimal point to "." whatever the device locale.
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
