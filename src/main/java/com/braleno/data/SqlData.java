/*
 * Runs schedule and route lookups against the read-only database that DatabaseHelper installs and
 * opens. initDatabase must run first, because it stores the handle that lookupSchedule and
 * getRouteStops query; until then _sqlitedb is null. lookupSchedule takes the current time and
 * headway from ServiceFrequency and fills schedulequery for a window of one headway. It queries
 * again from minute 0 when the window crosses midnight, and keeps the rows and their distinct
 * routes in fields that getSchedules and getDistinctRoutes return. getRouteStops returns the stops
 * of one route.
 */
package com.braleno.data;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.braleno.helper.CallBackHandler;
import com.braleno.model.RailStop;
import com.braleno.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SqlData 
{
	/**
	 * ServiceFrequency holds no changing state, so one shared instance serves every SqlData.
	 */
	private static final ServiceFrequency _service = new ServiceFrequency();
	private final String TAG = "SqlData";
	private SQLiteDatabase _sqlitedb;
	private final DatabaseHelper _dbhelper;
	private CallBackHandler callback = null;
	private List<SubwayData> arrivalschedule = new ArrayList<SubwayData>();
	private String[] _distinctroutes = null;
	private List<Object> railschedule = new ArrayList<Object>();
	
	private final String CALENDARDATES = "`7270DCF1`";
	private final String ServiceID = "`1B9EC`";
	private final String Date = "`2707B`";
	private final String ExceptionType = "`3E723`";
	
	private final String AgencyID = "`45DE5`";
	
	private final String PLATFORMS = "`76AD59AD`";
	private final String ParentID = "`B89E3B`";
	private final String StationID = "`4438O`";
	private final String StationLat = "`AF6E1`";
	private final String StationLong = "`C90B7`";
	private final String StationName = "`3F62B9`";
	
	private final String RailPlatforms = "`BDF82023`";
	private final String RailStationID = "`F57A5`";
	private final String RailStationLat = "`76D3G`";
	private final String RailStationLong = "`4B0DA`";
	private final String RailStationName = "`7217C`";
	
	private final String SCHEDULES = "`1DB3940E`";
	/**
	 * These reuse the PLATFORMS names. NATURAL JOIN pairs columns that have equal names, so these
	 * shared names are what link platforms to schedules.
	 */
	private final String Schedule_ParentID = "`B89E3B`";
	private final String Schedule_StationID = "`4438O`";
	private final String RouteId = "`DFA8D1`";
	private final String ServiceType = "`6EA635`";
	private final String ArrivalTime = "`071145`";
	
	private final String RailSchedules = "`46366DFB`";
	/**
	 * Equal names also drive the rail NATURAL JOINs: RailSch_StationID matches RailStationID,
	 * RailTripId matches Tripid, and TripServiceID matches ServiceID in the calendar table.
	 */
	private final String RailSch_StationID = "`F57A5`";
	private final String RailTripId = "`2FD588`";
	private final String RailDepartureTime = "`BB24A`";
	private final String RailArrivalTime = "`8E03LZ`";
	private final String StopSequence = "`791754`";

	private final String RailTrips = "`8743E483`";
	private final String RailRouteId = "`A969A`";
	private final String Tripid = "`2FD588`";
	private final String TripServiceID = "`1B9EC`";
	private final String HeadSign = "`B3EDJ`";
	private final String Direction = "`4F9EF`";
	
	private final String SUBWAYROUTES = "`2D389C6C`";
	private final String SubwayRoutes_RouteId = "`21A78B`";
	/**
	 * Autonumber below uses the same name, and getRouteStops orders its rows by it.
	 */
	private final String SubwayRoutes_Id = "`B9037F`";
	private final String Transfer = "`93EFB2`";
	
	private final String Autonumber = "`B9037F`";
	private final String WeekDayStop = "`E6CF27`";
	private final String WeekEndStop = "`G84AD3`";
	
	// Arrivals at a station location for a service type between two minutes of the day.
	private final String schedulequery = "SELECT " + Schedule_StationID + ", " +
											StationLat +  ", " +
											StationLong + ", " +
											StationName + ", " +
											RouteId + ", " +
											ServiceType + ", " +	
											ArrivalTime +
									        " FROM " + PLATFORMS + " NATURAL JOIN " + SCHEDULES +
									        	"WHERE ( " + StationLat + " = %s AND " + StationLong + " = %s " +
									        		"AND " + ServiceType + " = %s " + 
									        		"AND " + ArrivalTime + " >= %s " +
									        		"AND " + ArrivalTime + " <= %s)" +
									      "ORDER BY " + ArrivalTime + "ASC";

	
	/**
	 * Each half of the UNION has five %s slots, in the order date, latitude, longitude, lowest
	 * arrival and highest arrival, so String.format needs ten arguments. Both halves filter the
	 * same way with the agency fixed at 2. The second half puts literal values in its last four
	 * columns in place of head sign, service, arrival time and direction.
	 */
	private final String railquery = "SELECT " + "DISTINCT " + RailSch_StationID + ", " + 
										RailStationLat +  ", " +
										RailStationLong + ", " +
										RailStationName + ", " +
										RailRouteId + ", " + 	
										HeadSign + ", " + 
										ServiceID + ", " + 
										RailArrivalTime + ", " + 
										Direction +
									" FROM " + RailPlatforms + " NATURAL JOIN " + RailSchedules + " NATURAL JOIN " + 
										RailTrips + " NATURAL JOIN " + CALENDARDATES +
									" WHERE " + AgencyID + " = 2 " + 
									    "AND " + Date + " = %s " +
										"AND ( " + RailStationLat + " = %s AND " + RailStationLong + " = %s " + 
												"AND " + RailArrivalTime + " >= %s " + 
												"AND " + RailArrivalTime + " <= %s) " + 													
									"union " + 
									"SELECT " + "DISTINCT " + RailSch_StationID + ", " + 
										RailStationLat +  ", " +
										RailStationLong + ", " +
										RailStationName + ", " +
										RailRouteId + ", " + 	
										"'headsign'" + ", " + 
										"'service'" + ", " + 
										"9999" + ", " + 
										"3 " + 
									" FROM " + RailPlatforms + " NATURAL JOIN " + RailSchedules + " NATURAL JOIN " + 
										RailTrips + " NATURAL JOIN " + CALENDARDATES +
									" WHERE " + AgencyID + " = 2 " + 
									    "AND " + Date + " = %s " +
										"AND ( " + RailStationLat + " = %s AND " + RailStationLong + " = %s " + 
												"AND " + RailArrivalTime + " >= %s " + 
												"AND " + RailArrivalTime + " <= %s)";											
									    
									
	public byte DATABASE_CHECK_PASSED = -1;
	
	public SqlData(DatabaseHelper databasehelper) 
	{
		_dbhelper = databasehelper;
	}

	/**
	 * An IOException reaching here is only logged. getSQLDatabase() is still called, and it opens
	 * the file read-only when the helper holds no handle.
	 */
	public void initDatabase()
	{
		try 
    	{
			_dbhelper.tryConnectToDataBase();
		} 
    	catch (IOException e) 
    	{
    		LogUtil.LOGI("Database Install Error", "o1nmrdslma.db");
		}
    	_sqlitedb = _dbhelper.getSQLDatabase();
	}
    
    /**
     * Reports on the helper's handle, which is the one initDatabase stored in _sqlitedb until
     * openDatabase replaces it.
     */
    public boolean isDatabaseOpen()
    {
    	return _dbhelper.isOpen();
    }
	
	/**
	 * The helper gets a new handle, but _sqlitedb is not reassigned, so the queries here keep
	 * using the handle from initDatabase.
	 */
	public void openDatabase()
	{
		_dbhelper.open();
	}
	
	/**
	 * Returns the list itself, not a copy; each lookupSchedule replaces it.
	 */
	public List<SubwayData> getSchedules()
	{
		return arrivalschedule;
	}
	
	/**
	 * Null until lookupSchedule has run once.
	 */
	public String[] getDistinctRoutes()
	{
		return _distinctroutes;
	}
	
	/**
	 * Results are stored for getSchedules and getDistinctRoutes rather than returned. They hold
	 * arrivals at exactly the given coordinates within one headway from now.
	 */
	public void lookupSchedule(double latitude, double longitude, boolean isync)
	{
		// Empties the old list in place, so a caller still holding it from getSchedules sees it
		// empty. The field then points to a new list in the finally block.
		if( !arrivalschedule.isEmpty() ) arrivalschedule.clear();
		
		Calendar now = Calendar.getInstance();
		short interval = _service.getTimeInterval(now);
		int typeofservice = _service.getServiceType(now); //0 mean weekdays.
		// Minutes of the day run from 0 to 1439, which fits in a short.
		short minsofday = (short)_service.getMinutesOfTheDay(now);
		
		// 1440 is the number of minutes in a day; a range that runs past midnight
		// is looked up again from minute 0.
		int range = minsofday + interval;
		
		Cursor resultcursor = null;
		// Values are written into the SQL text rather than bound. Latitude and longitude print
		// through Double.toString and must equal the stored values exactly to match.
		String dataquery = String.format(schedulequery, latitude, longitude,
	    						typeofservice, minsofday, range);
		
		List<SubwayData> resultschedule = new ArrayList<SubwayData>();
		try
		{		
            resultcursor = _sqlitedb.rawQuery(dataquery, null);
            while (resultcursor.moveToNext()) 
            {
            	String stationid = resultcursor.getString(0);
            	double stationlat = resultcursor.getDouble(1);
            	double stationlong = resultcursor.getDouble(2);
            	String stationname = resultcursor.getString(3);
            	String route = resultcursor.getString(4);
            	// Service type is read as a short and narrowed to a byte; arrival time is minutes
            	// after midnight.
            	byte servicetype = (byte)resultcursor.getShort(5);
            	short arrivaltime = resultcursor.getShort(6);
            	LogUtil.LOGD(TAG, "StationID: " + stationid + " Latitude: " + stationlat + " Longitude: " + stationlong + " StationName: " + stationname);
            	resultschedule.add(new SubwayData(route, stationid, stationlat, stationlong, servicetype, arrivaltime, stationname));
            }
            
            // Example: Saturday 23:50 is minute 1430 and the headway is 45, so range is 1475. The
            // first query covers 1430 to 1475 and this one covers 0 to 35. A range of exactly 1440
            // does not trigger it.
            if( range > 1440 )
            {
            	String schedulequery2 = String.format(schedulequery, latitude, longitude,
						typeofservice, 0, range % 1440);
            	// The first cursor is closed before the variable is reused; otherwise it would
            	// stay open.
            	resultcursor.close();
            	resultcursor = _sqlitedb.rawQuery(schedulequery2, null);
            	while (resultcursor.moveToNext()) 
                {
                	String stationid = resultcursor.getString(0);
                	double stationlat = resultcursor.getDouble(1);
                	double stationlong = resultcursor.getDouble(2);
                	String stationname = resultcursor.getString(3);
                	String route = resultcursor.getString(4);
                	byte servicetype = (byte)resultcursor.getShort(5);
                	short arrivaltime = resultcursor.getShort(6);
                	LogUtil.LOGD(TAG, "StationID: " + stationid + " Latitude: " + stationlat + " Longitude: " + stationlong + " StationName: " + stationname);
                	resultschedule.add(new SubwayData(route, stationid, stationlat, stationlong, servicetype, arrivaltime, stationname));
                }
            }

		}
		catch(SQLException ex)
		{
			// The error is only logged. Rows read before it are still kept, because the finally
			// block publishes whatever was gathered.
			LogUtil.LOGD("SQL Error", ex.getMessage());
		}
		finally
		{
			if (resultcursor != null && !resultcursor.isClosed()) { resultcursor.close();  }
			
			//set the schedule data.
			arrivalschedule = resultschedule;
			// With no rows this yields an empty array, not null.
			_distinctroutes = distinctRoutes(resultschedule);
		}
	}
	
	public String getVersion()
	{
		return _dbhelper.getFeedVersion();
	}
	
	/**
	 * Route IDs are deduplicated through HashMap keys, so the array follows hash order rather than
	 * schedule order, and a null ID appears once as null. A null list gives a one-element array
	 * holding null.
	 */
	public String[] distinctRoutes(List<SubwayData> list)
	{
		String[] distinctroutes = null;
		if( list != null )
		{
			HashMap<String,Integer> routes = new HashMap<String,Integer>();
			for(SubwayData data : list)
			{
				String id = data.getRouteID();
				if( !routes.containsKey(id) )
					routes.put(id, 1);
			}
			int elements = routes.size();
			return routes.keySet().toArray(new String[elements]);
		}
		else
			distinctroutes = new String[1];
		return distinctroutes;
	}

	/**
	 * routeid is bound as a parameter through String.valueOf, so a null value is sent as the text
	 * "null".
	 */
	public List<RailStop> getRouteStops(String routeid)
	{
		String query = "SELECT DISTINCT " + SubwayRoutes_RouteId + "," + StationName + ", " + Transfer + ", " +
										StationLat + ", " + StationLong + ", " + WeekDayStop + ", " +
										WeekEndStop + ", " + Autonumber + " FROM " + SUBWAYROUTES + " NATURAL JOIN " + 
										PLATFORMS +" WHERE " + SubwayRoutes_RouteId + " = ? " + "ORDER BY " + Autonumber;
		
		Cursor resultcursor = null;

		List<RailStop> routestops = new ArrayList<RailStop>();
		try
		{		
            resultcursor = _sqlitedb.rawQuery(query, new String[] { String.valueOf(routeid) });
            while (resultcursor.moveToNext()) 
            {
            	// Autonumber is selected and used for ordering but never read. Because DISTINCT
            	// spans all eight columns, rows that differ only in Autonumber are all kept.
            	String route = resultcursor.getString(0);
            	String stationname = resultcursor.getString(1);
            	String transfer = resultcursor.getString(2);
            	
            	double stationlat = resultcursor.getDouble(3);
            	double stationlong = resultcursor.getDouble(4);
            	int weekdaystop = resultcursor.getInt(5);
            	int weekendstop = resultcursor.getInt(6);
            	LogUtil.LOGD(TAG, "RouteID: " + route + " ParentID: " + stationlat + " Longitude: "
	            					+ stationlong + " StationName: " + stationname);
            	routestops.add(new RailStop(stationname, route, stationlat, stationlong, 
            								transfer, weekdaystop, weekendstop));
            }
		}
		catch(SQLException ex)
		{
			LogUtil.LOGD("SQL Error", ex.getMessage());
		}
		finally
		{
			if (resultcursor != null && !resultcursor.isClosed()) { resultcursor.close();  }
		}
		return routestops;
	}
}
