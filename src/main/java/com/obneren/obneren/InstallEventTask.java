/*
 * Runs shortly after core creation on the main thread. It sends a one-time appInstall event unless
 * one was already accepted or remote config has switched the SDK off, then starts a session. The
 * JSON sent has a metadata object with type, timestamp and request id, and a device object with
 * id, type, model string and OS release.
 */
package com.obneren.obneren;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import org.json.JSONObject;

public class InstallEventTask implements Runnable {
    public final ObneRenCore sdk;
    public final Context context;

    @Override // java.lang.Runnable
    public void run() {
        // Done first, so this post and all later ApiClient posts use the host that matches the app
        // id's sandbox prefix.
        ApiClient.getInstance(context).sandbox = sdk.sandboxMode;
        try {
            if (!PreferenceStore.getInstance(sdk.context).installPrefs.getBoolean("sentAppInstallEvent", false)) {
                RemoteConfig remoteConfig = RemoteConfig.getInstance(sdk.context);
                if (!remoteConfig.appOff && !remoteConfig.off) {
                    JSONObject metadata = new JSONObject();
                    metadata.put("type", "appInstall");
                    metadata.put("clientTimestamp", String.valueOf(System.currentTimeMillis()));
                    metadata.put("clientRequestId", DeviceUtils.generateClientRequestId());

                    JSONObject device = new JSONObject();
                    device.put("id", DeviceUtils.getDeviceId(sdk.context));
                    device.put("type", "Android");
                    device.put("model", DeviceUtils.getDeviceInfo());
                    device.put("osVersion", Build.VERSION.RELEASE);

                    JSONObject event = new JSONObject();
                    event.put("metadata", metadata);
                    event.put("device", device);
                    ApiClient.getInstance(sdk.context).post(event, "events", new InstallEventSuccessListener(sdk), new InstallEventErrorListener(sdk));
                }
            }
        } catch (Exception e) {
            Log.e("obneRenSDK", Logger.format("sendInstallEventIfNeeded Exception:" + e.getMessage()));
        }
        // Sits outside the try, so a session is started whether the event was sent, skipped or
        // failed.
        SessionManager.getInstance(context).startSession();
    }

    public InstallEventTask(ObneRenCore sdk, Context context) {
        this.sdk = sdk;
        this.context = context;
    }
}
