// Stand-in for the Titanium SDK (the host, served by no registry): the JavaScript side of a proxy.
package org.appcelerator.kroll;

public class KrollObject {
}
