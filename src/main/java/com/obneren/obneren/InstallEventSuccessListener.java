/*
 * Records in installPrefs that the install event was accepted, which makes InstallEventTask skip
 * it on later runs; only this success path sets the flag.
 */
package com.obneren.obneren;

import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONObject;

public class InstallEventSuccessListener implements Response.Listener<JSONObject> {
    public final ObneRenCore sdk;

    @Override // com.android.volley.Response.Listener
    public void onResponse(JSONObject response) {
        SharedPreferences.Editor edit = PreferenceStore.getInstance(sdk.context).installPrefs.edit();
        edit.putBoolean("sentAppInstallEvent", true);
        edit.commit();
    }

    public InstallEventSuccessListener(ObneRenCore sdk) {
        this.sdk = sdk;
    }
}
