/*
 * Drives MatAndroidModule.startTracker with the argument array the bridge would pass, and reads
 * the tracker's answers back from the log. The answers helper keeps only messages under tag
 * MatAndroidModule that start with "{", which are the JSON answers, in the order they were logged,
 * so each test can parse them with JSONObject.
 */
package com.fenrivio.mat;

import static org.junit.Assert.assertEquals;

import com.telviro.rlwleaguecoach.Launcher;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MatAndroidModuleTest {
	private MatAndroidModule module;

	@Before
	public void startApp() throws Exception {
		Launcher.start();
		module = new MatAndroidModule();
	}

	private static List<String> answers() {
		return ShadowLog.getLogsForTag("MatAndroidModule").stream()
			.map(item -> item.msg).filter(msg -> msg.startsWith("{")).collect(Collectors.toList());
	}

	@Test
	public void installInDebugModeWithDuplicatesIsAnswered() throws Exception {
		// Array order as the assertions read it: advertiser id, conversion key, user id, then 1 or
		// 0 flags for install (0 tracks an update), debug mode and allow duplicates.
		module.startTracker(new Object[] {"adv-1", "key-1", "user-7", 1, 1, 1});
		JSONObject answer = new JSONObject(answers().get(0));
		assertEquals("install", answer.getString("action"));
		assertEquals("adv-1", answer.getString("advertiser_id"));
		assertEquals("user-7", answer.getString("user_id"));
		assertEquals(true, answer.getBoolean("debug_mode"));
		assertEquals(true, answer.getBoolean("allow_duplicates"));
	}

	@Test
	public void updatesAndDuplicateInstalls() throws Exception {
		// With debug mode off, index 5 is never read, so a value that is no number passes.
		module.startTracker(new Object[] {"adv-2", "key-2", "user-8", 0, 0, "unread"});
		JSONObject update = new JSONObject(answers().get(0));
		assertEquals("update", update.getString("action"));
		assertEquals(false, update.getBoolean("debug_mode"));

		module.startTracker(new Object[] {"adv-2", "key-2", "user-8", 1, 0, 0});
		module.startTracker(new Object[] {"adv-2", "key-2", "user-8", 1, 0, 0});
		// Two answers in all: the update, then the first install. The second install of advertiser
		// adv-2 is remembered in the tracker's SharedPreferences and, with duplicates off, gets no
		// answer.
		assertEquals(2, answers().size());
	}
}
