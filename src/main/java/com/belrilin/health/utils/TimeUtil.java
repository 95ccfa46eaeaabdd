package com.belrilin.health.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic for the chat lists (time labels) and the patient card (age, time since the
 * operation).
 */
public class TimeUtil {

    /**
     * The time from start to end as {days, hours, minutes}: whole days, then the hours and the
     * minutes left over. Negative when end is before start.
     */
    public static long[] getDatePoorArr(Date end, Date start) {
        long diff = end.getTime() - start.getTime();
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000) % 24;
        long min = diff / (60 * 1000) % 60;
        return new long[]{day, hour, min};
    }

    /**
     * The day label for a "yyyy-MM-dd HH:mm" time, ending in a space so that the callers can
     * append the time: "今天 ", "昨天 ", "前天 ", or else the month and day, e.g. "05-17 ".
     */
    public static String getChatDate(String dateTime) {
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(dateTime));
        } catch (ParseException e) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        for (String label : new String[]{"今天 ", "昨天 ", "前天 "}) {
            if (today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return label;
            }
            today.add(Calendar.DAY_OF_MONTH, -1);
        }
        return dateTime.substring(5, 10) + " ";
    }

    /**
     * Full years from the birthday to today.
     */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    /**
     * The time from start to end as {years, months, days}. Months and days borrow like written
     * subtraction, so they are never negative and only the years carry the sign: from 2024-05-21
     * to 2024-05-10 gives {-1, 11, 19}.
     */
    public static int[] getDateForArr(Calendar end, Calendar start) {
        int years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        int months = end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        int days = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);
        if (days < 0) {
            // borrow the length of the month before end's month
            Calendar before = (Calendar) end.clone();
            before.add(Calendar.MONTH, -1);
            days += before.getActualMaximum(Calendar.DAY_OF_MONTH);
            months--;
        }
        if (months < 0) {
            months += 12;
            years--;
        }
        return new int[]{years, months, days};
    }
}
