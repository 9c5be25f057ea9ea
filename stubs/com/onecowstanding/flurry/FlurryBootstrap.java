// Stand-in for the bootstrap of the third-party Titanium module flurry (Flurry analytics),
// which no registry serves. It has no native part, so bootstrap does nothing.
package com.onecowstanding.flurry;

import org.appcelerator.kroll.KrollExternalModule;

public class FlurryBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
