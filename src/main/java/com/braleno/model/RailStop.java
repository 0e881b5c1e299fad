/*
 * Value object for one rail stop: name, route, coordinates, transfer text and weekday/weekend stop
 * codes, all set in the constructor. The getters fill in values lazily. getLatLng builds the map
 * coordinate on first use, and the string getters replace a null with an empty string and store
 * it.
 */
package com.braleno.model;

import com.google.android.gms.maps.model.LatLng;

public class RailStop {

    private String _stopname;
    private String _transfer;
    private double _lat;
    private double _long;
    private String _routeid;
    private int _weekdaystop = -1;	//set default status or closed
    private int _weekendstop = -1;	//set default status or closed
    private LatLng _latlng;

    public RailStop(String name, String routeid, double latitude, double longitude, String routetransfer, int weekdaystop, int weekendstop)
    {
        this._stopname = name;
        this._routeid = routeid;
        this._transfer = routetransfer;
        this._lat = latitude;
        this._long = longitude;
        this._weekdaystop = weekdaystop;
        this._weekendstop = weekendstop;
    }
    
    /**
     * The first call builds the LatLng from the stored latitude and longitude; later calls return
     * the same object.
     */
    public LatLng getLatLng()
    {
    	if(this._latlng==null)
    	{
    		_latlng = new LatLng(_lat,_long);
    	}
    	
    	return this._latlng;
    }
    
    public String getStopName()
    {
    	// A null name is replaced with "" and stored, so callers never receive null.
    	if(this._stopname==null)
    	{
    		this._stopname="";
    	}
    	return this._stopname;
    }
    
    public String getTransfer()
    {
    	if(this._transfer==null)
    	{
    		this._transfer="";
    	}
    	return this._transfer;
    }
    
    public int getWeekDayStop()
    {
    	return this._weekdaystop;
    }
    
    public int getWeekEndStop()
    {
    	return this._weekendstop;
    }
}
