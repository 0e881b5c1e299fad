/*
 * Downloads the subway status feed on a background AsyncTask, parses it with FeedXml into a list
 * of MtaStatus, and keeps that list and the download time as a five-minute cache. updateStatus
 * decides whether to fetch, and downloadStatusAsync starts a DownloadTask. Its doInBackground runs
 * downloadStatus and then parseStatus before notifying the attached CallBackHandler. Failures set
 * _isNoConnection and produce an INET_ERROR result, which onPostExecute also reports through the
 * callback.
 */
package com.braleno.data;

import android.net.Uri;
import android.os.AsyncTask;

import com.braleno.helper.CallBackHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class WebData {
	
	private CallBackHandler callback = null;
	private boolean _isServerDown = false;
	private boolean _isNoConnection = false;
	private Calendar _lastdownloadtime = null;
	/**
	 * Volatile because it is written on the background thread and read by downloadStatusAsync on
	 * the calling thread; it is true only while doInBackground runs.
	 */
	private volatile boolean isrequesting = false;
	private final Long INET_ERROR = 3L;
	private final Long INET_IGNORE = 0L;
	private final Long INET_SUCCESS = 1L;

	private List<MtaStatus> _trainstatus = new ArrayList<MtaStatus>();
	
	public void AttachCallBack(CallBackHandler cbhandler)
	{
		this.callback = cbhandler;
	}
	
	public void detachCallBack()
	{
		if(this.callback!=null){
			this.callback = null;
		}
	}
	
	/**
	 * Returns null rather than an empty list, so callers must null-check; isStatusAvailable is the
	 * boolean form of the same test.
	 */
	public List<MtaStatus> getTrainStatusData()
	{
		if(_trainstatus==null || _trainstatus.isEmpty())
		{
			return null;
		}
		return _trainstatus;
	}
	
	public boolean isStatusAvailable()
	{
		return (_trainstatus != null && !_trainstatus.isEmpty());	
	}
	
	public boolean isCacheExpired()
	{
		Calendar currenttime = Calendar.getInstance();
        // Moves now back five minutes: a download at 10:00 checked at 10:06 gives a threshold of
        // 10:01, so the cache counts as expired.
        currenttime.add(Calendar.MINUTE, -5);
        if (_lastdownloadtime == null)
        {
            return true;
        }
        return _lastdownloadtime.before(currenttime);
	}
	
	public boolean NoInternetConnection()
	{
		return this._isNoConnection;
	}
	
	public void updateStatus()
	{
		// Fetches when there is no data or the data is older than five minutes; otherwise the
		// cached list is kept.
		if(isStatusAvailable()==false || this.isCacheExpired())
		{
			this.downloadStatusAsync();
		}
	}
	
	public void downloadStatusAsync()
	{
		// Skips starting a second task while one is running; doInBackground ignores the Uri and
		// uses the address inside downloadStatus.
		if(isrequesting==false)
		{
			DownloadTask bgworker = new DownloadTask();
			bgworker.execute(Uri.parse("http://feed-api.example/api/v1/NyctFeed"));
		}
	}
	
	private String downloadStatus()
	{
		String s = "";
		HttpClient httpclient = new DefaultHttpClient();
		try
        {
            HttpResponse response = httpclient.execute(new HttpGet("http://feed-api.example/api/v1/NyctFeed"));
            
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            response.getEntity().writeTo(output);
            output.close();
            // The timestamp and the connection flag change only after the whole response body has
            // been read.
            this._lastdownloadtime = Calendar.getInstance();
            this._isNoConnection = false;  //Everything ok, reset noInternetConnectivity
            s = output.toString();
        }
        catch(IOException ioexception)
        {
        	// On an IOException the list is cleared and "" is returned, so parseStatus throws and
        	// the task ends with INET_ERROR.
        	_trainstatus.clear();
        	this._isNoConnection = true;  //Set NoInternetConnectivity
        }
		finally
		{
			httpclient.getConnectionManager().shutdown();
		}
		return s;
	}
	
	private synchronized void parseStatus(String text)
	{
		if (text.isEmpty())
           throw new IllegalArgumentException("empty string invalid");
        FeedXml feedxml = new FeedXml();
        _trainstatus = feedxml.loadStatus(text);	//Parse Status
	}
	
	private class DownloadTask extends AsyncTask<Uri, Integer, Long> {
         protected Long doInBackground(Uri... uri) {
        	String response;
        	isrequesting = true;
 			try {
 				response = downloadStatus();
 				parseStatus(response);
 			} catch (Exception e) {
 				return INET_ERROR;
 			} finally {
 				// Cleared in finally so that a failed attempt does not block later requests.
 				isrequesting = false;
 			}
 			if (callback != null) {
 				callback.invoke();
 			}
 			 
 			return INET_SUCCESS;
         }
         
         protected void onPreExecute()
         {
        	 
         }
         
		protected void onProgressUpdate(Integer... progress) {
         }
         
         // A failed download also calls back, so the caller shows the failure.
         protected void onPostExecute(Long result) {
        	 if (INET_ERROR.equals(result) && callback != null) {
        		 callback.invoke();
        	 }
         }
     }
	
}
