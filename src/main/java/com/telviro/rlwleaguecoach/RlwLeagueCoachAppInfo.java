/*
 * Supplies fixed application metadata to Titanium through ITiAppInfo. Every getter returns a
 * constant, so no value depends on the TiApplication passed in or on any runtime state.
 */
package com.telviro.rlwleaguecoach;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class RlwLeagueCoachAppInfo
	implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is ignored, and instances hold no state.
	 */
	public RlwLeagueCoachAppInfo(TiApplication app) {
	}

	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "com.telviro.rlwleaguecoach";
	}

	public String getName() {
		return "RLW League Coach";
	}

	public String getVersion() {
		return "1.6.0";
	}

	public String getPublisher() {
		return "Example Studio";
	}

	public String getUrl() {
		return "http://studio.example";
	}

	public String getCopyright() {
		return "2013 by Example Studio";
	}

	public String getDescription() {
		return "Manage your own Rugby League team of current and past players. Win simulated matches against thousands of other users to build your team into the history books.";
	}

	/**
	 * The icon is named by file, matching the appicon drawable listed in R.
	 */
	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return false;
	}

	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	/**
	 * The fullscreen flag is false while isNavBarHidden below returns true; the two flags are set
	 * independently.
	 */
	public boolean isFullscreen() {
		return false;
	}

	public boolean isNavBarHidden() {
		return true;
	}
}
