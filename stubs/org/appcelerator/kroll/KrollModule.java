// Stand-in for the Titanium SDK (the host, served by no registry): a native module. One created
// while a root activity is in front hears that activity's start and stop.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public class KrollModule {
	private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<>();
	private final KrollObject krollObject = new KrollObject();

	public KrollModule() {
		Activity activity = TiApplication.getAppCurrentActivity();
		if (activity instanceof TiRootActivity) {
			((TiRootActivity) activity).addLifecycleModule(this);
		}
	}

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.put(info.getId(), info);
	}

	public static Map<String, KrollModuleInfo> getCustomModuleInfos() {
		return customModuleInfos;
	}

	public Activity getActivity() {
		return TiApplication.getAppCurrentActivity();
	}

	public KrollObject getKrollObject() {
		return krollObject;
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}
}
