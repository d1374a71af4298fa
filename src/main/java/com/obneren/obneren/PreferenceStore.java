/*
 * Process-wide holder of the SDK's three private SharedPreferences files, created from the first
 * context passed to getInstance. sessionPrefs keeps the session token and installPrefs the
 * install-event flag. generalPrefs keeps the device id and the off and appOff switches written by
 * RemoteConfig. isAppOff and isOff return false when nothing was stored.
 */
package com.obneren.obneren;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static volatile PreferenceStore instance;

    public SharedPreferences sessionPrefs;
    public SharedPreferences installPrefs;
    public SharedPreferences generalPrefs;

    public PreferenceStore(Context context) {
        this.sessionPrefs = context.getSharedPreferences("obneren_jwtPref", Context.MODE_PRIVATE);
        this.installPrefs = context.getSharedPreferences("obneren_appInstall", Context.MODE_PRIVATE);
        this.generalPrefs = context.getSharedPreferences("obneren_generalStorage", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(context);
                }
            }
        }
        return instance;
    }

    public boolean isAppOff() {
        return this.generalPrefs.getBoolean("appOff", false);
    }

    public boolean isOff() {
        return this.generalPrefs.getBoolean("off", false);
    }
}
