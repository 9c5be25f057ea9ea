// Small working replacement for the BugSense SDK, which no registry serves. A crash is saved as a
// report in the app's files with the crash extra data of that time; flush sends the saved reports
// to the log, with the API key, in place of BugSense's server.
package com.bugsense.trace;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BugSenseHandler {
	private static final String TAG = "BugSense";
	private static final Map<String, String> crashExtraData = new LinkedHashMap<>();
	private static String apiKey;
	private static File reportDir;
	private static boolean handlerInstalled;
	private static boolean sessionStarted;

	public static synchronized void initAndStartSession(Context context, String key) {
		apiKey = key;
		reportDir = reportDir(context);
		sessionStarted = true;
		Log.i(TAG, "session started");
		if (!handlerInstalled) {
			handlerInstalled = true;
			Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
				saveReport(error);
				if (previous != null) {
					previous.uncaughtException(thread, error);
				}
			});
		}
	}

	private static File reportDir(Context context) {
		File dir = new File(context.getFilesDir(), "bugsense");
		dir.mkdirs();
		return dir;
	}

	public static synchronized void addCrashExtraData(String key, String value) {
		crashExtraData.put(key, value);
	}

	private static synchronized void saveReport(Throwable error) {
		StringWriter report = new StringWriter();
		error.printStackTrace(new PrintWriter(report));
		report.append("extra data: ").append(crashExtraData.toString());
		try {
			Files.writeString(new File(reportDir, System.nanoTime() + ".txt").toPath(), report.toString());
		} catch (IOException e) {
			Log.e(TAG, "report not saved", e);
		}
	}

	public static synchronized void flush(Context context) {
		for (File report : reportDir(context).listFiles()) {
			try {
				Log.e(TAG, "crash report for " + apiKey + ": " + Files.readString(report.toPath()));
				report.delete();
			} catch (IOException e) {
				Log.e(TAG, "report not sent", e);
			}
		}
	}

	public static synchronized void closeSession(Context context) {
		if (sessionStarted) {
			sessionStarted = false;
			Log.i(TAG, "session closed");
		}
	}
}
