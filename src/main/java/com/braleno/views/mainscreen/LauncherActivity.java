/*
 * Shows the splash layout, initializes the database through the application object, and after a
 * fixed delay opens the home view and finishes itself. The static application reference is set in
 * onCreate and read by setUpDatabase, so it must be assigned before any database call. Database
 * setup runs from onCreate and again from onAttachedToWindow.
 */
package com.braleno.views.mainscreen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import com.braleno.main.App;
import com.braleno.main.NavigationService;
import com.braleno.main.R;
import com.braleno.views.LoadingPanel;

public class LauncherActivity extends Activity {
    private final String SETTINGS_FILE = "UserSettings.xml";

    /**
     * Static, so it is shared by every instance of this activity; onCreate assigns it and onPause
     * clears it back to null.
     */
    public static App appcontext = null;

    // Set the display time, in milliseconds
    private static int SPLASH_TIMER = 3000;
    protected Dialog mSplashDialog;
    private LoadingPanel panel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loadingpanel);
        this.appcontext = (App)this.getApplicationContext();
        
        // This second setContentView replaces the loading panel layout, so only the splash layout
        // stays on screen.
        this.setContentView(R.layout.splashscreen);

        // New Handler to start the home view and close this Splash-Screen after some seconds.
        new Handler().postDelayed(new Runnable(){
            public void run(){
                navigateToDefaultView();
                // Finishing after the navigation call removes the splash from the back stack, so
                // pressing Back from the home view does not return here.
                finish();
            }
        }, SPLASH_TIMER);

        // The delayed runnable is already queued, so the 3000 ms countdown runs alongside this
        // database setup.
        setUpDatabase();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.appcontext = null;
    }

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        this.setUpDatabase();
    }

    @Override
    public void onStop(){
        super.onStop();
        removeSplashScreen();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    private void setUpDatabase(){
        // Dereferences the static app reference, so it depends on onCreate having assigned it
        // first.
        this.appcontext.sqldata.initDatabase();
    }

    private void navigateToDefaultView(){
        NavigationService.showHomeView(this);
    }

    protected void removeSplashScreen() {
        // The null check makes this a no-op when no dialog is held, and clearing the field makes a
        // second onStop harmless.
        if (mSplashDialog != null) {
            mSplashDialog.dismiss();
            mSplashDialog = null;
        }
    }
}
