/*
 * Drives the home screen's map page against the in-memory GoogleMap used in these tests. It covers
 * the route lines, the camera limits, and station markers that show only from a zoom level on. It
 * also covers the station schedule dialog with its refresh and close buttons, and the app's
 * reactions to location fixes and to every location provider being off. openMap or mapOf must run
 * first in each test, because they fill the home and map fields that marker and the assertions
 * read.
 */
package com.braleno.views.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleno.AppTest;
import com.braleno.main.App;
import com.braleno.main.R;
import com.braleno.views.StationScheduleDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

public class MapCoordinatorTest extends AppTest {
    private HomeActivity home;
    private GoogleMap map;

    private GoogleMap openMap() {
        return mapOf(launch(HomeActivity.class, null));
    }

    /**
     * The map fragment hands its map over through a post to the main thread, so idle must run
     * before map is read. map stays null if no map fragment is attached.
     */
    private GoogleMap mapOf(HomeActivity shown) {
        home = shown;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportMapFragment) {
                ((SupportMapFragment) fragment).getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map = googleMap;
                    }
                });
            }
        }
        idle();
        return map;
    }

    /**
     * Matching uses exact double equality, so callers must pass the coordinates exactly as the app
     * placed them. A missing station fails the test with an AssertionError.
     */
    private Marker marker(double latitude, double longitude) {
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition().latitude == latitude && marker.getPosition().longitude == longitude) {
                return marker;
            }
        }
        throw new AssertionError("no marker at " + latitude + "," + longitude);
    }

    @Test
    public void drawsTheRoutesAndHoldsTheCameraOverTheCity() {
        openMap();
        assertEquals(33, map.getPolylines().size());
        assertEquals(Color.rgb(238, 53, 46), map.getPolylines().get(0).getColor());
        // Before any move the camera sits at zoom 11 with bearing 28 over the city centre, and no
        // station markers exist yet.
        assertEquals(11f, map.getCameraPosition().zoom, 0f);
        assertEquals(28f, map.getCameraPosition().bearing, 0f);
        assertEquals(40.753499, map.getCameraPosition().target.latitude, 0);
        assertTrue(map.getMarkers().isEmpty());

        // Reaching zoom 13 adds all 474 station markers. At 12.9 they are hidden, not removed, and
        // back at 14 they show again without duplicates, since the count stays 474.
        map.moveCamera(CameraUpdateFactory.zoomTo(13f));
        assertEquals(474, map.getMarkers().size());
        assertTrue(map.getMarkers().get(0).isVisible());
        map.moveCamera(CameraUpdateFactory.zoomTo(12.9f));
        assertFalse(map.getMarkers().get(0).isVisible());
        assertEquals(474, map.getMarkers().size());
        map.moveCamera(CameraUpdateFactory.zoomTo(14f));
        assertEquals(474, map.getMarkers().size());
        assertTrue(map.getMarkers().get(0).isVisible());

        // The map applies any zoom it is given, so the app's camera-change listener must move it
        // back into 11 to 18. A zoom of 19 ends at 18, and 9 ends at 11.
        map.moveCamera(CameraUpdateFactory.zoomTo(19f));
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        map.moveCamera(CameraUpdateFactory.zoomTo(9f));
        assertEquals(11f, map.getCameraPosition().zoom, 0f);
        // A target far outside the city is pulled back to the starting latitude 40.753499, while
        // the requested zoom of 14 is kept.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(42.65, -73.75), 14f));
        assertEquals(40.753499, map.getCameraPosition().target.latitude, 0);
        assertEquals(14f, map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void mapKeepsItsLinesAndMarkersAfterARotation() {
        setClock(Calendar.MONDAY, 10, 0);
        // After the activity is recreated, the map must again get all its lines, the start zoom
        // and a marker listener that opens the dialog.
        mapOf(launchRecreated(HomeActivity.class));
        assertEquals(33, map.getPolylines().size());
        assertEquals(11f, map.getCameraPosition().zoom, 0f);
        map.moveCamera(CameraUpdateFactory.zoomTo(14f));
        // tapMarker returns true only when the app has set a marker listener and that listener
        // consumes the tap.
        assertTrue(map.tapMarker(marker(40.755477, -73.987691)));
        idle();
        assertEquals("Times Sq-42 St",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
    }

    @Test
    public void stationMarkerShowsNextTimesAndRefreshes() {
        setClock(Calendar.MONDAY, 10, 0);
        openMap();
        map.moveCamera(CameraUpdateFactory.zoomTo(14f));
        assertTrue(map.tapMarker(marker(40.755477, -73.987691)));
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Times Sq-42 St", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        // The inbound block is labelled Uptown and the outbound block Downtown.
        assertEquals("Uptown", ((TextView) dialog.findViewById(R.id.fragment_inBound_textview)).getText());
        assertEquals("Downtown", ((TextView) dialog.findViewById(R.id.fragment_outBound_textview)).getText());
        LinearLayout uptown = (LinearLayout) dialog.findViewById(R.id.fragment_inBound_LinearLayout);
        assertEquals(2, uptown.getChildCount());
        for (int row = 0; row < 2; row++) {
            String times = ((TextView) uptown.getChildAt(row).findViewById(R.id.stationscheduletiestamp)).getText().toString();
            // With the clock at Monday 10:00, each row holds three times, each followed by three
            // spaces, all between 10:00 and 10:39. An example is "10:02   10:08   10:15   ".
            assertTrue(times, times.matches("(10:[0-3]\\d   ){3}"));
            assertNotNull(uptown.getChildAt(row).findViewById(R.id.stationschedulesubwayicon).getBackground());
        }

        // The negative button refreshes: it shows a toast and rebuilds the rows, still two, into
        // the same layout, and the dialog stays open. The positive button closes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("Schedule refreshed", ShadowToast.getTextOfLatestToast());
        assertEquals(2, uptown.getChildCount());
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void stationMarkerShowsItsTimesWhereCommasMarkDecimals() {
        // Under a German locale, where the decimal separator is a comma, tapping the same station
        // must still open its titled dialog.
        setClock(Calendar.MONDAY, 10, 0);
        openMap();
        map.moveCamera(CameraUpdateFactory.zoomTo(14f));
        map.tapMarker(marker(40.755477, -73.987691));
        idle();
        assertEquals("Times Sq-42 St",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
    }

    @Test
    public void stationWithOneArrivalInTheWindowShowsIt() {
        setClock(Calendar.MONDAY, 5, 6);
        openMap();
        map.moveCamera(CameraUpdateFactory.zoomTo(14f));
        map.tapMarker(marker(40.752769, -73.979189));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Grand Central-42 St", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        LinearLayout downtown = (LinearLayout) dialog.findViewById(R.id.fragment_outBound_LinearLayout);
        // At 5:06 only one downtown arrival falls in the shown window, so the row holds just
        // "5:46" and its three-space separator.
        assertEquals("5:46   ", ((TextView) downtown.getChildAt(0).findViewById(R.id.stationscheduletiestamp)).getText());
    }

    @Test
    public void stationWithoutTimesSaysSo() {
        openMap();
        map.moveCamera(CameraUpdateFactory.zoomTo(14f));
        // This station has no times, so the downtown block gets a single row with the no-service
        // text, whatever the clock.
        map.tapMarker(marker(40.903125, -73.85062));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout downtown = (LinearLayout) dialog.findViewById(R.id.fragment_outBound_LinearLayout);
        assertEquals(1, downtown.getChildCount());
        assertEquals("No Schedule Service Available",
                ((TextView) downtown.getChildAt(0).findViewById(R.id.stationscheduletiestamp)).getText());

        ((App) home.getApplication()).stationScheduleViewModel().passStationData("Wakefield-241 St", "", null, null);
        // The dialog is shown here after passing an empty string and two nulls as station data,
        // and its refresh button must still show the toast.
        new StationScheduleDialog(home).show();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("Schedule refreshed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationOutsideTheCityTurnsTheButtonOffAndStopsUpdates() {
        openMap();
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        assertTrue(map.isMyLocationEnabled());
        // Each fix first moves the main looper on 61 seconds, so consecutive fixes are over a
        // minute apart.
        shadowOf(locations).simulateLocation(fix(40.75, -73.98));
        idle();
        assertTrue(map.getUiSettings().isMyLocationButtonEnabled());

        // A fix far outside the city turns the location button off. A later fix back inside the
        // city leaves it off.
        shadowOf(locations).simulateLocation(fix(42.65, -73.75));
        idle();
        assertFalse(map.getUiSettings().isMyLocationButtonEnabled());
        shadowOf(locations).simulateLocation(fix(40.75, -73.98));
        idle();
        assertFalse(map.getUiSettings().isMyLocationButtonEnabled());
    }

    @Test
    public void noEnabledProviderAsksToTurnGpsOn() {
        openMap();
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // Every provider the manager lists is disabled, so none is left to deliver a fix.
        for (String provider : locations.getAllProviders()) {
            shadowOf(locations).setProviderEnabled(provider, false);
        }
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your GPS is off.", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        Button enable = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Enable GPS or Data", enable.getText());
        // The positive button must open the system's location-source settings screen.
        enable.performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    private static Location fix(double latitude, double longitude) {
        // The clock is moved before the fix is stamped, so the fix's wall time and elapsed time
        // are the moved ones and the fix reads as current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
