// Stand-in for the bootstrap of the third-party Titanium module inappbilling (in-app billing),
// which no registry serves. It has no native part, so bootstrap does nothing.
package ti.inappbilling;

import org.appcelerator.kroll.KrollExternalModule;

public class InappbillingBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
