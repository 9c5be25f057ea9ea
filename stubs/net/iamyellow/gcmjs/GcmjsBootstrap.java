// Stand-in for the bootstrap of the third-party Titanium module gcmjs (push notifications),
// which no registry serves. It has no native part, so bootstrap does nothing.
package net.iamyellow.gcmjs;

import org.appcelerator.kroll.KrollExternalModule;

public class GcmjsBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
