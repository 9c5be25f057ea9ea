/*
 * Supplies the app's stylesheet as an empty TiStylesheet subclass that the application installs at
 * startup.
 */
package com.telviro.rlwleaguecoach;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {

	public ApplicationStylesheet() {
		super();
	}
}
