// Stand-in for the Titanium SDK (the host, served by no registry): a view proxy keeps its creation
// dict's keys as properties and the activity it was created in.
package org.appcelerator.titanium.proxy;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.view.TiUIView;

public abstract class TiViewProxy {
	private final KrollDict properties = new KrollDict();
	private final Activity activity = TiApplication.getAppCurrentActivity();

	public void handleCreationDict(KrollDict dict) {
		properties.putAll(dict);
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public Activity getActivity() {
		return activity;
	}

	public abstract TiUIView createView(Activity activity);
}
