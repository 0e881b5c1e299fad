/*
 * Plain holder for one feed line; each field is null unless its element appeared.
 */
package com.braleno.data;

public class MtaStatus 
{
	public String name;
	public String status;
	public String text;
	public String date;
	public String time;
}
