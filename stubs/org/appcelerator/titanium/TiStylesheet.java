// Stand-in for the Titanium SDK (the host, served by no registry): the app's stylesheet.
package org.appcelerator.titanium;

public class TiStylesheet {
}
