/*
 * Starts the app from its launcher intent against a running feed server and lets the splash
 * screen's timer start the home screen. It then visits each pager page, waiting for the status
 * download and expanding the first status groups before drawing. Finally it taps the A line on the
 * Lines page and draws the strip map that opens. Each screen goes through show, which prints the
 * visible texts via print and saves a PNG.
 */
package com.braleno.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, with Robolectric playing Android: mvn -B test -Dtest=StartApp
 * Launches the manifest's launcher activity, lets the splash pass, opens the home screen it starts,
 * and writes a PNG of each screen to target/screens/ while printing the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        feed.FeedServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = start(launch);
        show(launcher, "splash");

        // Three seconds of main-looper time let the splash screen's delayed start of the next
        // activity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity home = start(next);
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // The map is reported once it is ready: counts of route lines and station markers,
            // then zoom and bearing.
            if (fragment instanceof SupportMapFragment) {
                ((SupportMapFragment) fragment).getMapAsync(map -> System.out.println("== map: "
                        + map.getPolylines().size() + " route lines, " + map.getMarkers().size() + " station markers, zoom "
                        + map.getCameraPosition().zoom + ", bearing " + map.getCameraPosition().bearing));
            }
        }
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            // Waits at most 50 rounds of 100 ms, five seconds in all, and stops early once the
            // status has arrived or the download reports no connection; idling the main looper
            // delivers results posted to it.
            for (int wait = 0; wait < 50 && !App.webdata.isStatusAvailable() && !App.webdata.NoInternetConnection(); wait++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View list = home.findViewById(R.id.services);
            // The services list exists only on the status page; its first three groups are opened
            // when it is shown, so their lines appear in the screenshot.
            for (int group = 0; list != null && list.isShown() && group < 3; group++) {
                ((ExpandableListView) list).expandGroup(group);
            }
            // A second of looper time lets the page change and the expanded rows settle before
            // drawing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(home, "home-" + pager.getAdapter().getPageTitle(page));
        }
        // The A icon sits on the Lines page at position 1.
        pager.setCurrentItem(1, false);
        home.findViewById(R.id.atrain_icon).performClick();
        show(start(shadowOf(home).getNextStartedActivity()), "strip-A");
    }

    /** Starts the activity that the intent names, as Android would. */
    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        print(root);
        // The bitmap takes the decor view's laid-out size; real pixels come from the native
        // graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Hidden views and views with no visible area are skipped together with all their
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
