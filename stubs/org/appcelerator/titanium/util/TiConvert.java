// Stand-in for the Titanium SDK (the host, served by no registry): converts values that come over
// the bridge.
package org.appcelerator.titanium.util;

public final class TiConvert {
	public static String toString(Object value) {
		return value == null ? null : value.toString();
	}

	public static int toInt(Object value) {
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		return Integer.parseInt(toString(value));
	}
}
