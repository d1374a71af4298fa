/*
 * Holds the SDK's app id, partner id, sandbox mode and context, created once through getInstance.
 * Construction registers the activity tracker, starts the remote config fetch and schedules
 * InstallEventTask 100 ms later on the main looper. Other classes read ObneRenCore.instance
 * directly.
 */
package com.obneren.obneren;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ObneRenCore {
    public static volatile ObneRenCore instance = null;
    public final Context context;

    public String partnerId;

    public String appId;
    public boolean sandboxMode = true;

    public ObneRenCore(Context context, String appId, String partnerId) {
        this.context = context;
        this.appId = appId;
        this.partnerId = partnerId;
        // Case-insensitive prefix test: "SANDBOX-42" gives true, while "app-sandbox" gives false.
        this.sandboxMode = appId.toLowerCase().startsWith("sandbox");

        registerLifecycleCallbacks();
        RemoteConfig.getInstance(context).fetchConfig(context, appId);
        new Handler(Looper.getMainLooper()).postDelayed(new InstallEventTask(this, context), 100);
    }

    public static ObneRenCore getInstance(Context context, String appId, String partnerId) {
        if (instance == null) {
            synchronized (ObneRenCore.class) {
                if (instance == null) {
                    instance = new ObneRenCore(context, appId, partnerId);
                }
            }
        }
        return instance;
    }

    public final void registerLifecycleCallbacks() {
        // Without an Application context no tracker is registered, so touches and pauses are not
        // tracked.
        if (context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityTracker(this));
        }
    }
}
