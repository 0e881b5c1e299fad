/*
 * Application subclass that builds shared state once per process. onCreate gives the application
 * context to NavigationService and creates the static WebData and SqlData, so other code reaches
 * them through the App class without holding the instance. Each view-model getter creates its view
 * model on the first call and returns that same cached instance on every later call.
 */
package com.braleno.main;

import android.app.Application;
import android.content.Context;

import com.braleno.data.DatabaseHelper;
import com.braleno.data.MtaStatus;
import com.braleno.data.SqlData;
import com.braleno.data.WebData;
import com.braleno.helper.UiManager;
import com.braleno.viewmodel.AboutViewModel;
import com.braleno.viewmodel.LineSelectorViewModel;
import com.braleno.viewmodel.MapViewModel;
import com.braleno.viewmodel.NearbyStationsViewModel;
import com.braleno.viewmodel.ServiceStatusViewModel;
import com.braleno.viewmodel.SettingsViewModel;
import com.braleno.viewmodel.StationScheduleViewModel;
import com.braleno.viewmodel.StatusDetailsViewModel;

public class App extends Application {
	/**
	 * Static, so onCreate sets it once per process and other code reads it through the class.
	 */
	public static WebData webdata = null;
	public UserSetting localsettings = null;
	public static SqlData sqldata = null;
	public MtaStatus laststatusclicked = null;
	public Context context = null;

	/**
	 * Passed to DatabaseHelper when the local database is set up in onCreate.
	 */
	private final String _feedversion = "2.0.5.38";
	private Object _latlng = null;
	private AboutViewModel _aboutViewModel = null;
	private LineSelectorViewModel _lineSelectorViewModel = null;
	private MapViewModel _mapViewModel = null;
	private StationScheduleViewModel _stationScheduleViewModel = null;
	private NearbyStationsViewModel _nearbyStationsViewModel = null;
	private ServiceStatusViewModel _serviceStatusViewModel = null;
	private StatusDetailsViewModel _statusDetailsViewModel = null;
	private SettingsViewModel _settingsViewModel = null;
	private int _defaultagency = -1;
	private UiManager _uimanager = null; 
	
	public App()
	{
	}
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		context = getApplicationContext();
		// Must be set before NavigationService.showMarketPlace runs, because that method starts
		// its intent from this context.
		NavigationService.appcontext = context; //Set app context for navigation service
		webdata = new WebData();	//Initialize web data
		// Relies on the context captured two lines above.
		sqldata = new SqlData(new DatabaseHelper(context, _feedversion));	//Initialize local data
	}
	
	public AboutViewModel aboutViewModel()
	{
		// The first call builds the view model with this App and stores it; later calls skip
		// construction and return the stored one.
		if(_aboutViewModel==null)
		{
			_aboutViewModel = new AboutViewModel(this);
		}
		
		return _aboutViewModel;
	}
	
	public LineSelectorViewModel lineSelectorViewModel()
	{
		if(_lineSelectorViewModel==null)
		{
			_lineSelectorViewModel = new LineSelectorViewModel(this);
		}
		
		return _lineSelectorViewModel;
	}
	
	public MapViewModel mapViewModel()
	{
		if(_mapViewModel==null)
		{
			_mapViewModel = new MapViewModel(this);
		}
		
		return _mapViewModel;
	}
	
	public StationScheduleViewModel stationScheduleViewModel()
	{
		if(_stationScheduleViewModel==null)
		{
			_stationScheduleViewModel = new StationScheduleViewModel(this);
		}
		
		return _stationScheduleViewModel;
	}
	
	public ServiceStatusViewModel serviceStatusViewModel()
	{
		if(_serviceStatusViewModel==null)
		{
			_serviceStatusViewModel = new ServiceStatusViewModel(this);
		}
		
		return _serviceStatusViewModel;
	}
	
	public NearbyStationsViewModel nearbyStationsViewModel()
	{
		if(_nearbyStationsViewModel==null)
		{
			// Unlike the other getters, this one builds its view model without a reference to App.
			_nearbyStationsViewModel = new NearbyStationsViewModel();
		}
		
		return _nearbyStationsViewModel;
	}
	
	public StatusDetailsViewModel statusDetailsViewModel()
	{
		if(_statusDetailsViewModel==null)
		{
			_statusDetailsViewModel = new StatusDetailsViewModel(this);
		}
		
		return _statusDetailsViewModel;
	}
}
