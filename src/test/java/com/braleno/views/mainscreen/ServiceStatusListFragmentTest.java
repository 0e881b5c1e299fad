/*
 * Checks the service-status page, whose list has three expandable groups. Each line shows LOADING
 * until the feed downloads finish, then its status word in a colour for that state. A row opens a
 * details screen showing its status HTML, but only when the status has text. Stopping the local
 * feed server makes the downloads fail and the rows read NOINTERNET. openStatusPage fills the home
 * and list fields that row and the assertions use.
 */
package com.braleno.views.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.braleno.AppTest;
import com.braleno.main.App;
import com.braleno.main.R;
import com.braleno.views.StatusDetailsActivity;

import org.junit.Test;

import java.time.Duration;

public class ServiceStatusListFragmentTest extends AppTest {
    private HomeActivity home;
    private ExpandableListView list;

    /**
     * The pager jumps straight to page 2 without animation. All three groups are expanded before
     * the list is laid out, so child rows exist.
     */
    private void openStatusPage() {
        home = launch(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(2, false);
        idle();
        list = (ExpandableListView) home.findViewById(R.id.services);
        for (int group = 0; group < 3; group++) {
            list.expandGroup(group);
        }
        redraw();
    }

    private void redraw() {
        // Moving the main looper on 100 ms lets the list's posted updates run before views are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View row(int group, int child) {
        // A fresh child view is built from the adapter instead of reading the screen. This way
        // rows out of view can be checked, and they always reflect the adapter's current data.
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    private static TextView status(View row) {
        return (TextView) row.findViewById(R.id.servicestatusdetailTextView);
    }

    @Test
    public void rowsShowLoadingThenTheFeedsStatus() {
        openStatusPage();
        // With group 0 expanded at the top, list position 0 is that group's header, so position 1
        // is its first line.
        TextView first = (TextView) list.getChildAt(1).findViewById(R.id.servicestatusdetailTextView);
        assertEquals("LOADING", first.getText());

        finishDownloads();
        redraw();
        first = (TextView) list.getChildAt(1).findViewById(R.id.servicestatusdetailTextView);
        assertEquals("GOOD SERVICE", first.getText());
        assertEquals(Color.rgb(0, 102, 0), first.getCurrentTextColor());
        assertEquals("DELAYS", status(row(0, 1)).getText());
        assertEquals("GOOD SERVICE", status(row(0, 9)).getText());
        assertEquals("DELAYS", status(row(1, 1)).getText());
        assertEquals("NOSTATUS", status(row(1, 5)).getText());
        assertEquals("GOOD SERVICE", status(row(2, 1)).getText());
    }

    @Test
    public void statusColoursTellTheStatesApart() {
        openStatusPage();
        finishDownloads();
        // Red marks DELAYS, and rgb(153,102,0) and rgb(153,0,51) mark two other states. Black
        // marks NOSTATUS.
        assertEquals(Color.RED, status(row(0, 1)).getCurrentTextColor());
        assertEquals(Color.rgb(153, 102, 0), status(row(0, 2)).getCurrentTextColor());
        assertEquals(Color.rgb(153, 102, 0), status(row(0, 4)).getCurrentTextColor());
        assertEquals(Color.rgb(153, 0, 51), status(row(0, 7)).getCurrentTextColor());
        assertEquals(Color.BLACK, status(row(1, 5)).getCurrentTextColor());
    }

    @Test
    public void rowOpensItsStatusTextOnlyWhenThereIsSome() throws Exception {
        openStatusPage();
        finishDownloads();
        row(0, 0).findViewById(R.id.servicestatusdetailbutton).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        status(row(0, 7)).performClick();
        StatusDetailsActivity details = (StatusDetailsActivity) launchStartedBy(home);
        WebView page = (WebView) details.findViewById(R.id.statusdetails_webview);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<head><meta name=\"viewport\""));
        assertTrue(html.contains("<style>body {background:#161605;color:#FFFFFF;"));
        assertTrue(html.endsWith(" <p><b>Suspended</b>: No L trains between Broadway Junction and Canarsie-Rockaway Pkwy. Take free shuttle buses.</p>"));
        assertEquals("text/html", shadowOf(page).getLastLoadDataWithBaseURL().mimeType);
    }

    @Test
    public void listMatchesNamesExactlyAndReadsGsAsS() {
        openStatusPage();
        App app = (App) home.getApplication();
        // Before the downloads finish, every name reads LOADING.
        assertEquals("LOADING", app.serviceStatusViewModel().getServiceStatus("123"));
        finishDownloads();
        assertEquals("GOOD SERVICE", app.serviceStatusViewModel().getServiceStatus("GS"));
        // J gets NOSTATUS because only an exact name match counts.
        assertEquals("NOSTATUS", app.serviceStatusViewModel().getServiceStatus("J"));
        assertEquals("DELAYS", app.serviceStatusViewModel().getServiceStatus("Henry Hudson"));
    }

    @Test
    public void failedDownloadShowsNoInternet() {
        // The server is stopped before launch, so every download fails.
        feed.FeedServer.stop();
        openStatusPage();
        finishDownloads();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        // The check comes after leaving for page 0 and returning, with the list looked up anew in
        // case the page rebuilt its views.
        pager.setCurrentItem(0, false);
        idle();
        pager.setCurrentItem(2, false);
        idle();
        list = (ExpandableListView) home.findViewById(R.id.services);
        assertEquals("NOINTERNET", status(row(0, 0)).getText());
    }
}
