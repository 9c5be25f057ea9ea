// Stand-in for the Titanium SDK (the host, served by no registry): the launcher activity. It takes
// its window from the app info, is the current activity while in front, and hands its start and
// stop to the modules created while it was.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;

public class TiRootActivity extends Activity {
	private final List<KrollModule> lifecycleModules = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		TiApplication app = (TiApplication) getApplication();
		if (app.getAppInfo().isNavBarHidden()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (app.getAppInfo().isFullscreen()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
		app.verifyCustomModules(this);
	}

	public void addLifecycleModule(KrollModule module) {
		lifecycleModules.add(module);
	}

	@Override
	protected void onStart() {
		super.onStart();
		for (KrollModule module : lifecycleModules) {
			module.onStart(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		((TiApplication) getApplication()).setCurrentActivity(this);
	}

	@Override
	protected void onPause() {
		((TiApplication) getApplication()).setCurrentActivity(null);
		super.onPause();
	}

	@Override
	protected void onStop() {
		for (KrollModule module : lifecycleModules) {
			module.onStop(this);
		}
		super.onStop();
	}
}
