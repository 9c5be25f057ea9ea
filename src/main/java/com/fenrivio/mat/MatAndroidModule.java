package com.fenrivio.mat;

import com.mobileapptracker.MobileAppTracker;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiConvert;

public class MatAndroidModule extends KrollModule
{
	// Standard Debugging variables
	private static final String TAG = "MatAndroidModule";
	
	/**
	 * Null until startTracker runs; each call replaces the previous tracker.
	 */
	private MobileAppTracker mobileAppTracker= null; 
	
	/**
	 * Called by the runtime when the application is starting.
	 */
	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}
	
	/**
	 * Expects at least six arguments; a shorter array throws ArrayIndexOutOfBoundsException when a
	 * missing index is read.
	 */
	public void startTracker(Object[] args) {
		Log.d(TAG, "startTracker..."); 
		//Options
		//Index 0, 1 : tracker credentials
		//Index 2 : user Id
		//Index 3 : 1 = trackInstall, otherwise trackUpdate
		//Index 4 : 1 = debug mode
		//Index 5 : 1 = allow duplicates (only used in debug mode)
		
        mobileAppTracker = new MobileAppTracker(getActivity().getApplicationContext(), 
        		TiConvert.toString(args[0]), TiConvert.toString(args[1]));

		//Log the tracker's responses
        MyMATResponse dlg = new MyMATResponse();
        // The response handler is set before any track call so that the call's responses are
        // logged.
        mobileAppTracker.setMATResponse(dlg);

        // Duplicates are allowed only when debug mode is also on; otherwise index 5 is never read.
        if(1 == TiConvert.toInt(args[4])){
        	Log.d(TAG, "setDebugMode..."); 
    		mobileAppTracker.setDebugMode(true);
    		if(1 == TiConvert.toInt(args[5])){
    			Log.d(TAG, "setAllowDuplicates..."); 
    			mobileAppTracker.setAllowDuplicates(true);
    		}
    	}
        
        mobileAppTracker.setUserId(TiConvert.toString(args[2]));
        
        // Any value other than 1 tracks an update.
        if(1 == TiConvert.toInt(args[3])){
        	Log.d(TAG, "trackInstall..."); 
        	mobileAppTracker.trackInstall();
        } else {
        	Log.d(TAG, "trackUpdate..."); 
        	mobileAppTracker.trackUpdate();
        }
	}
}
