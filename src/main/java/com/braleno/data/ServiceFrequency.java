/*
 * Maps a Calendar instant to a headway in minutes (45, 40, 30 or 20) from its day of week and
 * minute of day. It also maps the instant to a service type code: 0 for weekdays, 1 for Saturday
 * and 2 for Sunday. The instance holds only constant boundaries, so calls share no changing state.
 */
package com.braleno.data;

import java.util.Calendar;

public class ServiceFrequency 
{
	/**
	 * Boundaries are minutes after midnight, for example 1320 = 22 × 60 and 390 = 6 × 60 + 30.
	 */
	private final double LateNightMinutes = 1320; //22:00 to 24 : 00
	private final double MorningRushMinutes = 390; //00:00 to 06:30
	private final double DayTimeMinutes = 600; // 06:30 to 10:00
	private final double EveningRushMinutes = 900; // 10:00 to 15:00 
	
	public ServiceFrequency() 
	{
	}
	
	/**
	 * Weekends give 45 at or after minute 1320 or at or before minute 390, and 30 otherwise.
	 * Weekdays give 40 in that same window, then 20 up to 599, 30 from 600 to 899, and 20 from 900
	 * to 1319. Minute 390 takes the first branch because it is tested first. Example: Tuesday
	 * 11:45 is minute 705, so the result is 30.
	 */
	public short getTimeInterval(Calendar currentdate)
	{
		short frequency = 45;
		double minutes = calculateMinutes(currentdate);
		
		//Condition to check the minutes of the day.
		switch(currentdate.get(Calendar.DAY_OF_WEEK))
		{
		    case Calendar.SUNDAY:
		    case Calendar.SATURDAY:
		    	//Late night and Morning Rush.
		    	if((minutes >= LateNightMinutes && minutes <= 24 * 60) || 
		    	   (minutes >= 0.0    && minutes <= MorningRushMinutes))
		    		frequency = 45;
		    	else
		    		frequency = 30;
		    	break;
			case Calendar.MONDAY: 			
			case Calendar.TUESDAY:
			case Calendar.WEDNESDAY:
			case Calendar.FRIDAY:
			case Calendar.THURSDAY:
				//Late Night
				if((minutes >= LateNightMinutes && minutes <= 24 * 60) || 
				   (minutes >= 0.0    && minutes <= MorningRushMinutes))
					frequency = 40;
				//Morning Rush
				else if((minutes >= MorningRushMinutes && minutes < DayTimeMinutes))
					frequency = 20;
				//Day Time
				else if((minutes >= DayTimeMinutes && minutes < EveningRushMinutes ))
					frequency = 30;
				//Evening Rush
				else if((minutes >= EveningRushMinutes))
					frequency = 20;
				else
					frequency = 20;
		     	break;
		    default:
		        break;
		}
		return frequency;
	}
	
	public int getServiceType(Calendar dayofweek) 
	{
		int typeofservice = 0;
		switch(dayofweek.get(Calendar.DAY_OF_WEEK))
		{
			case Calendar.SUNDAY: 
				typeofservice = 2;
				break;
			case Calendar.SATURDAY:
				typeofservice = 1;
				break;
			case Calendar.MONDAY: 		
			case Calendar.TUESDAY:
			case Calendar.WEDNESDAY:
			case Calendar.FRIDAY:
			case Calendar.THURSDAY:
				typeofservice = 0;
				break;
		}
		return typeofservice;
	}
	
	/**
	 * Gives the same value as calculateMinutes, in the range 0 to 1439.
	 */
	public double getMinutesOfTheDay(Calendar datetime)
	{
		int hours = datetime.get(Calendar.HOUR_OF_DAY);
		int mins = datetime.get(Calendar.MINUTE);
		return (hours * 60) + mins;
	}
	
	//
	// Converts the time of day to minutes on a 24 hour clock.
	// IE: 11:45 am should read 705 minutes.
	//
	private double calculateMinutes(Calendar timevalue)
	{
		double hours = timevalue.get(Calendar.HOUR_OF_DAY) * 60;
		double minutes = (timevalue.get(Calendar.MINUTE) % 60);
		return hours + minutes;
	}
}
