/*
 * Runs the schedule database through App.sqldata with a fixed clock. A lookup near a station keeps
 * arrivals in a window that starts at the current minute and lasts the service interval, and it
 * records the day's service type and the routes found. Route stop lists come back in line order.
 * The uptown and downtown tables that three view models build follow which platform each route
 * uses.
 */
package com.braleno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braleno.AppTest;
import com.braleno.main.App;
import com.braleno.model.RailStop;
import com.braleno.viewmodel.LineSelectorViewModel;
import com.braleno.viewmodel.MapViewModel;
import com.braleno.viewmodel.StationScheduleViewModel;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SqlDataTest extends AppTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void openDatabase() {
        App.sqldata.initDatabase();
    }

    @Test
    public void lookupKeepsArrivalsInsideTheServiceInterval() {
        // Monday 10:00 is minute 600 and the weekday interval there is 30, so every arrival must
        // lie between 600 and 630.
        setClock(Calendar.MONDAY, 10, 0);
        App.sqldata.lookupSchedule(40.755477, -73.987691, true);
        List<SubwayData> arrivals = App.sqldata.getSchedules();
        assertFalse(arrivals.isEmpty());
        for (SubwayData arrival : arrivals) {
            assertTrue(arrival._arrivalTime >= 600 && arrival._arrivalTime <= 630);
            assertEquals(0, arrival._IntServiceType);
            assertEquals("Times Sq-42 St", arrival.getStopName());
        }
        String[] routes = App.sqldata.getDistinctRoutes();
        // Sorted because the order of the routes is not part of the check.
        Arrays.sort(routes);
        assertEquals(Arrays.asList("7", "7X"), Arrays.asList(routes));

        // At the same place on Saturday the service type is 1 and only the 7 is found.
        setClock(Calendar.SATURDAY, 10, 0);
        App.sqldata.lookupSchedule(40.755477, -73.987691, true);
        assertEquals(1, App.sqldata.getSchedules().get(0)._IntServiceType);
        assertEquals(Arrays.asList("7"), Arrays.asList(App.sqldata.getDistinctRoutes()));
    }

    @Test
    public void windowPastMidnightGoesOnFromMinuteZero() {
        // 23:50 is minute 1430 and the late weekday interval is 40, so the window runs to 1470,
        // which is 30 minutes past midnight; arrivals must come from both sides of midnight and
        // from nowhere else.
        setClock(Calendar.TUESDAY, 23, 50);
        App.sqldata.lookupSchedule(40.7596, -73.83003, true);
        boolean beforeMidnight = false;
        boolean afterMidnight = false;
        for (SubwayData arrival : App.sqldata.getSchedules()) {
            beforeMidnight |= arrival._arrivalTime >= 1430;
            afterMidnight |= arrival._arrivalTime <= 30;
            assertTrue(arrival._arrivalTime >= 1430 || arrival._arrivalTime <= 30);
        }
        assertTrue(beforeMidnight && afterMidnight);

        SubwayData morning = new SubwayData("7", "702N", 0, 0, (byte) 0, (short) 600, "");
        SubwayData evening = new SubwayData("7", "702N", 0, 0, (byte) 0, (short) 1380, "");
        SubwayData pastMidnight = new SubwayData("7", "702N", 0, 0, (byte) 0, (short) 10, "");
        // The expected order puts a time just after midnight after a late evening one, so a sorted
        // window keeps its wrap past midnight in sequence.
        assertTrue(morning.compareTo(evening) < 0 && evening.compareTo(pastMidnight) < 0);
    }

    @Test
    public void routeStopsComeInOrderWithTheirCodes() {
        // The 7X has 13 stops from Flushing-Main St to 34 St-Hudson Yards; the stop at index 5
        // carries its transfer text, its position and the weekday and weekend stop codes 0 and 3.
        List<RailStop> stops = App.sqldata.getRouteStops("7X");
        assertEquals(13, stops.size());
        assertEquals("Flushing-Main St", stops.get(0).getStopName());
        assertEquals("Queensboro Plaza", stops.get(5).getStopName());
        assertEquals("N W", stops.get(5).getTransfer());
        assertEquals(40.750582, stops.get(5).getLatLng().latitude, 0);
        assertEquals(-73.940202, stops.get(5).getLatLng().longitude, 0);
        assertEquals(0, stops.get(5).getWeekDayStop());
        assertEquals(3, stops.get(5).getWeekEndStop());
        assertEquals("34 St-Hudson Yards", stops.get(12).getStopName());
        // A route with no stops gives an empty list.
        assertTrue(App.sqldata.getRouteStops("FS").isEmpty());
    }

    @Test
    public void jZAnd7RunUptownFromTheSouthPlatform() {
        setClock(Calendar.MONDAY, 10, 0);
        // Only the map view model runs the lookup, yet all three view models must give the same
        // tables, so they read one shared lookup result.
        LineSelectorViewModel lines = app.lineSelectorViewModel();
        MapViewModel map = app.mapViewModel();
        StationScheduleViewModel dialog = app.stationScheduleViewModel();
        double[][] stations = {{40.693879, -73.851576}, {40.755477, -73.987691}, {40.734789, -73.99073}};
        for (double[] station : stations) {
            map.lookupSchedule(new LatLng(station[0], station[1]));
            for (HashMap<String, String> uptown : Arrays.asList(map.getInBoundSchedules(), lines.getInBoundSchedules(), dialog.getInBoundSchedules())) {
                assertUptown(uptown, true);
            }
            for (HashMap<String, String> downtown : Arrays.asList(map.getOutBoundSchedules(), lines.getOutBoundSchedules(), dialog.getOutBoundSchedules())) {
                assertUptown(downtown, false);
            }
        }
    }

    private static void assertUptown(HashMap<String, String> times, boolean uptown) {
        assertFalse(times.isEmpty());
        for (String route : App.sqldata.getDistinctRoutes()) {
            // For J, Z, 7 and 7X the uptown table takes the platform whose stop ID ends in S and
            // every other route takes N; downtown is the reverse.
            boolean reversed = Arrays.asList("J", "Z", "7", "7X").contains(route);
            // Keys are the lowercase route name, and each value is that route's first three local
            // times, each followed by three spaces.
            assertEquals(route, firstThree(route, reversed == uptown ? "S" : "N"), times.get(route.toLowerCase()));
        }
    }

    private static String firstThree(String route, String platform) {
        String times = "";
        int found = 0;
        for (SubwayData arrival : App.sqldata.getSchedules()) {
            // found only advances when route and platform both match, and the post-increment lets
            // exactly the first three matches through.
            if (arrival.getRouteID().equals(route) && arrival.getStationID().endsWith(platform) && found++ < 3) {
                times += arrival.getLocalTime() + "   ";
            }
        }
        return times;
    }
}
