package com.braleno.views.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.braleno.AppTest;
import com.braleno.data.DatabaseHelper;
import com.braleno.data.SqlData;
import com.braleno.main.App;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

public class LauncherActivityTest extends AppTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final File database = app.getDatabasePath("o1nmrdslma.db");

    @Test
    public void splashInstallsTheDatabaseAndOpensHomeAfterThreeSeconds() {
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launch intent is used, so the activity is started as the launcher would
        // start it.
        LauncherActivity launcher = launch(LauncherActivity.class, start);
        assertTrue(database.exists());
        assertEquals("2.0.5.38", new DatabaseHelper(app, "2.0.5.38").getDatabaseFeedVersion().getVersion());

        // 2900 ms then 100 ms more pins the delay: nothing may start before 3000 ms, and home must
        // start once it is reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void anOlderDatabaseIsReplacedAndANewerOneKept() {
        for (String stored : new String[] {"2.0.5.37", "2.0.6.0"}) {
            database.getParentFile().mkdirs();
            database.delete();
            // The file is made from scratch with one table holding just the stored version, so it
            // carries no route data of its own.
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(database, null);
            old.execSQL("CREATE TABLE [9187255D] ([4CBEZ] TEXT)");
            old.execSQL("INSERT INTO [9187255D] VALUES (?)", new Object[] {stored});
            old.close();

            DatabaseHelper helper = new DatabaseHelper(app, "2.0.5.38");
            SqlData data = new SqlData(helper);
            data.initDatabase();
            // An older file is swapped for the bundled data, where route 7X has 13 stops. The
            // newer hand-made file is kept, so the query gives an empty list.
            assertEquals(stored.equals("2.0.6.0") ? 0 : 13, data.getRouteStops("7X").size());
            helper.close();
            // One close must still leave the helper's database open. The second close ends its use
            // before a fresh helper rereads the stored version.
            assertTrue(helper.getSQLDatabase().isOpen());
            helper.close();
            DatabaseHelper check = new DatabaseHelper(app, "2.0.5.38");
            assertEquals(stored.equals("2.0.6.0") ? "2.0.6.0" : "2.0.5.38", check.getDatabaseFeedVersion().getVersion());
            check.close();
        }
    }
}
