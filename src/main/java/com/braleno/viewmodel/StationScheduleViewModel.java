/*
 * Builds per-route departure-time strings for one station's two directions from the schedule rows
 * held by the shared SqlData. It also carries the chosen station's name, status and schedule maps
 * from the screen that picks a station to the dialog that shows it. The public getters fetch the
 * distinct route IDs, then each private builder rescans every schedule row once per route. Which
 * station-ID suffix counts as inbound is flipped for the four route IDs kept in
 * _reverseSubwayLineNames.
 */
package com.braleno.viewmodel;

import com.braleno.data.SqlData;
import com.braleno.data.SubwayData;
import com.braleno.main.App;

import java.util.HashMap;
import java.util.List;

public class StationScheduleViewModel {
    private App app = null;
    /**
     * Read from the static App.sqldata when the instance is built, so App.sqldata must already be
     * set by then.
     */
    private SqlData _sqldata = App.sqldata;

    /**
     * stationname, servicestatus and the two raw maps are filled by passStationData, and
     * StationScheduleDialog reads and replaces them directly.
     */
    public String stationname = "";
    public String servicestatus = "";
    public HashMap _inboundtripscheduledata = null;
    public HashMap _outboundtripscheduledata = null;

    /**
     * Route IDs for which inbound means a station ID ending in S rather than N; they are compared
     * ignoring case.
     */
    private String[] _reverseSubwayLineNames = new String[4];

    public StationScheduleViewModel(App appcontext){
        app = appcontext;
        _reverseSubwayLineNames[0] = "J";
        _reverseSubwayLineNames[1] = "Z";
        _reverseSubwayLineNames[2] = "7";
        _reverseSubwayLineNames[3] = "7X";


        tryOpenDatabase();
    }

    /**
     * Queries the distinct routes again on every call before building the map.
     */
    public HashMap<String,String> getInBoundSchedules(){
        String[] routes =  _sqldata.getDistinctRoutes();
        return getInBoundSchedule(routes);
    }
    public HashMap<String,String> getOutBoundSchedules(){
        String[] routes =  _sqldata.getDistinctRoutes();
        return getOutBoundSchedule(routes);
    }

    private HashMap<String,String> getInBoundSchedule(String[] trainlines){
        HashMap<String,String> scheduletimes = new HashMap<>();
        List<SubwayData> schedules = _sqldata.getSchedules();

        for(String line:trainlines){
                String times = "";
                int s = 0;
                for (SubwayData data : schedules) {

                    if (data.getRouteID().equalsIgnoreCase(line) && data.getStationID().endsWith("S") &&
                            (data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[0]) ||
                                    data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[1]) ||
                                    data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[2]) ||
                                    data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[3]))) {

                        times += data.getLocalTime() + "   ";
                        s++;
                    } else if (data.getRouteID().equalsIgnoreCase(line) && data.getStationID().endsWith("N") &&
                            (!data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[0]) &&
                                    !data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[1]) &&
                                    !data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[2]) &&
                                    !data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[3]))) {
                        times += data.getLocalTime() + "   ";
                        s++;
                    }
                    // s > 2 ends the scan at the third match, so each route shows at most three
                    // times.
                    if (s > 2) break;
                }
            if(!times.isEmpty()){
                scheduletimes.put(line.toLowerCase(), times);
            }
        }

      return scheduletimes;
    }

    /**
     * Mirror of getInBoundSchedule with the suffixes swapped: N for J, Z, 7 and 7X, and S for
     * every other route.
     */
    private HashMap<String,String> getOutBoundSchedule(String[] trainlines){
         HashMap<String,String> scheduletimes = new HashMap<>();
         List<SubwayData> schedules = _sqldata.getSchedules();

         for(String line:trainlines){
             String times = "";
             int s = 0;

             for (SubwayData data : schedules) {
                 if (data.getRouteID().equalsIgnoreCase(line) && data.getStationID().endsWith("N") &&
                         (data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[0]) ||
                                 data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[1]) ||
                                 data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[2]) ||
                                 data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[3]))) {

                     times += data.getLocalTime() + "   ";
                     s++;
                 } else if (data.getRouteID().equalsIgnoreCase(line) && data.getStationID().endsWith("S") &&
                         (!data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[0]) &&
                                 !data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[1]) &&
                                 !data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[2]) &&
                                 !data.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[3]))) {
                     times += data.getLocalTime() + "   ";
                     s++;
                 }
                 if (s > 2) break;
             }
                 if(!times.isEmpty()){
                     scheduletimes.put(line.toLowerCase(), times);
                 }
        }
        return scheduletimes;
    }


    public void tryOpenDatabase(){
        if(!_sqldata.isDatabaseOpen()){
            _sqldata.openDatabase();
        }
    }


    /**
     * Stores the maps by reference, so later clear() calls in the dialog empty these same map
     * objects.
     */
    public void passStationData(String station,String status,HashMap inboundschedule, HashMap outboundschedule){
        stationname = station;
        servicestatus = status;
        _inboundtripscheduledata = inboundschedule;
        _outboundtripscheduledata = outboundschedule;
    }

}
