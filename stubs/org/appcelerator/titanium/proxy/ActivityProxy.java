// Stand-in for the Titanium SDK (the host, served by no registry): an activity handed to
// JavaScript.
package org.appcelerator.titanium.proxy;

import android.app.Activity;

public class ActivityProxy {
	private final Activity activity;

	public ActivityProxy(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}
}
