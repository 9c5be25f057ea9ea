/*
 * Checks what starting the app sets up. RobolectricTestRunner creates the manifest's application
 * class before each test, so the first test reads its state without opening an activity. It
 * expects the app info, the asset crypt and the stylesheet the application installs, and seven
 * module ids registered both as V8Runtime external modules with their bootstrap classes and as
 * custom module infos. The second test opens the launcher and checks its window and that it
 * becomes TiApplication's current activity.
 */
package com.telviro.rlwleaguecoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void startHandsTheAppToTheRuntime() {
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		assertTrue(app instanceof RlwLeagueCoachApplication);
		assertEquals("RLW League Coach", app.getAppInfo().getName());
		assertEquals("1.6.0", app.getAppInfo().getVersion());
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);

		Map<String, Class<?>> bootstraps = Map.of(
			"com.lorrono.googleplus", com.lorrono.googleplus.GoogleplusBootstrap.class,
			"com.lorrono.bugsense", com.lorrono.bugsense.BugsenseBootstrap.class,
			"net.iamyellow.gcmjs", net.iamyellow.gcmjs.GcmjsBootstrap.class,
			"ti.inappbilling", ti.inappbilling.InappbillingBootstrap.class,
			"com.onecowstanding.flurry", com.onecowstanding.flurry.FlurryBootstrap.class,
			"facebook", facebook.FacebookBootstrap.class,
			"com.fenrivio.mat", com.fenrivio.mat.MatAndroidBootstrap.class);
		// Map equality compares entries only, so the order in which modules were registered is not
		// tested.
		assertEquals(bootstraps, ((V8Runtime) KrollRuntime.getInstance()).getExternalModules());
		// Only ids are compared here; the name is checked for facebook alone.
		assertEquals(bootstraps.keySet(), KrollModule.getCustomModuleInfos().keySet());
		assertEquals("Facebook", KrollModule.getCustomModuleInfos().get("facebook").getName());
	}

	@Test
	public void launcherOpensWithoutTitleBarAndBecomesCurrent() throws Exception {
		Activity launcher = Launcher.start().get();
		assertTrue(launcher instanceof RlwLeagueCoachActivity);
		assertTrue(launcher.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// Masking with FLAG_FULLSCREEN gives 0 only when that flag is unset, so the launcher hides
		// its title but not the status bar.
		assertEquals(0, launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertSame(launcher, TiApplication.getAppCurrentActivity());
	}
}
