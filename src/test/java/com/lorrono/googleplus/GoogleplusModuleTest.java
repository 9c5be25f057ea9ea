/*
 * Tests GoogleplusModule's sign-in flow against the PlusClient stub, where
 * PlusClient.signInAccount stands for the user picking an account and connection answers are
 * posted to the main looper. Before each test the account is reset to none, the launcher is opened
 * and listeners are registered that record connection events in events; the answer callback
 * collects each reply map in answers. lastAnswer idles the main looper first, so posted replies
 * have arrived before one is read.
 */
package com.lorrono.googleplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.PlusClient;
import com.telviro.rlwleaguecoach.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.proxy.ActivityProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoogleplusModuleTest {
	private static final String ACCOUNT = "coach@example.com";

	private final List<HashMap> answers = new ArrayList<>();
	private final List<String> events = new ArrayList<>();
	private final KrollFunction answer = (thisObject, args) -> answers.add(args);
	private ActivityController<? extends Activity> launcher;
	private GoogleplusModule module;

	@Before
	public void createModule() throws Exception {
		// The signed-in account is a static field in the stub, so without this reset it would
		// carry over from an earlier test.
		PlusClient.signInAccount(null);
		launcher = Launcher.start();
		module = new GoogleplusModule();
		module.onConnected((KrollFunction) (thisObject, args) -> events.add("onConnected " + args.get("email")));
		module.onDisconnected((KrollFunction) (thisObject, args) -> events.add("onDisconnected"));
		module.onLoginFailured((KrollFunction) (thisObject, args) -> events.add("onLoginFailured"));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Map<?, ?> lastAnswer() {
		idle();
		return answers.get(answers.size() - 1);
	}

	@Test
	public void signsInOutAndRevokes() {
		module.checkLoginStatus(answer);
		assertEquals("loggedOut", lastAnswer().get("status"));

		module.login(answer);
		// With no account the connection fails with a resolution, and login is expected to start
		// that resolution for a result with request code 9000.
		assertEquals(9000, shadowOf(launcher.get()).getLastIntentSenderRequest().requestCode);
		PlusClient.signInAccount(ACCOUNT);
		// After the user has picked an account, onresume must lead to the loggedIn answer, with
		// person and email taken from that account.
		module.onresume();
		assertEquals(Map.of("status", "loggedIn", "person", "Person{" + ACCOUNT + "}", "email", ACCOUNT),
			lastAnswer());
		assertEquals("onConnected " + ACCOUNT, events.get(events.size() - 1));
		assertTrue(module.isConnected());

		module.logout(answer);
		// An onDisconnected is expected even before the first sign-in, then the connect and the
		// logout's disconnect.
		assertEquals(List.of("onDisconnected", "onConnected " + ACCOUNT, "onDisconnected"), events);
		assertEquals("loggedOut", lastAnswer().get("status"));
		assertFalse(module.isConnected());

		PlusClient.signInAccount(ACCOUNT);
		module.checkLoginStatus(answer);
		assertEquals("loggedIn", lastAnswer().get("status"));
		int heard = events.size();
		module.login(answer);
		// With the account already signed in, login is expected to raise exactly one more event.
		assertEquals(heard + 1, events.size());
		module.revoke(answer);
		assertEquals("revoked", lastAnswer().get("status"));
		assertFalse(module.isConnected());
	}

	@Test
	public void loginWhoseResolutionBringsNoAccountIsCancelled() {
		module.checkLoginStatus(answer);
		idle();
		module.login(answer);
		// The chooser is left without signInAccount, so onresume still finds no account; this must
		// be answered as a cancelled error and heard as onLoginFailured.
		module.onresume();
		assertEquals(Map.of("status", "error", "data", "An internal error occured", "cancelled", "true"),
			lastAnswer());
		assertEquals("onLoginFailured", events.get(events.size() - 1));
	}

	@Test
	public void signInThatNothingCanResolveFailsAndEndsTheDialog() {
		int networkError = 7;
		module.init(new ActivityProxy(launcher.get()));
		module.login(answer);
		// The ConnectionResult has a null PendingIntent, so hasResolution is false and nothing can
		// resolve the failure.
		module.googlePlus.onFailedCallBack.onConnectionFailed(new ConnectionResult(networkError, null));
		assertEquals(List.of(Map.of("status", "error", "data", "An internal error occured")), answers);
		// The single reply must be the error, and the sign-in dialog must already be closed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void signInDialogIsDismissedOnPauseAndWhenTheActivityStops() {
		module.init(new ActivityProxy(launcher.get()));
		module.login(answer);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		module.onpause();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		module.login(answer);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The dialog is closed here by the activity's own pause and stop, not by a direct call to
		// onpause.
		launcher.pause().stop();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void revokeWhileNotConnectedAnswersNothing() {
		module.init(new ActivityProxy(launcher.get()));
		module.revoke(answer);
		// Idling runs anything that was posted, so an empty list means no reply was sent at all.
		idle();
		assertTrue(answers.isEmpty());
	}
}
