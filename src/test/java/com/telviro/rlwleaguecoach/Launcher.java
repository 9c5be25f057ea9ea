/*
 * Asks the package manager for the app's own launch intent, loads the activity class that intent
 * names, and has Robolectric create, start, resume and show that activity with it. The caller gets
 * the controller to read or drive the activity.
 */
package com.telviro.rlwleaguecoach;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the manifest's MAIN/LAUNCHER activity, as Android does when the app is opened.
 */
public final class Launcher {

	public static ActivityController<? extends Activity> start() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activityClass =
			Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activityClass, launch).setup();
	}
}
