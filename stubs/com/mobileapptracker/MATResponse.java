// Stand-in for the MAT SDK (an ad-attribution service, served by no registry): hears the answer to
// each tracked event.
package com.mobileapptracker;

import org.json.JSONObject;

public interface MATResponse {
	void didSucceedWithData(JSONObject data);
}
