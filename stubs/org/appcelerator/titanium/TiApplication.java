// Stand-in for the Titanium SDK (the host, served by no registry): the application keeps the app
// info and stylesheet that its subclass sets, and the root activity that is in front.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

import org.appcelerator.kroll.common.Log;

public abstract class TiApplication extends Application {
	private static final String TAG = "TiApplication";
	private static TiApplication tiApp;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	private Activity currentActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		tiApp = this;
	}

	public static Activity getAppCurrentActivity() {
		return tiApp == null ? null : tiApp.currentActivity;
	}

	void setCurrentActivity(Activity activity) {
		currentActivity = activity;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public TiStylesheet getStylesheet() {
		return stylesheet;
	}

	protected void postAppInfo() {
		Log.i(TAG, appInfo.getName() + " " + appInfo.getVersion());
	}

	protected void postOnCreate() {
		Log.i(TAG, "created with stylesheet " + stylesheet.getClass().getName());
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
