/*
 * Boots the app's JavaScript runtime when the Android process starts. onCreate runs in a fixed
 * order: base setup, publishing app info, setting the asset crypt hook, and building a V8 runtime
 * with seven native modules keyed by module id. It then initialises the runtime, sets the
 * stylesheet and calls postOnCreate, and finally runs per-module startup hooks and registers each
 * module's metadata. The app info and stylesheet reach the base TiApplication through its
 * inherited fields.
 */
package com.telviro.rlwleaguecoach;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class RlwLeagueCoachApplication
	extends TiApplication
{
	private static final String TAG = "RlwLeagueCoachApplication";

	@Override
	public void onCreate() {
		// Called first so that the base TiApplication setup comes before all app-specific work
		// below.
		super.onCreate();

		// The inherited appInfo field is assigned before postAppInfo() is called, so that call has
		// the fixed values from RlwLeagueCoachAppInfo available.
		appInfo = new RlwLeagueCoachAppInfo(this);
		postAppInfo();
		// The crypt hook is set before any runtime exists, so it is already in place when
		// KrollRuntime.init runs further down.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// Each addExternalModule call maps a JavaScript module id to its bootstrap class. All
		// seven are added to this one instance before it is passed to KrollRuntime.init.
		V8Runtime runtime = new V8Runtime();
		runtime.addExternalModule("com.lorrono.googleplus",
			com.lorrono.googleplus.GoogleplusBootstrap.class);
		runtime.addExternalModule("com.lorrono.bugsense",
			com.lorrono.bugsense.BugsenseBootstrap.class);
		runtime.addExternalModule("net.iamyellow.gcmjs",
			net.iamyellow.gcmjs.GcmjsBootstrap.class);
		runtime.addExternalModule("ti.inappbilling",
			ti.inappbilling.InappbillingBootstrap.class);
		runtime.addExternalModule("com.onecowstanding.flurry",
			com.onecowstanding.flurry.FlurryBootstrap.class);
		runtime.addExternalModule("facebook",
			facebook.FacebookBootstrap.class);
		runtime.addExternalModule("com.fenrivio.mat",
			com.fenrivio.mat.MatAndroidBootstrap.class);
		// Initialisation takes the prepared runtime; the stylesheet and postOnCreate() follow only
		// after it.
		KrollRuntime.init(this, runtime);
		stylesheet = new ApplicationStylesheet();
		postOnCreate();

		// Only three modules get an onAppCreate hook here: googleplus, bugsense and mat. Each hook
		// runs after postOnCreate and just before that module's metadata is registered.
		com.lorrono.googleplus.GoogleplusModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(
		    new KrollModuleInfo(
		        "googleplus",
		        "com.lorrono.googleplus",
		        "feb0ca6e-6e64-4db9-86ff-baba3e05aee7",
		        "0.7",
		        "My module",
		        "Your Name",
		        "Specify your license",
		        "Copyright (c) 2014 by Your Company"));
		com.lorrono.bugsense.BugsenseModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(
		    new KrollModuleInfo(
		        "bugsense",
		        "com.lorrono.bugsense",
		        "3e995566-5c36-4e04-a302-0036a08525bd",
		        "3.6",
		        "Titanium Module for BugSense Android v3.6",
		        "Sam Carter",
		        "Free",
		        "2014"));
		// gcmjs, inappbilling, flurry and facebook are registered with metadata only, with no
		// onAppCreate call.
		KrollModule.addCustomModuleInfo(
		    new KrollModuleInfo(
		        "gcmjs",
		        "net.iamyellow.gcmjs",
		        "A1E20CEA-E622-4592-BC6B-320A28ABA5B6",
		        "0.2",
		        "Simple yet powerful API for Android GCM push notifications",
		        "lee parker",
		        "Apache License, Version 2.0",
		        "Copyright (c) 2013 by pushmodule.example"));
		KrollModule.addCustomModuleInfo(
		    new KrollModuleInfo(
		        "inappbilling",
		        "ti.inappbilling",
		        "3bdb4cb3-765b-41cc-8268-d8deb35ece07",
		        "2.2.1",
		        "In-App Billing Module",
		        "Logical Labs",
		        "Appcelerator Commercial License",
		        "Copyright (c) 2010-2013 by Appcelerator,  Inc."));
		KrollModule.addCustomModuleInfo(
		    new KrollModuleInfo(
		        "flurry",
		        "com.onecowstanding.flurry",
		        "79a496e1-c3d4-46e9-9b1a-74cfc182593e",
		        "1.1.5",
		        "Flurry analytics module",
		        "One Cow Standing",
		        "Commercial",
		        "Copyright (c) 2012 by One Cow Standing, LLC"));
		KrollModule.addCustomModuleInfo(
		    new KrollModuleInfo(
		        "Facebook",
		        "facebook",
		        "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
		        "3.0.2",
		        "Allows facebook integration for Titanium apps",
		        "Kim Rivers",
		        "Apache Public License v2",
		        "Copyright (c) 2009-2013 by Appcelerator, Inc."));
		com.fenrivio.mat.MatAndroidModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(
		    new KrollModuleInfo(
		        "mat_android",
		        "com.fenrivio.mat",
		        "ac8e2ca3-31ba-4d8d-b431-079bc3d8dfb9",
		        "1.0",
		        "MAT module for Titanium Android",
		        "Sam",
		        "Free",
		        "2013"));
	}

	/**
	 * The empty body with no super call means nothing is checked for the root activity here, and
	 * the base implementation is never invoked.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
		
	}
}
