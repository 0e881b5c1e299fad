/*
 * Holds one arrival of a route at a station, with the time stored as minutes after midnight.
 * getLocalTime renders that time as 12-hour h:mm text. compareTo orders arrivals only by the hour
 * bucket from getHour, so arrivals in the same hour compare equal.
 */
package com.braleno.data;

import com.braleno.utils.LogUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SubwayData implements Comparable
{
	public String _StrRouteID;
	public String _StrStationID;
	public byte _IntServiceType;
	public short _arrivalTime;
	public String _strStopName;
	public double _stationLat, _stationLong;
	
	public SubwayData() {}
	
	public SubwayData(String routeid, String stationid, double stationlat, 
		double stationlong, byte servicetype, short arrivaltime, String stopname)
	{
		_StrRouteID = routeid;
		_StrStationID = stationid;
		_IntServiceType = servicetype;
		_arrivalTime = arrivaltime;
		_strStopName = stopname;
		_stationLat = stationlat;
		_stationLong = stationlong;
	}
	
	public String getRouteID()
	{
		return _StrRouteID;
	}
	
	public String getStationID()
	{
		return _StrStationID;
	}
	
	public String getLocalTime()
	{
		return convertMinutesToTime(_arrivalTime);
	}
	
	public String getStopName()
	{
		return _strStopName;
	}
	
	public int getHour()
	{
		return getHour(_arrivalTime);
	}
	
	//
	// Returns the arrival's hour for times from 2:00 on, otherwise 24.
	protected int getHour(short time)
	{
		int hoursinday = 24;
		// Integer division happens before the float conversion. So 119 gives 1, which returns 24,
		// and 120 gives 2, which returns 2; arrivals just past midnight sort after the evening.
		float possibleresult = time / 60;
		if( possibleresult > 1F )
			hoursinday = (int) possibleresult;
		return hoursinday;
	}
	
	//
	//Translate the given minutes to a time.
	protected static String convertMinutesToTime(short mins)
	{
		int hours = mins / 60;
		int minutes = mins % 60;
		String ft = String.format("%s:%s", hours, minutes);

		try
		{
			DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy h:mm", Locale.ENGLISH);
			Date date = sdf.parse("01/01/2014 " + ft);
			// This formatter uses the default locale, unlike the parser.
			sdf = new SimpleDateFormat("h:mm");
			ft = sdf.format(date);
		}
		catch(ParseException e)
		{
			LogUtil.LOGV("Parse Error", e.getMessage());
		}
		
		return ft;
	}

	/**
	 * An object that is not a SubwayData compares as 0. A null argument passes the cast and then
	 * throws NullPointerException at getHour.
	 */
	@Override
	public int compareTo(Object o) 
	{
		int compare = 0;
		try
		{
			SubwayData d = (SubwayData)o;
			if(getHour() < d.getHour())
				compare = -1;
			else if(getHour() != d.getHour())
				compare = 1;
		}
		catch(ClassCastException e){}
		
		return compare;
	}
}
