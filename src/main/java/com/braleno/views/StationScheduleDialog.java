/*
 * Shows one station's schedules in an AlertDialog. The title comes from the shared
 * StationScheduleViewModel, and its two stored maps become rows of route icon plus departure times
 * in the uptown and downtown panes. show builds the dialog, fills the titles and rows, then
 * displays it. Refresh reloads both maps from the view model and rebuilds the rows while the
 * dialog stays open. Because the dialog and the view model share the map fields, updates made here
 * replace or clear the view model's own data.
 */
package com.braleno.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braleno.main.App;
import com.braleno.main.R;
import com.braleno.viewmodel.StationScheduleViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StationScheduleDialog {
    private StationScheduleViewModel viewmodel = null;
    private String defaultinBoundTitle = "Uptown";
    private String defaultoutBoundTitle = "Downtown";
    private RelativeLayout rootelement = null;
    private LinearLayout inboundlinearlayout = null;
    private LinearLayout outboundlinearlayout = null;

    private Button statusbutton = null;
    Activity activity;

    public StationScheduleDialog(Activity activity){
        this.activity = activity;
        // Data comes from the App-held schedule view model, so station data must be passed into
        // that instance before show is called.
        viewmodel = ((App)this.activity.getApplicationContext()).stationScheduleViewModel();
    }

    public void show(){
        AlertDialog.Builder stationScheduleDialog = new AlertDialog.Builder(activity);
        stationScheduleDialog.setTitle(viewmodel.stationname);

            LayoutInflater inflater = activity.getLayoutInflater();
            // rootelement and both LinearLayouts are only set here; the status button lookup,
            // setTextViewTitles and refresh all depend on them.
            if (inflater != null) {
                View view  = inflater.inflate(R.layout.stationstatuslayout, null);
                rootelement  = (RelativeLayout)view.findViewById(R.id.fragment_contentroot);
                inboundlinearlayout = (LinearLayout)view.findViewById(R.id.fragment_inBound_LinearLayout);
                outboundlinearlayout = (LinearLayout)view.findViewById(R.id.fragment_outBound_LinearLayout);
                stationScheduleDialog.setView(view);
            }

        stationScheduleDialog.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {

            }

        });

        // The empty listener is still needed so the builder creates the Refresh button that onShow
        // later rewires.
        stationScheduleDialog.setNegativeButton("Refresh", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        stationScheduleDialog.setCancelable(true);

        // AlertDialog dismisses itself after any builder-set button handler runs, so replacing the
        // Refresh button's View listener once the dialog is shown keeps the dialog open across
        // refreshes.
        alertDialog = stationScheduleDialog.create();
        // show listener so we can override it.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                // getButton only returns the button after the dialog has been shown, which is why
                // this lookup runs inside onShow.
                Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                       refresh();
                    }
                });
            }
        });

        statusbutton = (Button)rootelement.findViewById(R.id.fragment_status_button);
        statusbutton.setText("STATUS");


        setTextViewTitles();
        updateInBoundView();
        updateOutBoundView();
        alertDialog.show();

    }


    /**
     * Kept as a field so the show listener can reach the built dialog's buttons.
     */
    AlertDialog alertDialog;

    private void updateInBoundView(){
        addSchedulesView(viewmodel._inboundtripscheduledata, inboundlinearlayout);
    }
    private void updateOutBoundView(){
        addSchedulesView(viewmodel._outboundtripscheduledata, outboundlinearlayout);
    }

    private void setTextViewTitles() {

        TextView intxtview = (TextView) rootelement.findViewById(R.id.fragment_inBound_textview);
        intxtview.setText(defaultinBoundTitle);

        TextView outtxtview = (TextView) rootelement.findViewById(R.id.fragment_outBound_textview);
        outtxtview.setText(defaultoutBoundTitle);

    }

    /**
     * HashMap order is unspecified, so rows do not follow route order. A null or empty map yields
     * one row with the default icon and a no-service message.
     */
    private void addSchedulesView(HashMap<String,String> tripcollection,LinearLayout layout) {
        if (tripcollection != null && !tripcollection.isEmpty()) {
            Iterator<Map.Entry<String, String>> itor = tripcollection.entrySet().iterator();
            while (itor.hasNext()) {
                Map.Entry<String, String> entry = itor.next();
                String key = entry.getKey();
                String value = entry.getValue();
                layout.addView(getView(key, value));
            }
        }else{
            layout.addView(getView("", "No Schedule Service Available"));
        }
    }

    /**
     * Replaces the view model's map; the new data appears only after the next updateInBoundView
     * call.
     */
    public void updateInboundSchedule(HashMap inboundschedule){
        viewmodel._inboundtripscheduledata = inboundschedule;
    }
    public void updateOutBoundSchedule(HashMap outboundschedule){
       viewmodel._outboundtripscheduledata = outboundschedule;
    }


    /**
     * Old rows are removed and the old maps cleared before fresh maps are fetched, so new rows are
     * not appended to the existing ones. clear() empties the map objects themselves, including any
     * that were handed in through passStationData.
     */
    private void refresh(){
        if (viewmodel._inboundtripscheduledata != null) viewmodel._inboundtripscheduledata.clear();
        if (viewmodel._outboundtripscheduledata != null) viewmodel._outboundtripscheduledata.clear();
        inboundlinearlayout.removeAllViews();
        outboundlinearlayout.removeAllViews();
        onRefreshButtonClicked();
        updateInBoundView();
        updateOutBoundView();
    }


    public void onRefreshButtonClicked() {

            HashMap<String,String> uptownschedule = viewmodel.getInBoundSchedules();

            updateInboundSchedule(uptownschedule);

            HashMap<String,String> downtownschedule = viewmodel.getOutBoundSchedules();

            updateOutBoundSchedule(downtownschedule);

            Toast.makeText(activity, "Schedule refreshed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflates one schedule row and turns the icon key into a drawable name looked up in this
     * package at runtime; for example, key 7x maps to seven_x while j stays j. A name with no
     * matching drawable gives identifier 0, and getDrawable then throws
     * Resources.NotFoundException.
     */
    public View getView(String iconresource,String text) {
        View view = activity.getLayoutInflater().inflate(R.layout.stationservicetimeitem,null);
        ViewHolder holder = new ViewHolder();

        holder.subwayLineIcon  = (ImageView) view.findViewById(R.id.stationschedulesubwayicon);
        holder.servicetimestamps = (TextView) view.findViewById(R.id.stationscheduletiestamp);

        // An empty key or si falls back to the radio drawable.
        if(iconresource.isEmpty() || iconresource.equals("si")){
            iconresource = "radio";
        }
        // The themed getDrawable overload needs API 21; older versions use the untheemed lookup
        // with setBackgroundDrawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            holder.subwayLineIcon .setBackground(activity.getResources().getDrawable(activity.getResources().getIdentifier(getIconResource(iconresource), "drawable", activity.getPackageName()), activity.getTheme()));
        }else{
            holder.subwayLineIcon .setBackgroundDrawable(activity.getResources().getDrawable(activity.getResources().getIdentifier(getIconResource(iconresource), "drawable", activity.getPackageName())));

        }

        holder.servicetimestamps.setText(text);
        return view;
    }




    /**
     * Digit route IDs are spelled out because resource names cannot start with a digit. Matching
     * is exact, so keys must already be lowercase, as the view model produces them.
     */
    private String getIconResource(String routeid){
        String drawable = routeid;
        if(routeid.equals("1")){
            drawable = "one";
        }else if(routeid.equals("2")){
            drawable = "two";
        }else if(routeid.equals("3")){
            drawable = "three";
        }else if(routeid.equals("4")){
            drawable = "four";
        }else if(routeid.equals("5")){
            drawable = "five";
        }else if(routeid.equals("6")){
            drawable = "six";
        }else if(routeid.equals("6x")){
            drawable = "six_x";
        }else if(routeid.equals("7")){
            drawable = "seven";
        } else if(routeid.equals("7x")){
            drawable = "seven_x";
        }
        return drawable;
    };

    /**
     * Holds the row's icon and time views looked up in getView.
     */
    public static class ViewHolder
    {
        public ImageView subwayLineIcon ;
        public TextView servicetimestamps;
    }



}
