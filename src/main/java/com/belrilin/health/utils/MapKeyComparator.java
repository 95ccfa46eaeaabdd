/*
 * Compares two strings as yyyy-MM-dd dates so that sorting, for example of map keys, runs from the
 * earliest day to the latest.
 */
package com.belrilin.health.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class MapKeyComparator implements Comparator<String> {

    @Override
    public int compare(String str1, String str2) {
        // 按 yyyy-MM-dd 日期升序比较
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = simpleDateFormat.parse(str1);
            date2 = simpleDateFormat.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns 1 when the first date is later, 0 when both parse to the same day, otherwise -1.
        return date1.after(date2) ? 1 : (date1.equals(date2)) ? 0 : -1;
    }
}
