/*
 * One stored day and its crash count. isToday compares that day with the given today string, so
 * day must not be null.
 */
package com.kwai.chat.kwailink.data;

/**
 * How often the link's service crashed on one day.
 */
public class CrashCountInfo {
    private final String day;
    private final int count;
    private final String today;

    public CrashCountInfo(String day, int count, String today) {
        this.day = day;
        this.count = count;
        this.today = today;
    }

    public int getCount() {
        return count;
    }

    public boolean isToday() {
        return day.equals(today);
    }
}
