/*
 * Drives a Google+ sign-in through a PlusClient for one host activity and reports results to an
 * onLoginCallBack listener. The client's connection callbacks feed connect, disconnect and failure
 * events to the listener. login(), checkStatus() and onStart() decide whether to connect, report
 * the current person or start the saved failure's resolution. Flags carry state between these
 * paths: isFirstLogin stays true until login() runs and again after a revoke,
 * isStartActivityForResult marks a reconnect or resolution in progress, and isInvokeLogin lets a
 * SIGN_IN_REQUIRED failure after a user login be reported once as a cancel. Whether the progress
 * dialog is showing tells the failure listener if a sign-in is underway.
 */
package com.lorrono.googleplus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.people.Person;

public class GooglePlus {
	/**
	 * Request code passed to both startResolutionForResult calls in this class.
	 */
	private static final int REQUEST_CODE_RESOLVE_ERR = 9000;
	private static final String TAG = "googlePlus";
	/**
	 * Last failure from onConnectionFailed; login() starts its resolution while it is set, and
	 * onStart() clears it after a resolution run.
	 */
	private ConnectionResult mConnectionResult;
	private AlertDialog  mConnectionProgressDialog;
	private PlusClient mPlusClient;
	private onLoginCallBack loginListener;
	private Activity activity;
	/**
	 * Set when login() reconnects or a resolution is started, so the next onStart() connects
	 * again.
	 */
	private boolean isStartActivityForResult;
	private boolean isFirstLogin = true;
	private boolean isInvokeLogin;

	public GooglePlus(Activity hostActivity, onLoginCallBack listener) {
		this.loginListener = listener;
		this.activity = hostActivity;
		// The two listener fields below are initialised before this constructor body runs, so they
		// are already non-null here.
		mPlusClient = new PlusClient.Builder(getActivity(), connectCallBack,
				onFailedCallBack).build();

		// Cannot be cancelled by the user; whether it is showing also tells onConnectionFailed
		// that a sign-in is in progress.
		mConnectionProgressDialog = new ProgressDialog(getActivity());
		mConnectionProgressDialog.setMessage("Signing in...");
		mConnectionProgressDialog.setCanceledOnTouchOutside(false);
		mConnectionProgressDialog.setCancelable(false);

	}

	private Activity getActivity() {
		return activity;
	}

	public interface onLoginCallBack {
		void onConnected(com.google.android.gms.plus.model.people.Person person,
				String email);

		void onDisconnected();

		void onLoginFailured(boolean isCancel);

		void onRevoke();
	}

	/**
	 * Connects only on first use or after a reconnect or resolution was started; if the client is
	 * already connected, it reports the current person again instead.
	 */
	public void onStart() {
		if (isStartActivityForResult) {
			// After a resolution run the saved failure is stale, so the next login() connects
			// afresh instead of resolving it again.
			mConnectionResult = null;
		}
		if (!mPlusClient.isConnected() && !mPlusClient.isConnecting()
				&& (isStartActivityForResult || isFirstLogin)) {
			mPlusClient.connect();
			Log.i(TAG, "connect.....");

		} else if (mPlusClient.isConnected() && loginListener != null) {
			loginListener.onConnected(mPlusClient.getCurrentPerson(),
					mPlusClient.getAccountName());

		}
	}

	/**
	 * Unlike onStart(), this connects whenever the client is idle, whatever the flags say, and a
	 * connected client answers at once with the current person.
	 */
	public void checkStatus() {
		if (!mPlusClient.isConnected() && !mPlusClient.isConnecting()) {
			mPlusClient.connect();
			Log.i(TAG, "checkStatus connect.....");

		} else if (mPlusClient.isConnected() && loginListener != null) {
			loginListener.onConnected(mPlusClient.getCurrentPerson(),
					mPlusClient.getAccountName());

		}
	}

	/**
	 * Does nothing but log unless connected; on revocation it resets the flags so that the next
	 * onStart() connects as on first use.
	 */
	public void revoke() {
		if (mPlusClient.isConnected()) {
			mConnectionProgressDialog.show();
			mPlusClient.revokeAccessAndDisconnect(new PlusClient.OnAccessRevokedListener() {

				@Override
				public void onAccessRevoked(ConnectionResult status) {
					isFirstLogin = true;

					isStartActivityForResult = false;
					if (mPlusClient.isConnected()) {
						// The default account is cleared only while the client is still connected,
						// and the client is disconnected before the listener hears onRevoke.
						mPlusClient.clearDefaultAccount();
					}
					if (mPlusClient.isConnected()
							|| mPlusClient.isConnecting()) {
						mPlusClient.disconnect();
					}
					if (loginListener != null) {
						loginListener.onRevoke();
					}
					mConnectionProgressDialog.dismiss();
				}
			});
		} else {
			Log.e(TAG, "connected is false");
		}
	}

	public void dismissDialog() {
		mConnectionProgressDialog.dismiss();
	}

	public void onStop() {
		mConnectionProgressDialog.dismiss();
	}

