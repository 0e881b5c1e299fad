/*
 * Builds the home screen as a ViewPager of three pages: a map fragment, the line selector and the
 * service status list, titled from PAGES. After a re-creation the map fragment is taken back from
 * the fragment manager instead of made anew. That same instance goes to both the pager and a
 * MapCoordinator built with the app's map view model, so the coordinator drives the map that is
 * actually shown. An options menu offers About and Rate, handled through NavigationService.
 */
package com.braleno.views.mainscreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.SupportMapFragment;
import com.braleno.main.App;
import com.braleno.main.NavigationService;
import com.braleno.main.R;

/**
 * Home screen: the map, the line selector and the service status as three pages.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Page titles by position; the array length is also the page count, so a new page needs both
     * an entry here and a case in getItem.
     */
    private static final String[] PAGES = {"Map", "Lines", "Status"};
    private static final int MENU_ABOUT = 1;
    private static final int MENU_RATE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homescreen);

        // After a re-creation the pager shows the map fragment that the fragment manager restored,
        // under the tag FragmentPagerAdapter gives page 0.
        SupportMapFragment restored = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        // Handing the coordinator a second new fragment while the pager shows the restored one
        // would leave it working on a map nobody sees.
        final SupportMapFragment mapfragment = restored != null ? restored : new SupportMapFragment();
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return mapfragment;
                    case 1:
                        return SubwayLineSelectFragment.getInstance(null, null);
                    default:
                        // Position 2, and any higher position, falls to the status list.
                        return ServiceStatusListFragment.getInstance(null, null);
                }
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return PAGES[position];
            }
        });

        new MapCoordinator(this, mapfragment, ((App) getApplication()).mapViewModel());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ABOUT, Menu.NONE, "About");
        menu.add(Menu.NONE, MENU_RATE, Menu.NONE, "Rate");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ABOUT:
                NavigationService.showAboutView(this);
                return true;
            case MENU_RATE:
                NavigationService.showMarketPlace();
                return true;
            default:
                // Items other than the two added in onCreateOptionsMenu go to the default
                // handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
