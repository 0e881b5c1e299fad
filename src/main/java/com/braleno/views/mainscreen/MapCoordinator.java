/*
 * Drives a map fragment: it asks for the map asynchronously, then in onMapReady places the camera,
 * draws the track lines and wires camera, click and marker listeners before starting location
 * updates. Camera changes keep zoom between 11 and 18, pull the view back when its target leaves
 * the city bounds, and add or remove station markers around zoom 13. Tapping a marker asks the
 * view model for that station's schedule and opens a schedule dialog. Location updates come from
 * one or two providers chosen by shared criteria. Each fix enables the my-location button when it
 * falls inside the bounds, or disables the button and stops all updates when it falls outside.
 */
package com.braleno.views.mainscreen;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.braleno.nytransit.Subway;
import com.braleno.utils.LogUtil;
import com.braleno.viewmodel.MapViewModel;
import com.braleno.viewmodel.StationScheduleViewModel;
import com.braleno.views.StationScheduleDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class MapCoordinator implements OnMapReadyCallback {
    /**
     * Start target for the camera, and also the point the camera is pulled back to when its target
     * leaves the bounds.
     */
    private static final LatLng NewYorkCity = new LatLng(40.753499, -73.924363);
    /**
     * Southwest and northeast corners; contains() on this box decides both camera recentering and
     * whether a location fix counts as inside the city.
     */
    private final LatLngBounds NewYorkCityBounds = new LatLngBounds(new LatLng(40.5472, -74.193635), new LatLng(40.95221, -73.675064));
    /**
     * Passed as the minimum time (ms) and minimum distance (m) between updates to every
     * requestLocationUpdates call.
     */
    private static int minUpdateTime = 60000;//Update GPS position every minute
    private static int minUpdateDistance = 10;//10 meters distance
    private GoogleMap mMap;
    private Activity activity;
    private final Criteria criteria = new Criteria();
    private LocationManager locationManager;
    /**
     * True while station markers are on the map, so drawStationMarkers acts only when crossing the
     * zoom threshold and never draws or removes them twice.
     */
    private boolean markerson = false;
    private MapViewModel viewmodel = null;


    public MapCoordinator(Activity currentactivity , SupportMapFragment map, MapViewModel viewmodel) {
        this.activity = currentactivity;
        // onMapReady runs later; until then mMap is null and registerListener skips all provider
        // registration.
        map.getMapAsync(this);
        this.viewmodel = viewmodel;

        locationManager = (LocationManager) currentactivity.getSystemService(Context.LOCATION_SERVICE);
        // These criteria are read by getBestProvider in registerListener to pick the providers.
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(true);
        criteria.setBearingAccuracy(Criteria.ACCURACY_MEDIUM);
        criteria.setSpeedRequired(false);
        criteria.setSpeedAccuracy(Criteria.ACCURACY_MEDIUM);
        criteria.setCostAllowed(true);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        // Opening zoom 11 equals the lower zoom clamp below; bearing 28 stays fixed because rotate
        // gestures are turned off later.
        this.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(NewYorkCity).zoom(11f).bearing(28f).build()));
        this.mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener(){

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                LogUtil.LOGV("Zoom:", String.valueOf(cameraPosition.zoom));
                // Example: pinching out to 9.5 animates back to 11 over 1000 ms, and that
                // animation fires this listener again with zoom 11, which passes the check.
                if (cameraPosition.zoom < 11f){
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(11f), 1000, null);
                }
                if (cameraPosition.zoom > 18f){
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(18f), 1000, null);

                }
                // At zoom 13.0 markers are drawn; at 12.9 they are removed. Between these, the
                // markerson flag keeps repeated camera events from redrawing.
                if (cameraPosition.zoom>=13f)
                    drawStationMarkers(true);
                else
                    drawStationMarkers(false);
                // Center the points of the map
                if (!NewYorkCityBounds.contains(cameraPosition.target)) {
                    // Recenters on the start point but keeps the current zoom, so panning out of
                    // the box snaps back without a zoom jump.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(NewYorkCity, cameraPosition.zoom), 1000, null);
                }
                LogUtil.LOGI("Lat Target", String.format("%s", cameraPosition.target.latitude));
                LogUtil.LOGI("Long Target", String.format("%s", cameraPosition.target.longitude));
            }
        });

        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener(){
            public void onMapClick(LatLng coordinate) {
                String LatLong = coordinate.latitude + "," + coordinate.longitude;
                LogUtil.LOGV("Lat & Long", LatLong);
            }
        });


        this.mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker iconmarker) {
                LogUtil.LOGV("Marker Position", iconmarker.getPosition().toString());

                // The station name, status and both schedules are read only after lookupSchedule
                // has been given the tapped position.
                viewmodel.lookupSchedule(iconmarker.getPosition());

                String stopname = viewmodel.getStationName();
                String status = viewmodel.getRouteStatus();
                String statustext = viewmodel.getRouteStatusText();

                HashMap<String, String> uptownschedule = viewmodel.getInBoundSchedules();
                HashMap<String, String> downtownschedule = viewmodel.getOutBoundSchedules();

                showMessagePanel(stopname,status,statustext,uptownschedule,downtownschedule);

                // Returning true consumes the tap, so the map skips its default marker handling
                // (info window and camera move).
                return true;
            }
        });


        UiSettings mapsettings = this.mMap.getUiSettings();
        // Disabling rotation keeps the fixed 28° bearing set when the camera is first placed.
        mapsettings.setRotateGesturesEnabled(false);
        mapsettings.setZoomControlsEnabled(true);
        mapsettings.setCompassEnabled(false);

        // Track lines are drawn once here, while station markers are added only when the zoom
        // threshold is reached.
        this.drawTracks();

        this.registerListener();
    }

    private void drawTracks(){
        // The formatter only builds a timestamp for the log line after drawing.
        SimpleDateFormat simpledate = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        Subway.drawRoute(this.mMap);
        LogUtil.LOGV("Executed : %s", simpledate.format(new Date()));
    }

    private void drawStationMarkers(boolean addmarker){
        // Adds only when asked to add and none are shown, and removes only when asked to remove
        // and some are shown; every other combination does nothing.
        if (addmarker && !this.markerson) {
            SimpleDateFormat simpledate = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
            Subway.drawMarkers(this.mMap);
            LogUtil.LOGV("Executed : %s", simpledate.format(new Date()));
            this.markerson = true;
        } else if (!addmarker && this.markerson) {
            Subway.RemoveMarkers(this.mMap);
            this.markerson = false;
        }
    }

    //TODO: clean mayFindUser and refactor the registerListener
    private boolean mayFindUser(){
        return true;
    }

    /**
     * Drops earlier registrations, then picks providers. If the best provider ignoring enabled
     * state equals the best enabled one, only one listener is registered. Otherwise the disabled
     * best provider is still registered, and the best enabled one is added if it exists; if none
     * is enabled, the GPS dialog is shown. Example: GPS is best but off and network is on, so both
     * listeners end up registered. A null best provider registers nothing.
     */
    public void registerListener(){
        if (!mayFindUser())
            return;
        //Cleanup earlier request if it exists
        this.unregisterAllListeners();

        //Request Updates
        String bestProvider = locationManager.getBestProvider(criteria,false);//Ignores whether or not the best provider is enabled
        // Null when no provider matching the criteria is enabled, which leads to the dialog branch
        // below.
        String bestAvailableProvider = locationManager.getBestProvider(criteria, true);//if best provider is disabled, chooses the best provider that's enabled

        // Before onMapReady this whole block is skipped, so calling registerListener early
        // registers nothing.
        if(mMap!=null){
            if (bestProvider != null){
                if (bestProvider.equals(bestAvailableProvider)) {
                    this.mMap.setMyLocationEnabled(true);
                    this.locationManager.requestLocationUpdates(bestAvailableProvider, minUpdateTime, minUpdateDistance, bestAvailableProviderListener);
                } else {
                    this.mMap.setMyLocationEnabled(true);
                    this.locationManager.requestLocationUpdates(bestProvider, minUpdateTime, minUpdateDistance, bestProviderListener);
                    if (bestAvailableProvider != null) {
                        this.mMap.setMyLocationEnabled(true);
                        this.locationManager.requestLocationUpdates(bestAvailableProvider, minUpdateTime, minUpdateDistance, bestAvailableProviderListener);
                    }
                    else{
                        onProviderDisabled(this.activity);
                    }
                }
            }
        }
    }

    /**
     * Removes both listeners, so one out-of-bounds fix on either provider stops all location
     * updates until registerListener runs again.
     */
    public void unregisterAllListeners(){
        this.locationManager.removeUpdates(bestProviderListener);
        this.locationManager.removeUpdates(bestAvailableProviderListener);

    }

    /**
     * Registered on the best provider even when it is disabled, so fixes arrive here once it is
     * turned on.
     */
    private LocationListener bestProviderListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            LatLng currentMyLoc = new LatLng(location.getLatitude(), location.getLongitude());
            // A fix outside the box hides the my-location button and ends every subscription; a
            // fix inside shows it.
            if (!NewYorkCityBounds.contains(currentMyLoc)) {
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                unregisterAllListeners();
            }
            else{
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            }
        }
        public void onStatusChanged(String provider, int status, Bundle extras) {}
        public void onProviderEnabled(String provider) {}
        // This provider was already off when it was registered, and Android reports that at once,
        // so re-registering here would loop.
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationListener bestAvailableProviderListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            LatLng currentMyLoc = new LatLng(location.getLatitude(), location.getLongitude());
            if (!NewYorkCityBounds.contains(currentMyLoc)) {
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                unregisterAllListeners();

            }
            else{
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            }
        }
        public void onStatusChanged(String provider, int status, Bundle extras) {}
        public void onProviderEnabled(String provider) {}
        // When the enabled provider turns off, provider selection reruns, which may move to
        // another enabled provider or show the GPS dialog.
        public void onProviderDisabled(String provider){
            registerListener();
        }
    };

    /**
     * The dialog cannot be dismissed by Back or an outside tap; the positive button opens the
     * system location settings, and the negative one just closes it.
     */
    private void onProviderDisabled(Activity startupActivity){
        AlertDialog.Builder builder = new AlertDialog.Builder(startupActivity);
        builder.setTitle("Your GPS is off.");
        builder.setCancelable(false);
        builder.setPositiveButton("Enable GPS or Data", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent startGps = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(startGps);
            }
        });
        builder.setNegativeButton("Leave GPS off", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showMessagePanel(String stopname, String status, String statustext,HashMap uptown, HashMap downtown){
        // Station data is stored on the schedule view model before the dialog is built and shown.
        StationScheduleViewModel panelview = this.viewmodel.getScheduleViewModel();
        panelview.passStationData(stopname, status, uptown, downtown);

        StationScheduleDialog panel = new StationScheduleDialog(this.activity);

        panel.show();
    }
}
