/*
 * Ignores config fetch failures, so RemoteConfig keeps the off and appOff values it loaded from
 * preferences.
 */
package com.obneren.obneren;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ConfigErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
    }

    public ConfigErrorListener(RemoteConfig remoteConfig) {
    }
}
