/*
 * Receives the tracker's success responses and writes each JSON payload to the debug log.
 */
package com.fenrivio.mat;

import android.util.Log;

import com.mobileapptracker.MATResponse;

import org.json.JSONObject;

public class MyMATResponse implements MATResponse {

    @Override
    public void didSucceedWithData(JSONObject data) {
        Log.d("MatAndroidModule", data.toString());
    }

}
