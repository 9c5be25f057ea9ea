// Stand-in for the old Google+ client of Play services (removed from Play services, served by no
// registry), a sign-in service. No account is signed in until a test's own call to
// signInAccount stands for the user picking one; connect answers later on the main looper.
package com.google.android.gms.plus;

import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.model.people.Person;

public class PlusClient {
	private static String signedInAccount;

	private final Context context;
	private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
	private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private String connectedAccount;
	private boolean connecting;

	public interface OnAccessRevokedListener {
		void onAccessRevoked(ConnectionResult status);
	}

	public static class Builder {
		private final Context context;
		private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
		private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;

		public Builder(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
				GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
			this.context = context;
			this.callbacks = callbacks;
			this.failedListener = failedListener;
		}

		public PlusClient build() {
			return new PlusClient(context, callbacks, failedListener);
		}
	}

	private PlusClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
			GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		this.context = context;
		this.callbacks = callbacks;
		this.failedListener = failedListener;
	}

	/** The user picks an account for this app; null signs out. */
	public static void signInAccount(String accountName) {
		// signInAccount has no counterpart in the Play services PlusClient, where the account came
		// from the user through Play services' own sign-in. Here it is one static field shared by
		// every client.
		signedInAccount = accountName;
	}

	public void connect() {
		if (connecting || isConnected()) {
			return;
		}
		connecting = true;
		mainHandler.post(() -> {
			if (!connecting) {
				return;
			}
			connecting = false;
			if (signedInAccount != null) {
				connectedAccount = signedInAccount;
				callbacks.onConnected(null);
			} else {
				PendingIntent chooseAccount = PendingIntent.getActivity(context, 0,
						AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"},
								null, null, null, null),
						PendingIntent.FLAG_IMMUTABLE);
				failedListener.onConnectionFailed(
						new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, chooseAccount));
			}
		});
	}

	public void disconnect() {
		connecting = false;
		connectedAccount = null;
	}

	public boolean isConnected() {
		return connectedAccount != null;
	}

	public boolean isConnecting() {
		return connecting;
	}

	public String getAccountName() {
		return connectedAccount;
	}

	/**
	 * This Person carries only the account name; the Play services Person held the user's profile
	 * data.
	 */
	public Person getCurrentPerson() {
		return isConnected() ? new Person(connectedAccount) : null;
	}

	public void clearDefaultAccount() {
		signedInAccount = null;
	}

	public void revokeAccessAndDisconnect(OnAccessRevokedListener listener) {
		signedInAccount = null;
		disconnect();
		// Revocation here always reports SUCCESS, whereas in Play services the listener's result
		// could carry an error.
		mainHandler.post(() -> listener.onAccessRevoked(new ConnectionResult(ConnectionResult.SUCCESS, null)));
	}
}
