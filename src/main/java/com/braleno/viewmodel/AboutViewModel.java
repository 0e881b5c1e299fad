package com.braleno.viewmodel;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.braleno.data.SqlData;
import com.braleno.main.App;

public class AboutViewModel
{	
	private App app = null;
	private SqlData _sqldata = null;
	
	public AboutViewModel(App appcontext)
	{
		app = appcontext;
		// Copies App.sqldata once; later reassignments of that static are not seen here.
		_sqldata = App.sqldata;
	}
	
	public String getFeedVersion()
	{
		return _sqldata.getVersion();
	}
	
	public String getCoreVersion()
	{
		String versionname ="0.0.0.0";
    	
		try 
		{
			PackageInfo pinfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
			versionname = pinfo.versionName;
		} 
		catch (PackageManager.NameNotFoundException ex) 
		{
			ex.printStackTrace();
		}
		
		return versionname;
	}
}
