// Stand-in for the Titanium SDK (the host, served by no registry): writes to android.util.Log.
package org.appcelerator.titanium.util;

public final class Log {
	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
