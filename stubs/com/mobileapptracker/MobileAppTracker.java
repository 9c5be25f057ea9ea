// Stand-in for the MAT SDK (an ad-attribution service, served by no registry): no server is asked;
// each tracked event is answered with what was tracked. An install already tracked for this app
// and advertiser, remembered in the app's SharedPreferences, gets no answer unless duplicates are
// allowed.
package com.mobileapptracker;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileAppTracker {
	private final Context context;
	private final String advertiserId;
	private MATResponse response;
	private boolean debugMode;
	private boolean allowDuplicates;
	private String userId;

	public MobileAppTracker(Context context, String advertiserId, String conversionKey) {
		this.context = context;
		this.advertiserId = advertiserId;
	}

	public void setMATResponse(MATResponse response) {
		this.response = response;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public void setAllowDuplicates(boolean allowDuplicates) {
		this.allowDuplicates = allowDuplicates;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void trackInstall() {
		SharedPreferences tracked = context.getSharedPreferences("mat", Context.MODE_PRIVATE);
		String key = "install_" + advertiserId;
		if (tracked.getBoolean(key, false) && !allowDuplicates) {
			return;
		}
		tracked.edit().putBoolean(key, true).apply();
		track("install");
	}

	public void trackUpdate() {
		track("update");
	}

	private void track(String action) {
		if (response == null) {
			return;
		}
		try {
			response.didSucceedWithData(new JSONObject()
					.put("action", action)
					.put("advertiser_id", advertiserId)
					.put("user_id", userId)
					.put("debug_mode", debugMode)
					.put("allow_duplicates", allowDuplicates));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
