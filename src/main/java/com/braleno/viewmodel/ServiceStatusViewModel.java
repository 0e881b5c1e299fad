/*
 * Answers status and detail-text queries for route groups from App.webdata's status list, matching
 * names exactly but ignoring case, and records each match in app.laststatusclicked. It also starts
 * a download only when status is missing or the cache has expired, attaches and detaches webdata
 * callbacks, and opens the detail view when matching text exists.
 */
package com.braleno.viewmodel;

import android.content.Context;

import com.braleno.data.MtaStatus;
import com.braleno.data.WebData;
import com.braleno.helper.CallBackHandler;
import com.braleno.helper.IDelegate;
import com.braleno.main.App;
import com.braleno.main.NavigationService;
import com.braleno.nytransit.Status;

public class ServiceStatusViewModel
{	
	private App app = null;
	private WebData _webdata = null;
	
	public ServiceStatusViewModel(App appcontext)
	{
		app = appcontext;
		_webdata = App.webdata; 
	}

	public String getServiceStatus(String routegroupname)
	{   
		String servicestatus = "";
		   
		//status feed lists the GS shuttle as "S"
		if("GS".equals(routegroupname)) 
		{
			routegroupname = "S";
		}

		// A null name is tolerated: "GS".equals(null) is false and equalsIgnoreCase(null) never
		// matches, so it yields NOSTATUS once status is available.
		if(App.webdata.isStatusAvailable())
		{
			for (MtaStatus  status : App.webdata.getTrainStatusData()) 
			{
				if(status.name.equalsIgnoreCase(routegroupname))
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
	
	public String getServiceText(String routegroupname)
	{   
		String servicestatus = "";
		   
		//status feed lists the GS shuttle as "S"
		if("GS".equals(routegroupname)) 
		{
			routegroupname = "S";
		}

		// Returns an empty string when the list is absent or no name matches.
		if(App.webdata.getTrainStatusData() != null)
		{
			for (MtaStatus  status : App.webdata.getTrainStatusData()) 
			{
				if(status.name.equalsIgnoreCase(routegroupname))
				{
				     app.laststatusclicked = status;
				     servicestatus = status.text;
				     break;
				     
				 }
			}
		}

	    return servicestatus;
	}
	
	public void updateWebDataCache()
	{
		if(!App.webdata.isStatusAvailable() || App.webdata.isCacheExpired())
		{
			App.webdata.downloadStatusAsync();
		}
	}
	
	public void AttachWebDataCallBack(IDelegate delegate)
	{    
		App.webdata.AttachCallBack(new CallBackHandler(delegate));
	}
	
	public void DetachWebDataCallBack()
	{
		App.webdata.detachCallBack();
	}
	
	public void showDetailsView(Context viewcontext, String lineid)
	{
		String statustext = getServiceText(lineid);

		// Navigates only when status is available and a matching entry has text; otherwise the
		// call does nothing.
		if(App.webdata.isStatusAvailable() && !statustext.isEmpty())
		{
			NavigationService.showStatusDetailsView(viewcontext, statustext);
		}
	}
}
