package com.lorrono.googleplus;

import org.appcelerator.kroll.KrollExternalModule;

public class GoogleplusBootstrap implements KrollExternalModule 
{
	@Override
	public void bootstrap() 
	{
		nativeBootstrap();
	}
	
	// Implemented in native code.
	private native void nativeBootstrap();
}
