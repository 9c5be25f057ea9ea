// Stand-in for the Titanium SDK (the host, served by no registry): properties passed over the
// bridge.
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object> {
}
