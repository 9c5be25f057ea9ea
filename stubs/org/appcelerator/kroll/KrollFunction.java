// Stand-in for the Titanium SDK (the host, served by no registry): a JavaScript function handed to
// a module; the bridge calls it with an event's properties.
package org.appcelerator.kroll;

import java.util.HashMap;

public interface KrollFunction {
	void call(KrollObject thisObject, HashMap args);
}