	/**
	 * Three outcomes: a connected client with a person reports it at once; with no saved failure
	 * it connects while showing the dialog; with a saved failure it starts that failure's
	 * resolution.
	 */
	public void login() {
		this.isFirstLogin = false;
		isStartActivityForResult = false;
		isInvokeLogin = true;
		Person mCurrentPerson;
		if (mPlusClient.isConnected()) {
			mCurrentPerson = mPlusClient.getCurrentPerson();
			if (mCurrentPerson != null) {
				loginListener.onConnected(mCurrentPerson,
						mPlusClient.getAccountName());
				return;
			} else {
				// A connected client that has no person is dropped, so the code below treats it as
				// not connected.
				mPlusClient.disconnect();
			}
		}
		if (!mPlusClient.isConnected()) {
			isStartActivityForResult = true;
			if (mConnectionResult == null) {
				mConnectionProgressDialog.dismiss();
				mPlusClient.connect();
				mConnectionProgressDialog.show();
			} else {
				try {

					mConnectionResult.startResolutionForResult(getActivity(),
							REQUEST_CODE_RESOLVE_ERR);
				} catch (IntentSender.SendIntentException e) {
					// Dropping the failure makes the next login() connect again instead of
					// retrying the same intent; this login is reported as failed.
					mConnectionResult = null;
					loginListener.onLoginFailured(false);
				}
			}
		} else {
			// Handles a client that still reports connected here: it reports the person, or
			// disconnects and reports a failure that is not a cancel.
			mCurrentPerson = mPlusClient.getCurrentPerson();
			if (mCurrentPerson != null) {
				Log.i(TAG, mCurrentPerson.toString());
				loginListener.onConnected(mCurrentPerson,
						mPlusClient.getAccountName());
			} else {
				Log.i(TAG, "login NULLLLLLLLLLLLL");
				mPlusClient.disconnect();
				loginListener.onLoginFailured(false);
			}
		}
	}

	/**
	 * Reconnects straight after clearing the account and disconnecting; the listener hears
	 * onDisconnected synchronously, before that new connection resolves.
	 */
	public void logout() {
		mPlusClient.clearDefaultAccount();

		if (mPlusClient.isConnected()) {
			mPlusClient.disconnect();
		}

		mPlusClient.connect();

		if (loginListener != null) {
			loginListener.onDisconnected();

		}

	}

	public boolean isConnected() {
		Log.i(TAG, "connected: " + mPlusClient.isConnected());
		return mPlusClient.isConnected();
	}

	GooglePlayServicesClient.ConnectionCallbacks connectCallBack = new GooglePlayServicesClient.ConnectionCallbacks() {

		@Override
		public void onDisconnected() {
			mConnectionProgressDialog.dismiss();
			if (loginListener != null) {
				loginListener.onDisconnected();
			}

			Log.i(TAG, "disconnected");
		}

		@Override
		public void onConnected(Bundle connectionHint) {
			Log.i(TAG, "connected");
			String accountName = mPlusClient.getAccountName();

			Person mCurrentPerson = mPlusClient.getCurrentPerson();

			Log.d(TAG, accountName);
			if (mCurrentPerson != null) {
				Log.i(TAG, mCurrentPerson.toString());
			} else {
				Log.i(TAG, "PERSON IS NULL");
			}
			if (loginListener != null) {
				loginListener.onConnected(mCurrentPerson, accountName);
			}
		}
	};

	GooglePlayServicesClient.OnConnectionFailedListener onFailedCallBack = new GooglePlayServicesClient.OnConnectionFailedListener() {

		@Override
		public void onConnectionFailed(ConnectionResult result) {
			if (mConnectionProgressDialog.isShowing()) {
				// A sign-in is in progress. Start to resolve the
				// connection error if possible.
				if (result.hasResolution()) {
					try {
						// Set before the intent starts, so that onStart() reconnects when the
						// resolution activity returns.
						isStartActivityForResult = true;
						result.startResolutionForResult(getActivity(),
								REQUEST_CODE_RESOLVE_ERR);
					} catch (IntentSender.SendIntentException e) {
						// If the intent cannot be sent, this retries the connection and reports a
						// failure, except before any login has run; SIGN_IN_REQUIRED after a user
						// login counts as a cancel.
						mPlusClient.connect();
						if (loginListener != null && !isFirstLogin) {
							if (isInvokeLogin
									&& result.getErrorCode() == ConnectionResult.SIGN_IN_REQUIRED) {
								loginListener.onLoginFailured(true);
								isInvokeLogin = false;

							} else {
								loginListener.onLoginFailured(false);
							}

						}
					}
				} else {
					// Nothing can resolve it: end the sign-in and report the failure.
					mConnectionProgressDialog.dismiss();
					if (loginListener != null) {
						loginListener.onLoginFailured(false);
					}
				}
			} else {
				// No sign-in in progress: report the failure to the listener.
				if (loginListener != null) {

					// Example: login() sets isInvokeLogin, and a SIGN_IN_REQUIRED failure then
					// arrives with no dialog showing, so the listener gets onLoginFailured(true)
					// and the flag resets; a later failure reports onDisconnected.
					if (isInvokeLogin
							&& result.getErrorCode() == ConnectionResult.SIGN_IN_REQUIRED) {
						loginListener.onLoginFailured(true);
						isInvokeLogin = false;

					} else {
						loginListener.onDisconnected();
					}
				}
			}
			// Save the result so that login() can start its resolution
			// later.
			mConnectionResult = result;

			Log.i(TAG, "onConnectionFailed");
		}
	};
}
