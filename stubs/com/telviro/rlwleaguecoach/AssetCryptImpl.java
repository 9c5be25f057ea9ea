// Stand-in for the app's asset crypt, which Titanium's build makes to decode the app's hidden
// JavaScript assets. The app's JavaScript is not here: it holds no assets and decodes nothing.
package com.telviro.rlwleaguecoach;

import org.appcelerator.kroll.util.KrollAssetHelper;

public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
	@Override
	public String readAsset(String path) {
		return null;
	}
}
