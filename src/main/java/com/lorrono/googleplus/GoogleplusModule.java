/*
 * Wraps a GooglePlus helper for script and turns its listener events into calls on script
 * callbacks. Each login, logout or status request stores its callback and sets method; the shared
 * listener answers that request once and resets method to -1. The callbacks registered through
 * onConnected, onDisconnected, onLoginFailured and revoke fire on every matching event. init(),
 * onresume() or checkLoginStatus() creates the helper once, and login, logout, revoke and onpause
 * use it directly, so one of the three must run first. Results are maps with a status key plus
 * either data or person and email.
 */
package com.lorrono.googleplus;

import android.app.Activity;

import com.google.android.gms.plus.model.people.Person;

import java.util.HashMap;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.proxy.ActivityProxy;

public class GoogleplusModule extends KrollModule {

	/**
	 * Values for method, naming which request's callback the next listener event answers; -1 means
	 * none is pending.
	 */
	private static final int METHOD_CHECK_STATUS = 1;
	private static final int METHOD_CHECK_LOGIN = 2;
	private static final int METHOD_CHECK_LOGOUT = 3;

	// Standard Debugging variables
	private static final String TAG = "GoogleplusModule";

	private int method = -1;

	GooglePlus googlePlus;
	/**
	 * Stays true until the first checkLoginStatus(), so onresume() skips the helper's onStart()
	 * before then.
	 */
	boolean isFirstLoad = true;
	KrollFunction loginCallback;
	KrollFunction logoutCallback;
	KrollFunction checkStatusCallback;
	KrollFunction onConnectedCallback;
	KrollFunction onDisconnectedCallback;
	KrollFunction onLoginFailuredCallback;
	KrollFunction revokeCallback;

	GooglePlus.onLoginCallBack loginListener = new GooglePlus.onLoginCallBack() {

		@Override
		public void onRevoke() {
			if (revokeCallback != null) {
				revokeCallback.call(getKrollObject(), 
						getHaspMapOutPut("revoked", ""));

			}

		}

		@Override
		public void onLoginFailured(boolean isCancel) {

			if (onLoginFailuredCallback != null) {
				onLoginFailuredCallback.call(getKrollObject(), new HashMap());
				Log.i(TAG, "onLoginFailured onLoginFailured");
			}
			// A failure during a login answers the login callback with an error; when isCancel is
			// set the map also carries cancelled=true.
			if (method == METHOD_CHECK_LOGIN) {
				if (!isCancel) {
					loginCallback.call(getKrollObject(), 
							getHaspMapOutPut("error", "An internal error occured"));
				} else {
					HashMap<String, String> rs = getHaspMapOutPut("error", "An internal error occured");
					rs.put("cancelled", "true");
					loginCallback.call(getKrollObject(), 
							rs
							);
				}
				method = -1;


			}

		}

		@Override
		public void onDisconnected() {
			Log.i(TAG, "onDisconnected");
			if (onDisconnectedCallback != null) {
				onDisconnectedCallback.call(getKrollObject(), new HashMap());
			}
			// A disconnect ends a pending login with an error; because method is reset first, the
			// status and logout branches below do not also fire for it.
			if (method == METHOD_CHECK_LOGIN) {
				method = -1;
				loginCallback.call(getKrollObject(), 
						getHaspMapOutPut("error", "An internal error occured"));
			}
			if (method == METHOD_CHECK_STATUS) {
				checkStatusCallback.call(getKrollObject(), 
						getHaspMapOutPut("loggedOut", ""));
				method = -1;
			} else if (method == METHOD_CHECK_LOGOUT) {
				logoutCallback.call(getKrollObject(), 
						getHaspMapOutPut("loggedOut", ""));
				method = -1;
				Log.i(TAG, "on logout");
			}
		}

		@Override
		public void onConnected(Person person, String email) {
			// A null person answers no pending request and leaves method as it was, so a later
			// event can still answer it.
			if (person != null) {
				if (onConnectedCallback != null) {
					HashMap<String, String> event = new HashMap<>();

					event.put("person", person.toString());
					event.put("email", email);
					onConnectedCallback.call(getKrollObject(), event);
				}
				if (method == METHOD_CHECK_STATUS) {
					checkStatusCallback.call(getKrollObject(), 
							getHaspMapOutPut("loggedIn", person, email));
					method = -1;
				} else if (method == METHOD_CHECK_LOGIN) {
					loginCallback.call(getKrollObject(), 
							getHaspMapOutPut("loggedIn", person, email));
					method = -1;
				}
			} else {
				if (onLoginFailuredCallback != null) {
					onLoginFailuredCallback.call(getKrollObject(), new HashMap());
					Log.i(TAG, "onLoginFailured onConnected");
				}
			}
		}

	};

