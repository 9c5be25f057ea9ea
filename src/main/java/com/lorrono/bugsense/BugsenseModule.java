/*
 * Exposes the BugSenseHandler session calls to script; each method logs its own name and then
 * forwards its arguments to the handler.
 */
package com.lorrono.bugsense;

import com.bugsense.trace.BugSenseHandler;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class BugsenseModule extends KrollModule {
	// Standard Debugging variables
	private static final String TAG = "BugsenseModule";
	/**
	 * Called by the runtime when the application is starting.
	 */
	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}
	public void initAndStartSession(String apiKey) {
		Log.d(TAG, "initAndStartSession");
		// Starting, closing and flushing a session all pass the app's current activity, so an
		// activity must be current when script calls them.
		BugSenseHandler.initAndStartSession(TiApplication
				.getAppCurrentActivity(), apiKey);
	}
	public void closeSession() {
		Log.d(TAG, "closeSession");
		BugSenseHandler.closeSession(TiApplication
				.getAppCurrentActivity());
	}
	public void flush() {
		Log.d(TAG, "flush");
		BugSenseHandler.flush(TiApplication
				.getAppCurrentActivity());
	}
	
	public void addCrashExtraData(String key, String value){
		Log.d(TAG, "addCrashExtraData with key: " + key + " - value: " + value);
		// The pair is passed through as given, with no check on key or value.
		BugSenseHandler.addCrashExtraData(key, value);
	}
}
