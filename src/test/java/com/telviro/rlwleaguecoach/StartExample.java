/*
 * The run uses no assertions and only prints. First it prints the app's name and version and the
 * module ids held by the runtime and by the module infos. Then, once ShadowLog streams to standard
 * output, it also prints whatever each module logs for the calls that follow.
 */
package com.telviro.rlwleaguecoach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fenrivio.mat.ExampleProxy;
import com.fenrivio.mat.MatAndroidModule;
import com.lorrono.bugsense.BugsenseModule;
import com.lorrono.googleplus.GoogleplusModule;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start example: opens the app as Android does, then, doing the Titanium bridge's
 * part, makes one call into each module and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		Activity launcher = Launcher.start().get();
		TiApplication app = (TiApplication) launcher.getApplication();
		System.out.println(app.getAppInfo().getName() + " " + app.getAppInfo().getVersion());
		System.out.println("runtime modules: "
			+ ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().keySet());
		System.out.println("module infos: " + KrollModule.getCustomModuleInfos().keySet());
		// From here on, what the modules log is printed too.
		ShadowLog.stream = System.out;

		new GoogleplusModule().checkLoginStatus(
			(KrollFunction) (thisObject, args) -> System.out.println("googleplus checkLoginStatus: " + args));
		// PlusClient posts its connection answer to the main looper, so idling here runs it and
		// the callback prints before the next module is used.
		shadowOf(Looper.getMainLooper()).idle();

		BugsenseModule bugsense = new BugsenseModule();
		bugsense.initAndStartSession("example-api-key");
		// No thread crashes and flush is not called, so no crash report is logged here.
		bugsense.addCrashExtraData("screen", "launcher");

		// Flags 1, 1, 1 track an install in debug mode with duplicates allowed, so an answer is
		// logged even if the install had been tracked before.
		new MatAndroidModule().startTracker(new Object[] {"example-advertiser", "example-key", "example-user", 1, 1, 1});

		ExampleProxy proxy = new ExampleProxy();
		KrollDict creation = new KrollDict();
		creation.put("message", "hello from the start example");
		creation.put("layout", "vertical");
		proxy.handleCreationDict(creation);
		// The view is created for the launcher activity passed in directly rather than for
		// proxy.getActivity().
		TiCompositeLayout layout = (TiCompositeLayout) proxy.createView(launcher).getNativeView();
		System.out.println("example view arrangement: " + layout.getArrangement());
	}
}
