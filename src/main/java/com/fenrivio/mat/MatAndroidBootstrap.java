/*
 * Registers the module with the runtime by passing bootstrap straight to a native method.
 */
package com.fenrivio.mat;

import org.appcelerator.kroll.KrollExternalModule;

public class MatAndroidBootstrap implements KrollExternalModule 
{
	@Override
	public void bootstrap() 
	{
		nativeBootstrap();
	}
	
	// Implemented in native code.
	private native void nativeBootstrap();
}
