// Stand-in for the Titanium SDK (the host, served by no registry): a module bootstrap that the
// runtime registers by id.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
