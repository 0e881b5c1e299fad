/*
 * Serves station data for a map: the constructor opens the database, lookupSchedule loads
 * schedules for a platform coordinate, and the getters read the first loaded schedule, the web
 * status list and up to three times per route and direction. Unlike LineSelectorViewModel,
 * lookupSchedule here does not request a status update, so status getters show whatever list
 * webdata already has.
 */
package com.braleno.viewmodel;

import com.google.android.gms.maps.model.LatLng;
import com.braleno.data.MtaStatus;
import com.braleno.data.SqlData;
import com.braleno.data.SubwayData;
import com.braleno.data.WebData;
import com.braleno.main.App;
import com.braleno.nytransit.Status;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MapViewModel
{	
	private App app = null;
	private WebData _webdata = null;
	private SqlData _sqldata = null;
	
	/**
	 * Route IDs J, Z, 7 and 7X whose N/S station suffix is flipped when splitting schedules into
	 * inbound and outbound.
	 */
	private String[] _reverseSubwayLineNames = new String[4];

	public MapViewModel(App appcontext)
	{
		app = appcontext;
		_webdata = App.webdata;
		_sqldata = App.sqldata;
		_reverseSubwayLineNames[0] = "J";
		_reverseSubwayLineNames[1] = "Z";
		_reverseSubwayLineNames[2] = "7";
		_reverseSubwayLineNames[3] = "7X";
		
		// Runs initDatabase while constructing, before any lookup through this model.
		tryOpenDatabase();
	}
	
	public StationScheduleViewModel getScheduleViewModel()
	{
		return app.stationScheduleViewModel();
	}
	
	public void lookupSchedule(LatLng  platformlatlng)
	{
		if(null != platformlatlng)
		{
			// Locale.US keeps the decimal point a period, so parseDouble accepts the formatted
			// text; values round to six places, e.g. 40.75270049 becomes 40.752700.
			DecimalFormat d = new DecimalFormat("00.000000", new DecimalFormatSymbols(Locale.US));
			String latformat = d.format(platformlatlng.latitude);
			double lat = Double.parseDouble(latformat);
			String lonformat = d.format(platformlatlng.longitude);
			double lon = Double.parseDouble(lonformat);
			_sqldata.lookupSchedule(lat, lon, true);
		}
	}

	public void tryOpenDatabase()
	{
		_sqldata.initDatabase();
	}
	
	public String getStationName()
	{
        String  stopname = "";
		
		if(_sqldata.getSchedules()!=null && !_sqldata.getSchedules().isEmpty())
        {
        	// Only the first loaded schedule supplies the name; with none loaded the result stays
        	// empty.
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
			// Uses the first character of the station ID as the route key, so "D15S" looks up "D";
			// an empty station ID would throw.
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
	 * Picks the first status entry whose name contains the route ID, so "2" also matches a name
	 * such as "123", and stores it in app.laststatusclicked before returning its status.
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
			
			// Status list present but no entry matched.
			servicestatus = Status.Current.NOSTATUS.toString();
		}
		else
		{
		     // No list yet: NOINTERNET if webdata reports no connection, otherwise LOADING.
		     servicestatus = App.webdata.NoInternetConnection() ? Status.Current.NOINTERNET.toString() : Status.Current.LOADING.toString();
		}
		
		return servicestatus;
	}
	
	/**
	 * Same lookup as getServiceStatus returning the entry's text; an absent list and a missed
	 * match both give an empty string.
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
	 * For each route, scans schedules in list order and keeps the first three inbound local times,
	 * each followed by three spaces, under the lowercased route name; routes with none are left
	 * out.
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
			    	// J, Z, 7 and 7X count an S-suffixed station ID as inbound, other routes an
			    	// N-suffixed one, so route "L" with "L08N" is kept.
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
	 * Outbound counterpart with the suffixes reversed; the schedule list must be non-null or the
	 * loop throws.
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
