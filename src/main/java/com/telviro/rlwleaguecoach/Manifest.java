/*
 * Holds the app-scoped C2D_MESSAGE permission name as a constant for code that needs it.
 */
package com.telviro.rlwleaguecoach;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "com.telviro.rlwleaguecoach.permission.C2D_MESSAGE";
	}

}
