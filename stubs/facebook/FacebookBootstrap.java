// Stand-in for the bootstrap of the third-party Titanium module facebook (Facebook sign-in),
// which no registry serves. It has no native part, so bootstrap does nothing.
package facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class FacebookBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
