/*
 * Launches the home screen and checks that its pager holds a map page, a line-select page and a
 * status page, in that order and under matching titles. It also checks that one menu entry starts
 * the settings screen and another opens the store page.
 */
package com.braleno.views.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.braleno.AppTest;
import com.braleno.views.SettingsActivity;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeActivityTest extends AppTest {
    @Test
    public void holdsMapLinesAndStatusPages() {
        HomeActivity home = launch(HomeActivity.class, null);
        ViewPager pager = (ViewPager) home.findViewById(com.braleno.main.R.id.pager);
        assertEquals("Map", pager.getAdapter().getPageTitle(0));
        assertEquals("Lines", pager.getAdapter().getPageTitle(1));
        assertEquals("Status", pager.getAdapter().getPageTitle(2));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(0) instanceof SupportMapFragment);
        assertTrue(pages.getItem(1) instanceof SubwayLineSelectFragment);
        assertTrue(pages.getItem(2) instanceof ServiceStatusListFragment);
    }

    @Test
    public void aboutOpensSettingsAndRateOpensTheStorePage() {
        HomeActivity home = launch(HomeActivity.class, null);
        // Settings is started by the activity itself, so its intent is read back from the
        // activity's shadow.
        shadowOf(home).clickMenuItem(1);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        shadowOf(home).clickMenuItem(2);
        // The store intent is read from the application's shadow, not the activity's, so it is
        // started through a non-activity context. Android requires FLAG_ACTIVITY_NEW_TASK in that
        // case, which is why the flag is asserted below.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.braleno.main", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
