// Stand-in for haibin CalendarView's Calendar bean (com.haibin.calendarview), not served: one day of the calendar.
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Days since 1970-01-01, for comparing days. */
    long epochDay() {
        return java.time.LocalDate.of(year, month, day).toEpochDay();
    }

    @Override
    public String toString() {
        return String.format("%d-%02d-%02d", year, month, day);
    }
}
