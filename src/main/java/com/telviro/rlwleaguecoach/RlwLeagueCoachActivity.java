/*
 * Serves as the app's root activity, adding nothing to the inherited TiRootActivity behaviour.
 */
package com.telviro.rlwleaguecoach;

import org.appcelerator.titanium.TiRootActivity;

public final class RlwLeagueCoachActivity
	extends TiRootActivity
{
}
