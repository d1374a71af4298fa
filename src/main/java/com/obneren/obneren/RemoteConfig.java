/*
 * Keeps the switches off and appOff, which InstallEventTask and SessionManager.startSession check
 * before contacting the server. The constructor loads the last saved values. fetchConfig then GETs
 * a fixed JSON file through its own Volley queue, and ConfigResponseListener feeds the reply to
 * applyConfig, which updates and persists both flags. The fetch is asynchronous, so early checks
 * may still see the saved values.
 */
package com.obneren.obneren;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {
    public static RemoteConfig instance;
    public String appId;
    public boolean off = false;
    public boolean appOff = false;

    public RequestQueue requestQueue;

    /**
     * Example: with appId "abc" and {"off":false,"configurations":{"abc":{"off":true}}}, off
     * becomes false and appOff true; absent keys leave the current values and the stored
     * preferences untouched.
     */
    public static void applyConfig(RemoteConfig remoteConfig, Context context, JSONObject config) throws JSONException {
        if (config.has("off")) {
            remoteConfig.off = config.getBoolean("off");
            SharedPreferences.Editor edit = PreferenceStore.getInstance(context).generalPrefs.edit();
            edit.putBoolean("off", remoteConfig.off);
            edit.commit();
        }
        if (config.has("configurations")) {
            JSONObject configurations = config.getJSONObject("configurations");
            if (configurations != null && configurations.has(remoteConfig.appId)) {
                remoteConfig.appOff = configurations.getJSONObject(remoteConfig.appId).getBoolean("off");
                SharedPreferences.Editor edit = PreferenceStore.getInstance(context).generalPrefs.edit();
                edit.putBoolean("appOff", remoteConfig.appOff);
                edit.commit();
            }
        }
    }

    public void fetchConfig(Context context, String appId) {
        // Stored before the request so that applyConfig can look up this app's entry in
        // configurations.
        this.appId = appId;
        VolleyLog.DEBUG = true;
        HeaderJsonRequest headerJsonRequest = new HeaderJsonRequest("https://sdk.vendor.example/mobile-config/config.json", new HashMap(), null, new ConfigResponseListener(this, context), new ConfigErrorListener(this));
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        this.requestQueue.add(headerJsonRequest);
    }

    public RemoteConfig(Context context) {
        this.appId = "";
        this.off = PreferenceStore.getInstance(context).isOff();
        this.appOff = PreferenceStore.getInstance(context).isAppOff();
    }

    public static RemoteConfig getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteConfig(context);
        }
        return instance;
    }
}
