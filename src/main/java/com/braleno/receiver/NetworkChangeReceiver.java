package com.braleno.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Listens for network availabilty changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver
{
	private NetworkChangeListener networkChangeListener;
	private boolean _connected;

	/**
	 * Instantiates a new receiver with a listener.
	 * 
	 * @param networkChangeListener
	 *            the listener for receiver to dispatch network status
	 *            change to.
	 */
	public NetworkChangeReceiver(NetworkChangeListener networkChangeListener)
	{
		this.networkChangeListener = networkChangeListener;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
		// With no active network the NetworkInfo is null, which counts as disconnected.
		_connected = null != netInfo && netInfo.isConnected();
		// The listener gets the raw NetworkInfo, which may be null, so it must handle the
		// no-network case itself.
		networkChangeListener.onNetworkChange(netInfo);
	}

	public interface NetworkChangeListener
	{
		public void onNetworkChange(NetworkInfo networkInfo);
	}
}
