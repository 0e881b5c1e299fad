/*
 * Opens strip maps from the line icons on the home screen's Lines page and checks them. The checks
 * cover the toolbar title, icon and line colour, one radio button per stop with its transfer text,
 * and the schedule dialog a stop opens. They also cover the no-network banner and which stops are
 * enabled at a given time. setClock fixes the arrival windows, whose ends follow the service
 * intervals.
 */
package com.braleno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braleno.AppTest;
import com.braleno.main.R;
import com.braleno.views.mainscreen.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class StripMapActivityTest extends AppTest {
    /**
     * Launched on first use and then reused, so one test can open several lines.
     */
    private HomeActivity home;

    /** Taps a line's icon on the Lines page and opens the strip map it starts. */
    private StripMapActivity openLine(int icon) throws Exception {
        if (home == null) {
            home = launch(HomeActivity.class, null);
        }
        home.findViewById(icon).performClick();
        // Tapping an icon starts the strip map, and launchStartedBy opens it from the recorded
        // intent.
        return (StripMapActivity) launchStartedBy(home);
    }

    private static RadioGroup stops(StripMapActivity strip) {
        ViewGroup frame = (ViewGroup) strip.findViewById(R.id.framelayout);
        // The stop list is the last child of the frame layout.
        return (RadioGroup) frame.getChildAt(frame.getChildCount() - 1);
    }

    private static RadioButton stop(StripMapActivity strip, String name) {
        RadioGroup group = stops(strip);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            // A stop's text is two spaces, the name, a space and a line break, then the transfers;
            // matching through the line break keeps a name from matching a longer one that starts
            // the same way.
            if (button.getText().toString().startsWith("  " + name + " \n")) {
                return button;
            }
        }
        // Fails the test when no stop carries that name.
        throw new AssertionError("no stop " + name);
    }

    @Test
    public void lineIconOpensItsStripWithEveryStop() throws Exception {
        setClock(Calendar.TUESDAY, 12, 0);
        StripMapActivity strip = openLine(R.id.seventrain_icon);
        assertEquals("  Flushing Local", ((TextView) strip.findViewById(R.id.toolbar_title)).getText());
        assertEquals(shadowOf(strip.findViewById(R.id.toolbar_icon).getBackground()).getCreatedFromResId(), R.drawable.seven);
        assertEquals(strip.getResources().getColor(R.color.flushingline),
                ((ColorDrawable) strip.findViewById(R.id.stripline).getBackground()).getColor());
        ViewGroup toolbar = (ViewGroup) strip.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                assertEquals(Color.WHITE, ((TextView) toolbar.getChildAt(i)).getCurrentTextColor());
            }
        }
        RadioGroup group = stops(strip);
        // The 7 strip lists 22 stops, against 13 for the 7X; Queensboro Plaza sits at index 14
        // here with transfers N W.
        assertEquals(22, group.getChildCount());
        assertEquals("  Flushing-Main St \n   ", ((RadioButton) group.getChildAt(0)).getText().toString());
        assertEquals("  Queensboro Plaza \n  N W ", ((RadioButton) group.getChildAt(14)).getText().toString());
        assertEquals("  34 St-Hudson Yards \n   ", ((RadioButton) group.getChildAt(21)).getText().toString());
        assertTrue(group.getChildAt(0).isEnabled());

        // The toolbar's up button finishes the strip map.
        shadowOf(strip).clickMenuItem(android.R.id.home);
        assertTrue(strip.isFinishing());
    }

    @Test
    public void everyOtherLineIconOpensItsStopsWithTimes() throws Exception {
        setClock(Calendar.TUESDAY, 12, 0);
        int[] icons = {R.id.twotrain_icon, R.id.threetrain_icon, R.id.fourtrain_icon, R.id.fivetrain_icon,
            R.id.sixtrain_icon, R.id.six_xtrain_icon, R.id.atrain_icon, R.id.btrain_icon, R.id.ctrain_icon,
            R.id.dtrain_icon, R.id.etrain_icon, R.id.ftrain_icon, R.id.gtrain_icon, R.id.mtrain_icon,
            R.id.ntrain_icon, R.id.qtrain_icon, R.id.rtrain_icon, R.id.wtrain_icon};
        for (int icon : icons) {
            StripMapActivity strip = openLine(icon);
            String line = strip.getResources().getResourceEntryName(icon);
            RadioGroup group = stops(strip);
            // Every line must list at least eight stops.
            assertTrue(line, group.getChildCount() >= 8);
            RadioButton first = (RadioButton) group.getChildAt(0);
            first.performClick();
            idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog title is the stop name, taken from the button text before the line break.
            assertEquals(line, first.getText().toString().split(" \n")[0].trim(),
                    ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
            ViewGroup uptown = (ViewGroup) dialog.findViewById(R.id.fragment_inBound_LinearLayout);
            // Tuesday 12:00 is minute 720 with a 30-minute interval, so every time in the window
            // falls from 12:00 to 12:30; the pattern accepts any number of 12:xx times.
            assertTrue(line, ((TextView) uptown.getChildAt(0).findViewById(R.id.stationscheduletiestamp)).getText()
                    .toString().matches("(12:\\d\\d   )+"));
            dialog.dismiss();
        }
    }

    @Test
    public void unknownLineTagOnlyToasts() throws Exception {
        home = launch(HomeActivity.class, null);
        // With an unknown route tag on the icon, the click only shows a toast and starts nothing.
        home.findViewById(R.id.wtrain_icon).setTag("99");
        home.findViewById(R.id.wtrain_icon).performClick();
        assertEquals("Oops, selected route cannot be found... sorry", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void stopShowsItsTimesAndRefreshesStatus() throws Exception {
        setClock(Calendar.WEDNESDAY, 8, 0);
        StripMapActivity strip = openLine(R.id.ltrain_icon);
        // Runs the status download queued while the screens opened, so the dialog sees the line's
        // status.
        finishDownloads();
        stop(strip, "Lorimer St").performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Lorimer St", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        ViewGroup uptown = (ViewGroup) dialog.findViewById(R.id.fragment_inBound_LinearLayout);
        // A single uptown row holds the L's times.
        assertEquals(1, uptown.getChildCount());
        assertTrue(((TextView) uptown.getChildAt(0).findViewById(R.id.stationscheduletiestamp)).getText().toString()
                .matches("(8:[0-2]\\d   ){3}"));
        // The served feed marks this line SUSPENDED, and the dialog's view model holds that
        // status.
        assertEquals("SUSPENDED", ((com.braleno.main.App) strip.getApplication()).stationScheduleViewModel().servicestatus);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void stopShowsItsTimesWhereCommasMarkDecimals() throws Exception {
        setClock(Calendar.WEDNESDAY, 8, 0);
        // Under a locale that writes decimals with commas, tapping a stop must still open its
        // dialog.
        stop(openLine(R.id.ltrain_icon), "Lorimer St").performClick();
        idle();
        assertEquals("Lorimer St",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
    }

    @Test
    public void stopWithOneArrivalInTheWindowShowsIt() throws Exception {
        // Monday 5:40 is minute 340 and the early interval is 40, so the window ends at 6:20; only
        // a 5:42 uptown train falls in it, and the downtown side shows the empty-schedule text.
        setClock(Calendar.MONDAY, 5, 40);
        stop(openLine(R.id.ltrain_icon), "Bedford Av").performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bedford Av", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        ViewGroup uptown = (ViewGroup) dialog.findViewById(R.id.fragment_inBound_LinearLayout);
        ViewGroup downtown = (ViewGroup) dialog.findViewById(R.id.fragment_outBound_LinearLayout);
        assertEquals("5:42   ", ((TextView) uptown.getChildAt(0).findViewById(R.id.stationscheduletiestamp)).getText());
        assertEquals("No Schedule Service Available",
                ((TextView) downtown.getChildAt(0).findViewById(R.id.stationscheduletiestamp)).getText());
    }

    @Test
    public void bannerShowsWhileTheNetworkIsGone() throws Exception {
        StripMapActivity strip = openLine(R.id.gsshuttletrain_icon);
        FrameLayout banner = (FrameLayout) strip.findViewById(R.id.nointernetLayout);
        ConnectivityManager connectivity = (ConnectivityManager) strip.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network, the connectivity broadcast makes the strip map add one view to
        // the banner frame.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        strip.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(1, banner.getChildCount());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        strip.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // A connected network removes it again.
        assertEquals(0, banner.getChildCount());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        strip.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // The exit button also removes the banner while the network is still gone.
        banner.findViewById(R.id.exit_button).performClick();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void stopCodesDecideWhichStopsRunNow() throws Exception {
        // Rows sit on both sides of each boundary: 5:44 and 5:45 on Monday, 23:29 and 23:30 on
        // Friday, then midday Saturday.
        Object[][] cases = {
            // day, hour, minute, daytime-only (7X weekday 0, weekend 3), late-night-only (L Bedford Av weekday 1)
            {Calendar.MONDAY, 5, 44, false, true},
            {Calendar.MONDAY, 5, 45, true, false},
            {Calendar.FRIDAY, 23, 29, true, false},
            {Calendar.FRIDAY, 23, 30, false, true},
            {Calendar.SATURDAY, 12, 0, false, true},
        };
        for (Object[] at : cases) {
            setClock((Integer) at[0], (Integer) at[1], (Integer) at[2]);
            String when = at[0] + " " + at[1] + ":" + at[2];
            // A new strip is opened for every case after setClock, so each strip is built at that
            // case's time.
            assertEquals(when, at[3], stop(openLine(R.id.seven_xtrain_icon), "Court Sq").isEnabled());
            StripMapActivity l = openLine(R.id.ltrain_icon);
            assertEquals(when, at[4], stop(l, "Bedford Av").isEnabled());
            // 8 Av stays enabled at every tested time.
            assertTrue(when, stop(l, "8 Av").isEnabled());
        }
        // weekend codes: Graham Av has no weekend service, the shuttle runs by day only
        setClock(Calendar.SUNDAY, 12, 0);
        assertFalse(stop(openLine(R.id.ltrain_icon), "Graham Av").isEnabled());
        assertTrue(stop(openLine(R.id.gsshuttletrain_icon), "Times Sq-42 St").isEnabled());
        setClock(Calendar.SUNDAY, 23, 30);
        StripMapActivity shuttle = openLine(R.id.gsshuttletrain_icon);
        assertFalse(stop(shuttle, "Times Sq-42 St").isEnabled());
        // At this hour Grand Central-42 St is drawn in the grey colour.
        assertEquals(shuttle.getResources().getColor(R.color.grey), stop(shuttle, "Grand Central-42 St").getCurrentTextColor());
    }
}
