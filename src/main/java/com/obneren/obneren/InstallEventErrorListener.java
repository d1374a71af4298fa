/*
 * Logs failed install-event posts with their HTTP status code.
 */
package com.obneren.obneren;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class InstallEventErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        // ErrorForwarder hands over a non-null error only when it has a network response, so the
        // status code is present whenever the error is not null.
        Log.e("obneRenSDK", Logger.format("sendInstallEventIfNeeded error:" + (volleyError != null ? String.valueOf(volleyError.networkResponse.statusCode) : "unknown")));
    }

    public InstallEventErrorListener(ObneRenCore sdk) {
    }
}
