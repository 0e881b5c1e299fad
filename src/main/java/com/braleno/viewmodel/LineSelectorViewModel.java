/*
 * Serves stop, schedule and status data from the shared SqlData and App.webdata. getLineStops
 * loads a route's stops, lookupSchedule loads schedules for a platform coordinate and asks webdata
 * to update status, and the other getters read whatever SqlData currently holds: station name and
 * status from the first schedule, and up to three times per route and direction. The schedule maps
 * expect SqlData to already hold a non-null schedule list.
 */
package com.braleno.viewmodel;

import com.google.android.gms.maps.model.LatLng;
import com.braleno.data.MtaStatus;
import com.braleno.data.SqlData;
import com.braleno.data.SubwayData;
import com.braleno.main.App;
import com.braleno.model.RailStop;
import com.braleno.nytransit.Status;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LineSelectorViewModel
{	
	private App app = null;
	private SqlData _sqldata = null;
	/**
	 * Stays null until getStops or getLineStops; getLineStops replaces it with whatever SqlData
	 * returns.
	 */
	private List<RailStop> stops = null;   
	/**
	 * Routes J, Z, 7 and 7X, compared case-insensitively, for which inbound means a station ID
	 * ending in S; every other route treats an ID ending in N as inbound.
	 */
	private String[] _reverseSubwayLineNames = new String[4];

	public LineSelectorViewModel(App appcontext)
	{
		app = appcontext;
		_sqldata = App.sqldata;
		_reverseSubwayLineNames[0] = "J";
		_reverseSubwayLineNames[1] = "Z";
		_reverseSubwayLineNames[2] = "7";
		_reverseSubwayLineNames[3] = "7X";
	}
	
	/**
	 * Creates an empty list when no stops are loaded, so callers get a list rather than null.
	 */
	public List<RailStop> getStops()
	{
		if(stops == null)
		{
			stops = new ArrayList<RailStop>();
		}
		return stops;
	}
	
	public StationScheduleViewModel getScheduleViewModel()
	{
		return app.stationScheduleViewModel();
	}
	
	public void getLineStops(String routename)
	{
		stops = _sqldata.getRouteStops(routename);
	}
	
	public void lookupSchedule(LatLng  platformlatlng)
	{
		if(null != platformlatlng)
		{
			// US symbols force a '.' separator so parseDouble can read the text back in
			// comma-decimal locales; the pattern rounds to six places, e.g. 40.75058349 becomes
			// 40.750583 and -73.9879421 becomes -73.987942.
			DecimalFormat d = new DecimalFormat("00.000000", new DecimalFormatSymbols(Locale.US));
			String latformat = d.format(platformlatlng.latitude);
			double lat = Double.parseDouble(latformat);
			String lonformat = d.format(platformlatlng.longitude);
			double lon = Double.parseDouble(lonformat);
			_sqldata.lookupSchedule(lat, lon, true);
			App.webdata.updateStatus();
		}
	}
	
	public void tryOpenDatabase()
	{
		_sqldata.initDatabase();
	}
	
	public void updateWebDataCache()
	{
		App.webdata.downloadStatusAsync();
	}
	
	public String getStationName()
	{
        String  stopname = "";
		
		if(_sqldata.getSchedules()!=null && !_sqldata.getSchedules().isEmpty())
        {
        	stopname = _sqldata.getSchedules().get(0).getStopName();
        }

		return stopname;
	}
	
	
	
	public String getRouteStatus()
	{       
		String servicestatus = "";

		if(_sqldata.getSchedules()!=null && !_sqldata.getSchedules().isEmpty())
        {
			String route = _sqldata.getSchedules().get(0).getRouteID();
			servicestatus = getServiceStatus(route);
        }

		return servicestatus;
	}
	
	public String getRouteStatusText()
	{       
		String servicestatus = "";

		if(_sqldata.getSchedules()!=null && !_sqldata.getSchedules().isEmpty())
        {
			// Takes only the first character of the first schedule's station ID, e.g. "A27N" gives
			// "A", so that ID must be non-empty.
			String parentrouteid = _sqldata.getSchedules().get(0).getStationID().substring(0, 1);
		    servicestatus = getServiceText(parentrouteid);
        }
		
		return servicestatus;
	}
	
	public HashMap<String, String> getInBoundSchedules()
	{
		String[] routes = _sqldata.getDistinctRoutes();
		return getInBoundSchedule(routes);
	}
	
	public HashMap<String, String> getOutBoundSchedules()
	{
		String[] routes = _sqldata.getDistinctRoutes();
		return getOutBoundSchedule(routes);
	}
	
	/**
	 * Returns the status of the first entry whose name contains the ID, so "2" would match a name
	 * like "123", and records that entry in app.laststatusclicked; with a list but no match it
	 * gives NOSTATUS, with no list NOINTERNET or LOADING depending on connectivity.
	 */
	private String getServiceStatus(String routeidentifier)
	{       
		String servicestatus;
		
		//status feed lists the GS shuttle as "S"
		if(routeidentifier.equals("GS")) 
		{
			routeidentifier = "S";
		}

		if(App.webdata.getTrainStatusData() != null)
		{

			for (MtaStatus  status : App.webdata.getTrainStatusData()) 
			{
				if(status.name.contains(routeidentifier))
				{
				     app.laststatusclicked = status;
				     return status.status;
				}
			}
			
			servicestatus = Status.Current.NOSTATUS.toString();
		}
		else
		{
		     servicestatus = App.webdata.NoInternetConnection() ? Status.Current.NOINTERNET.toString() : Status.Current.LOADING.toString();
		}
		
		return servicestatus;
	}
	
	/**
	 * Same match and side effect as getServiceStatus, but returns the entry's text, and an empty
	 * string both when no list exists and when nothing matches.
	 */
	private String getServiceText(String routeidentifier)
	{       
		String servicestatus = "";
		
		//status feed lists the GS shuttle as "S"
		if(routeidentifier.equals("GS")) 
		{
			routeidentifier = "S";
		}

		if(App.webdata.getTrainStatusData() != null)
		{

			for (MtaStatus  status : App.webdata.getTrainStatusData()) 
			{
				if(status.name.contains(routeidentifier))
				{
				     app.laststatusclicked = status;
				     servicestatus = status.text;
				     break;
				}
			}
		}

		return servicestatus;
	}
	
	/**
	 * Builds a map from lowercased route name to the first three inbound local times in
	 * schedule-list order, each followed by three spaces, e.g. "t1   t2   t3   "; routes with no
	 * inbound entry get no key.
	 */
	private HashMap<String, String> getInBoundSchedule(String[] trainlines)
	{
		String times = "";
		int s =0;
		HashMap<String, String> scheduletimes = new HashMap<String, String>(); 
		List<SubwayData> schedules = _sqldata.getSchedules();
		
		for(String line : trainlines)
		{
			times = "";
			s = 0;

			for (SubwayData e : schedules) 
			{
			    if(e.getRouteID().equalsIgnoreCase(line))
			    {
			    	// Route "7" with station "701S" counts as inbound here, as does route "A" with
			    	// "A27N"; an ID ending in neither letter is skipped.
			    	if(e.getStationID().endsWith("S") && (e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[0]) ||
			    		   e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[1]) ||
			    		   e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[2]) ||
			    		   e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[3])))
			    	{
			    		times += e.getLocalTime() + "   ";
			    		++s;
			    	}
			    	else if(e.getStationID().endsWith("N") && (!e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[0]) &&
			    			  !e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[1]) &&
			    			  !e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[2]) &&
			    			  !e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[3])))
			    	{
			    		times += e.getLocalTime() + "   ";
			    		++s;
			    	}
			    	
			    	//break after 3 entries found
			    	if(s>2)
			    		break;
			    }
			}
			
			if(!times.isEmpty())
			{	
			    scheduletimes.put(line.toLowerCase(), times);
			}
		}
		
		return scheduletimes;
	}
	
	/**
	 * Mirror of getInBoundSchedule with N and S swapped: J, Z, 7 and 7X take IDs ending in N, all
	 * other routes IDs ending in S.
	 */
	private HashMap<String, String> getOutBoundSchedule(String[] trainlines)
	{
		String times = "";
		int s = 0;
		HashMap<String, String> scheduletimes = new HashMap<String, String>(); 
		
		List<SubwayData> schedules = _sqldata.getSchedules();
		
		for(String line : trainlines)
		{
			times = "";
			s = 0;

			for (SubwayData e : schedules) 
			{
			    if(e.getRouteID().equalsIgnoreCase(line))
			    {
			    	if(e.getStationID().endsWith("N") && (e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[0]) ||
			    		   e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[1]) ||
			    		   e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[2]) ||
			    		   e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[3])))
			    	{
			    		times += e.getLocalTime() + "   ";
			    		++s;
			    	}
			    	else if(e.getStationID().endsWith("S") && (!e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[0]) &&
			    			  !e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[1]) &&
			    			  !e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[2]) &&
			    			  !e.getRouteID().equalsIgnoreCase(_reverseSubwayLineNames[3])))
			    	{
			    		times += e.getLocalTime() + "   ";
			    		++s;
			    	}
			    	
			    	//break after 3 entries found
			    	if(s>2)
			    		break;
			    }
			}
			
            if(!times.isEmpty())
            {
			    scheduletimes.put(line.toLowerCase(), times);
            }
		}
		
		return scheduletimes;
	}
}
