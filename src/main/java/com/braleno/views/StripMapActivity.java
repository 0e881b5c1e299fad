/*
 * Shows the stops of one route as a vertical list of radio buttons beside a line drawn in the
 * route's color, greying out and disabling stops with no service at the current time. The route
 * icon, name and color come from the starting intent, and the stop list comes from the app's
 * LineSelectorViewModel. Tapping a stop looks up its schedule, passes the result into the schedule
 * view model and opens a StationScheduleDialog. While the screen is resumed, a connectivity
 * receiver shows a no-internet popup when the network drops and hides it on reconnect.
 */
package com.braleno.views;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.braleno.main.App;
import com.braleno.main.R;
import com.braleno.model.RailStop;
import com.braleno.receiver.NetworkChangeReceiver;
import com.braleno.ui.widgets.PopUpNetworkMessageBox;
import com.braleno.viewmodel.LineSelectorViewModel;
import com.braleno.viewmodel.StationScheduleViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class StripMapActivity extends AppCompatActivity implements NetworkChangeReceiver.NetworkChangeListener {
    private PopUpNetworkMessageBox popup = null;
    private List<RailStop> stops = null;
    private LineSelectorViewModel viewmodel = null;
    private LatLng laststationlatlng = null;
    private NetworkChangeReceiver mConnReceiver = null;

    /********Days that we need current time to check ******************/
    //Sunday = 1
    //Monday =2
    //Tuesday =3
    //Wednesday =4
    //Thursday =5
    //Friday =6
    //Saturday =7
    private final double LateNightMinutes = (23 * 60) + 30;
    /**
     * Daytime runs from 345 (05:45) up to but not including 1410 (23:30, LateNightMinutes);
     * isStationAvailable compares currenttime against both bounds.
     */
    private final double MorningRushMinutes = 5 * 60 + 45;
    /**
     * currenttime and dayofweek are captured once in onCreate, so availability reflects the moment
     * the screen was created.
     */
    private int currenttime = -1;
    private int dayofweek = -1;


    @Override
    public void onCreate(Bundle savedinstance) {
        super.onCreate(savedinstance);
        viewmodel = ((App)getApplicationContext()).lineSelectorViewModel();

        Calendar now = Calendar.getInstance();
        currenttime = getMinutesOfTheDay(now);
        dayofweek = now.get(Calendar.DAY_OF_WEEK);

        Bundle extras = getIntent().getExtras();
        // The intent must carry these extras: resid is used as a drawable ID and routecolor as a
        // background resource ID.
        int iconresourceid = extras.getInt("resid");
        String routename =  extras.getString("routename");
        int routecolor =  extras.getInt("routecolor");
        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.stripmap);

        stops = viewmodel.getStops();
        mConnReceiver = new NetworkChangeReceiver(this);

       popup = new PopUpNetworkMessageBox(this, (FrameLayout) this.findViewById(R.id.nointernetLayout));
        FrameLayout frame = (FrameLayout)findViewById(R.id.framelayout);

        View stripline = findViewById(R.id.stripline);
        stripline.setBackgroundResource(routecolor);


        RadioGroup radiobtngrp = new RadioGroup(this);
        // A single params object is shared by every radio button.
        RadioGroup.LayoutParams groupparams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        groupparams.topMargin = 12;
        radiobtngrp.setPadding(12,0,0,0);

        for (RailStop s : stops) {

            RadioButton rb = new RadioButton(this);
            rb.setLayoutParams(groupparams);
            rb.setButtonDrawable(R.drawable.radiobutton_selector);
            // Each button shows two lines: the stop name and its trimmed transfer text.
            rb.setText(String.format("  %s \n  %s ", s.getStopName(), s.getTransfer().trim()));

            rb.setTextAppearance(this,android.R.style.TextAppearance_DeviceDefault_Medium);


            boolean available = isStationAvailable(s);
            if(!available){
                rb.setTextColor(getResources().getColor(R.color.grey));
            }else{
                rb.setTextColor(getResources().getColor(R.color.black));
            }

            // Unavailable stops are disabled, so taps on them do not reach the click listener.
            rb.setEnabled(available);
            rb.setClickable(true);
            // Captured as final so the click handler below can use this stop's coordinates.
            final  LatLng latlng = s.getLatLng();
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // lookupSchedule runs first with the stop's coordinates, then the name, status
                    // and both maps are read from the same view model; laststationlatlng records
                    // the tapped stop.
                    viewmodel.lookupSchedule(latlng);
                    String stopname = viewmodel.getStationName();
                    String status = viewmodel.getRouteStatus();
                    String statustext = viewmodel.getRouteStatusText();
                    HashMap<String,String> uptownschedule = viewmodel.getInBoundSchedules();
                    HashMap<String,String> downtownschedule = viewmodel.getOutBoundSchedules();
                    laststationlatlng = latlng;
                    showMessagePanel(stopname,status,statustext,uptownschedule,downtownschedule);

                }
            });

            radiobtngrp.addView(rb);
        }

        frame.addView(radiobtngrp);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // With no toolbar in the layout the action bar may be null, and then all of the header
        // setup below is skipped.
        ActionBar ab = getSupportActionBar();
        if(ab != null){

            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);


            ab.setDisplayShowCustomEnabled(true);
            ImageView actionIcon = (ImageView) findViewById(R.id.toolbar_icon);
            // The themed getDrawable overload needs API 21 and setBackground needs API 16, so API
            // 15 and below fall back to setBackgroundDrawable.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                actionIcon .setBackground(getResources().getDrawable(iconresourceid, getTheme()));
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                actionIcon .setBackground(getResources().getDrawable(iconresourceid));
            }else{
               actionIcon .setBackgroundDrawable(getResources().getDrawable(iconresourceid));
            }

            TextView title = (TextView) findViewById(R.id.toolbar_title);
            title.setText(String.format("  %s",routename));

        }
    }


    /**
     * Refreshes the web cache and database, then registers for connectivity broadcasts on every
     * resume; onPause unregisters the same receiver, keeping the two calls paired.
     */
    public void onResume() {
        viewmodel.updateWebDataCache();
        viewmodel.tryOpenDatabase();
        registerReceiver(mConnReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        super.onResume();
    }

    @Override
    public void onPause() {
        this.popup.hide();
        super.onPause();
        this.unregisterReceiver(this.mConnReceiver);
    }

    @Override
    public void onStop() {
         super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            // The up arrow closes this screen, and the event is reported as handled.
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onNetworkChange(NetworkInfo netInfo){
        // A null info or a DISCONNECTED state shows the popup; only CONNECTED hides it, and
        // intermediate states such as CONNECTING leave it as it is.
        if (netInfo != null && netInfo.getDetailedState() != NetworkInfo.DetailedState.DISCONNECTED) {
            if (netInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED){
                this.popup.hide();
            }
        }else{
            this.popup.show();
        }
    }

    /**
     * The dialog reads the schedule view model held by App, so the passed data shows only if
     * getScheduleViewModel returns that same instance. A new dialog is built on every tap.
     */
    public void showMessagePanel(String station,String status,String servicetext, HashMap inbound, HashMap outbound) {
        StationScheduleViewModel nextView = viewmodel.getScheduleViewModel();
        nextView.passStationData(station,status,inbound,outbound);
        StationScheduleDialog dialog = new StationScheduleDialog(this);
        dialog.show();
    }

    private boolean isStationAvailable(RailStop stop) {
        boolean available = true;
        // Saturday and Sunday use the weekend code, and default covers Monday to Friday. At 23:45
        // (1425), for example, code 0 gives false and code 1 gives true. Any code other than 0, 1
        // or 3 leaves the stop available.
        switch (dayofweek) {
            default:
                int c = stop.getWeekDayStop();
                switch (c) {
                    case 0:// daytime only
                        available = (currenttime>=MorningRushMinutes && currenttime < LateNightMinutes)?true:false;
                        break;
                    case 1:// late night only
                        available = (currenttime>=LateNightMinutes || currenttime < MorningRushMinutes)?true:false;
                        break;
                    case 3:// no service
                        available = false;
                        break;
                }
                break;
            case Calendar.SUNDAY:
            case Calendar.SATURDAY:
                int c2 = stop.getWeekEndStop();
                switch (c2) {
                    case 0:// daytime only
                        available = (currenttime>=MorningRushMinutes && currenttime < LateNightMinutes)?true:false;
                        break;
                    case 1:// late night only
                        available = (currenttime>=LateNightMinutes || currenttime < MorningRushMinutes)?true:false;
                        break;
                    case 3:// no service
                        available = false;
                        break;
                }
                break;
        }
        return available;
    }

    /**
     * Returns minutes since midnight, from 0 to 1439; for example, 14:05 gives 14*60+5 = 845.
     */
    public int getMinutesOfTheDay(Calendar datetime){
        int hours = datetime.get(Calendar.HOUR_OF_DAY);
        int mins = datetime.get(Calendar.MINUTE);
        return (hours * 60) + mins;
    }

}
