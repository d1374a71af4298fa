/*
 * Passes a successful config response to RemoteConfig.applyConfig.
 */
package com.obneren.obneren;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseListener implements Response.Listener<JSONObject> {
    public final RemoteConfig remoteConfig;
    public final Context context;

    @Override // com.android.volley.Response.Listener
    public void onResponse(JSONObject response) {
        // applyConfig writes the global off flag before reading configurations, so a JSONException
        // there still leaves an earlier off update applied and saved.
        try {
            RemoteConfig.applyConfig(this.remoteConfig, this.context, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ConfigResponseListener(RemoteConfig remoteConfig, Context context) {
        this.remoteConfig = remoteConfig;
        this.context = context;
    }
}
