/*
 * Pins ServiceFrequency's tables: the minutes between trains for each time of day, the service
 * type for each weekday, and the minute-of-day count that schedule windows are measured in.
 */
package com.braleno.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class ServiceFrequencyTest {
    private final ServiceFrequency frequency = new ServiceFrequency();

    /**
     * Sets only the weekday, hour and minute on the current time, so the seconds and the week come
     * from now.
     */
    private static Calendar at(int dayOfWeek, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time;
    }

    @Test
    public void weekdayIntervalsChangeAtEachPeriodsBoundary() {
        // Each row is hour, minute and expected interval, placed on both sides of a boundary; 6:30
        // still gives 40 and 6:31 gives 20, so the boundary minute belongs to the earlier period.
        int[][] expected = {{0, 0, 40}, {6, 30, 40}, {6, 31, 20}, {9, 59, 20}, {10, 0, 30}, {14, 59, 30},
                {15, 0, 20}, {21, 59, 20}, {22, 0, 40}, {23, 59, 40}};
        for (int[] row : expected) {
            assertEquals(row[0] + ":" + row[1], row[2], frequency.getTimeInterval(at(Calendar.WEDNESDAY, row[0], row[1])));
        }
    }

    @Test
    public void weekendIntervalsAreLongerAtNight() {
        int[][] expected = {{0, 0, 45}, {6, 30, 45}, {6, 31, 30}, {21, 59, 30}, {22, 0, 45}};
        for (int[] row : expected) {
            assertEquals(row[0] + ":" + row[1], row[2], frequency.getTimeInterval(at(Calendar.SUNDAY, row[0], row[1])));
            assertEquals(row[0] + ":" + row[1], row[2], frequency.getTimeInterval(at(Calendar.SATURDAY, row[0], row[1])));
        }
    }

    @Test
    public void serviceTypeFollowsTheWeekday() {
        // Sunday maps to 2, Saturday to 1 and each weekday to 0.
        assertEquals(2, frequency.getServiceType(at(Calendar.SUNDAY, 12, 0)));
        assertEquals(1, frequency.getServiceType(at(Calendar.SATURDAY, 12, 0)));
        for (int day = Calendar.MONDAY; day <= Calendar.FRIDAY; day++) {
            assertEquals(0, frequency.getServiceType(at(day, 12, 0)));
        }
        // Minutes since midnight: 13 * 60 + 5 = 785.
        assertEquals(785.0, frequency.getMinutesOfTheDay(at(Calendar.MONDAY, 13, 5)), 0);
    }
}
