package com.braleno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Runs the real App with its manifest, resources, database asset and the feed stand-in. Activities
 * launched here are closed after each test; downloads wait for finishDownloads().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final TimeZone ZONE = TimeZone.getDefault();
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final PausedExecutorService downloads = new PausedExecutorService();

    @Before
    public void startFeed() throws Exception {
        feed.FeedServer.start();
        ShadowPausedAsyncTask.overrideExecutor(downloads);
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        TimeZone.setDefault(ZONE);
        downloads.shutdownNow();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Launches the activity, then re-creates it as a rotation does. */
    protected <T extends Activity> T launchRecreated(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, null).setup().recreate();
        controllers.add(controller);
        return controller.get();
    }

    /** Opens the activity that the given one started, as Android would. */
    protected Activity launchStartedBy(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    protected void finishDownloads() {
        downloads.runAll();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the local clock the app reads to the given weekday and time, by the default time zone. */
    protected static void setClock(int dayOfWeek, int hour, int minute) {
        long now = new Date().getTime();
        Calendar wanted = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        wanted.setTimeInMillis(now);
        wanted.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        wanted.set(Calendar.HOUR_OF_DAY, hour);
        wanted.set(Calendar.MINUTE, minute);
        wanted.set(Calendar.SECOND, 1);
        TimeZone.setDefault(new SimpleTimeZone((int) (wanted.getTimeInMillis() - now), "Test"));
    }
}
