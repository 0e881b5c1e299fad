/*
 * Static helpers that open app screens or the store page by building an intent and starting it
 * from a context. showHomeView, showAboutView and showMarketPlace add FLAG_ACTIVITY_NEW_TASK,
 * which Android requires when an activity is started from a non-activity context. showMarketPlace
 * has no context parameter and uses appcontext, which App.onCreate sets.
 */
package com.braleno.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.braleno.views.SettingsActivity;
import com.braleno.views.StatusDetailsActivity;
import com.braleno.views.StripMapActivity;
import com.braleno.views.mainscreen.HomeActivity;

public class NavigationService {
	/**
	 * Null until App.onCreate assigns it; showMarketPlace throws a NullPointerException if it is
	 * called before that.
	 */
	public static Context appcontext = null;
	public static void showLineMap(Context context, int iconresourceid, String linename, int color)
	{
		// The three extras go under the keys "resid", "routename" and "routecolor", which the
		// target activity must read by name.
		Intent intent = new Intent(context, StripMapActivity.class);
    	intent.putExtra("resid", iconresourceid); //Optional parameters
    	intent.putExtra("routename", linename); //Optional parameters
    	intent.putExtra("routecolor", color); //Optional parameters
    	context.startActivity(intent);
	}
	
	public static void showHomeView(Context context)
	{
		Intent intent = new Intent(context, HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	public static void showStatusDetailsView(Context currentcontext, String htmlmarkup)
	{
		Intent intent = new Intent(currentcontext, StatusDetailsActivity.class);
		// The markup is passed as a string extra under the key "web".
		intent.putExtra("web", htmlmarkup);
		currentcontext.startActivity(intent);
	}
	
	public static void showAboutView(Context context)
	{
		// Despite the method name, the screen this opens is SettingsActivity.
		Intent intent = new Intent(context, SettingsActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	public static void showMarketPlace()
	{
		Uri marketplaceuri = Uri.parse("http://play.google.com/store/apps/details?id=com.braleno.main");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(marketplaceuri);
		appcontext.startActivity(intent);
	}
}
