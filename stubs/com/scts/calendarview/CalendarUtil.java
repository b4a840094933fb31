/* Stand-in for the unserved library CalendarView (com.scts.calendarview): a small working replacement with only the members this app calls. */
package com.scts.calendarview;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** Builds the days of a month grid and their lunar texts. */
final class CalendarUtil {

    private static final String[] LUNAR_MONTHS = {"\u6b63\u6708", "\u4e8c\u6708", "\u4e09\u6708",
            "\u56db\u6708", "\u4e94\u6708", "\u516d\u6708", "\u4e03\u6708", "\u516b\u6708",
            "\u4e5d\u6708", "\u5341\u6708", "\u51ac\u6708", "\u814a\u6708"};
    private static final String[] DIGITS = {"\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94",
            "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341"};

    private CalendarUtil() {
    }

    /** Today as a Calendar. */
    static Calendar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), -1);
    }

    /** The day with week, weekend, today and lunar filled in; shownMonth marks "current month". */
    static Calendar day(int year, int month, int dayOfMonth, int shownMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, dayOfMonth);
        Calendar cal = new Calendar();
        cal.setYear(c.get(java.util.Calendar.YEAR));
        cal.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        cal.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        int week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        cal.setWeek(week);
        cal.setWeekend(week == 0 || week == 6);
        cal.setCurrentMonth(shownMonth < 0 || cal.getMonth() == shownMonth);
        java.util.Calendar now = java.util.Calendar.getInstance();
        cal.setCurrentDay(now.get(java.util.Calendar.YEAR) == cal.getYear()
                && now.get(java.util.Calendar.MONTH) + 1 == cal.getMonth()
                && now.get(java.util.Calendar.DAY_OF_MONTH) == cal.getDay());
        cal.setLunar(lunarText(c));
        return cal;
    }

    /** The 42 days (6 weeks, Sunday first) of the grid that shows the month. */
    static List<Calendar> monthGrid(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            days.add(day(year, month, 1 - lead + i, month));
        }
        return days;
    }

    /** Number of days in the month. */
    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static String lunarText(java.util.Calendar gregorian) {
        // Below API level 24 this stub gives every day an empty lunar text, whereas the library
        // works out the lunar date itself on every API level.
        if (Build.VERSION.SDK_INT < 24) {
            return "";
        }
        android.icu.util.ChineseCalendar chinese = new android.icu.util.ChineseCalendar();
        chinese.setTimeInMillis(gregorian.getTimeInMillis());
        int lunarMonth = chinese.get(android.icu.util.ChineseCalendar.MONTH);
        int lunarDay = chinese.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
        if (lunarDay == 1) {
            return (leap ? "\u95f0" : "") + LUNAR_MONTHS[lunarMonth];
        }
        if (lunarDay <= 10) {
            return "\u521d" + DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "\u5341" + DIGITS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "\u4e8c\u5341";
        }
        if (lunarDay < 30) {
            return "\u5eff" + DIGITS[lunarDay - 21];
        }
        return "\u4e09\u5341";
    }
}