	/**
	 * Called by the runtime when the application is starting.
	 */
	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}

	@Override
	public void onStart(Activity activity) {
		Log.d(TAG, "inside onStart");
		super.onStart(activity);

	}

	/**
	 * Called when the containing activity is stopped; dismisses the
	 * sign-in progress dialog.
	 */
	@Override
	public void onStop(Activity activity) {
		if(googlePlus != null)
		{
			googlePlus.onStop();
		}

		super.onStop(activity);
	}


	/**
	 * This overload leaves method and the stored login callback unchanged, so the result reaches
	 * whatever request was last pending, plus the registered event callbacks.
	 */
	public void login() {
		googlePlus.login();
	}

	/**
	 * If callback is not a function, the previously stored login callback is used.
	 */
	public void login(Object callback) {
		Log.i(TAG, "login.........");
		method = METHOD_CHECK_LOGIN;
		if (callback instanceof KrollFunction) {
			loginCallback = (KrollFunction) callback;
		}
		googlePlus.login();
	}

	public void logout(Object callback) {
		method = METHOD_CHECK_LOGOUT;
		if (callback instanceof KrollFunction) {
			logoutCallback = (KrollFunction) callback;
		}
		googlePlus.logout();
	}

	/**
	 * Creates the helper only once, bound to the first activity it is given; later calls with
	 * other activities change nothing.
	 */
	void initLogin(Activity hostActivity) {
		if (googlePlus == null) {
			Log.i(TAG, "init google plus");
			googlePlus = new GooglePlus(hostActivity, loginListener);
			Log.i(TAG, "inited");
		}
	}

	public void init(Object proxy) {
		// The argument must be an ActivityProxy; any other type fails the cast with a
		// ClassCastException.
		ActivityProxy activityProxy = (ActivityProxy) proxy;
		Activity activity = activityProxy.getActivity();
		initLogin(activity);
	}

	/**
	 * Makes sure the helper exists; after the first status check it also lets the helper reconnect
	 * or report the current person again.
	 */
	public void onresume() {
		Log.i(TAG, "onresume");
		initLogin(getActivity());
		if (!isFirstLoad) {

			googlePlus.onStart();
		}
	}

	public void onpause() {
		googlePlus.dismissDialog();

	}

	public void dismissDialog() {
		if (googlePlus != null) {

			googlePlus.dismissDialog();
		}

	}

	public void onConnected(Object onConnected) {
		if (onConnected instanceof KrollFunction) {
			onConnectedCallback = (KrollFunction) onConnected;
		}
	}

	/**
	 * Returns false while the helper has not been created.
	 */
	public boolean isConnected() {
		if (googlePlus != null) {

			return googlePlus.isConnected();
		}
		return false;

	}

	/**
	 * Creates the helper if needed, so a status check works without init(), and clears isFirstLoad
	 * so that later onresume() calls run the helper's onStart().
	 */
	public void checkLoginStatus(Object callback) {
		initLogin(getActivity());
		method = METHOD_CHECK_STATUS;
		if (callback instanceof KrollFunction) {
			checkStatusCallback = (KrollFunction) callback;
		}
		if (googlePlus != null) {
			googlePlus.checkStatus();
		} else {
			Log.e(TAG, "google plus is NULL");
		}

		isFirstLoad = false;
	}

	public void revoke(Object callback) {
		if (callback instanceof KrollFunction) {
			revokeCallback = (KrollFunction) callback;
		}
		googlePlus.revoke();
	}

	public void onDisconnected(Object onDisconnected) {
		if (onDisconnected instanceof KrollFunction) {
			onDisconnectedCallback = (KrollFunction) onDisconnected;
		}
	}

	public void onLoginFailured(Object onLoginFailured) {
		if (onLoginFailured instanceof KrollFunction) {
			onLoginFailuredCallback = (KrollFunction) onLoginFailured;
		}
	}

	/**
	 * Builds a status/data result map, for example status "loggedOut" with empty data.
	 */
	HashMap<String, String> getHaspMapOutPut(String status, String data){
		HashMap<String, String> res = new HashMap<>();
		res.put("status", status);
		res.put("data", data);
		return res;
	}
	
	/**
	 * Result map for a signed-in user; the person is stored as its toString() text, and every call
	 * here passes a person already checked for null.
	 */
	HashMap<String, String> getHaspMapOutPut(String status, Person person, String email){
		HashMap<String, String> res = new HashMap<>();
		res.put("status", status);
		res.put("person", person.toString());
		res.put("email", email);
		return res;
	}
}
