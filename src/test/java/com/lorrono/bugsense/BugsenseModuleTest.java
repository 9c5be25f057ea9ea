/*
 * Follows one crash through BugsenseModule. After the session starts and extra data is added, a
 * thread dies of an uncaught exception. The first flush is expected to log exactly one report
 * under tag BugSense with the API key and that extra data, and a second flush logs nothing new.
 * Closing the session logs "session closed" once.
 */
package com.lorrono.bugsense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telviro.rlwleaguecoach.Launcher;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BugsenseModuleTest {

	private static List<String> bugSenseLog(String prefix) {
		return ShadowLog.getLogsForTag("BugSense").stream()
			.map(item -> item.msg).filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
	}

	@Test
	public void crashIsReportedOnFlushWithItsExtraData() throws Exception {
		Launcher.start();
		BugsenseModule module = new BugsenseModule();
		module.initAndStartSession("api-key-1");
		module.addCrashExtraData("team", "Tigers");
		Thread crashing = new Thread(() -> {
			throw new IllegalStateException("match engine failed");
		});
		crashing.start();
		// join returns only after the thread has died, and the uncaught-exception handler runs on
		// the dying thread before that, so the report exists before flush reads it.
		crashing.join();

		module.flush();
		List<String> reports = bugSenseLog("crash report");
		assertEquals(1, reports.size());
		assertTrue(reports.get(0).startsWith("crash report for api-key-1: java.lang.IllegalStateException: match engine failed"));
		assertTrue(reports.get(0).endsWith("extra data: {team=Tigers}"));
		module.flush();
		// An unchanged list shows that each sent report was deleted and is not logged again.
		assertEquals(reports, bugSenseLog("crash report"));

		module.closeSession();
		assertEquals(List.of("session closed"), bugSenseLog("session closed"));
	}
}
