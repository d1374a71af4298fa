/*
 * Shared HTTP client that sends SDK requests through Volley. post picks the sandbox or production
 * host from the sandbox flag and builds the fixed SDK headers plus a User-Agent from the OS level,
 * device and app version. It then wraps the caller's listeners in ResponseForwarder and
 * ErrorForwarder before queueing a HeaderJsonRequest. getInstance keeps one instance per process,
 * and InstallEventTask writes the sandbox flag from outside.
 */
package com.obneren.obneren;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

import org.json.JSONObject;

public class ApiClient {
    public static volatile ApiClient instance;
    public final Context context;

    public RequestQueue requestQueue;

    /**
     * False until InstallEventTask copies ObneRenCore.sandboxMode into it, so posts made before
     * then go to the production host.
     */
    public boolean sandbox;

    public void post(JSONObject body, String path, Response.Listener listener, Response.ErrorListener errorListener) {
        String host = this.sandbox ? "https://sdk-sandbox.vendor.example" : "https://sdk-service.vendor.example";
        String url = host + "/" + path;
        VolleyLog.DEBUG = true;
        HashMap headers = new HashMap();
        headers.put("x-obneren-sdk-api-version", "0.2.0");
        headers.put("x-obneren-sdk-client-type", "android-mobile");
        headers.put("x-obneren-sdk-client-version", "1.3.2");
        // Reads ObneRenCore.instance, so post must not run before core init.
        headers.put("x-obneren-app-id", ObneRenCore.instance.appId);
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("Accept", "application/json");
        // Example User-Agent for API level 33 and app version 2.1 with code 7: "Android,
        // 33,Maker,Brand,Model,2.1(7)"; getDeviceInfo ends with a comma, which separates the
        // version name.
        StringBuilder sb = new StringBuilder("Android, ");
        sb.append(Build.VERSION.SDK_INT).append(",");
        sb.append(DeviceUtils.getDeviceInfo());
        // A failed package lookup is swallowed, and the User-Agent then simply ends after the
        // device fields.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append(packageInfo.versionName);
            sb.append('(').append(packageInfo.versionCode).append(')');
        } catch (Exception e) {
        }
        headers.put("User-Agent", sb.toString());
        String partnerId = ObneRenCore.instance.partnerId;
        if (!TextUtils.isEmpty(partnerId)) {
            headers.put("x-obneren-partner-id", partnerId);
        }
        ResponseForwarder responseForwarder = new ResponseForwarder(this, listener);
        ErrorForwarder errorForwarder = new ErrorForwarder(this, errorListener);
        HeaderJsonRequest headerJsonRequest = new HeaderJsonRequest(url, headers, body, responseForwarder, errorForwarder);
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        this.requestQueue.add(headerJsonRequest);
    }

    public final RequestQueue getRequestQueue(Context context) {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return this.requestQueue;
    }

    public ApiClient(Context context) {
        this.requestQueue = getRequestQueue(context);
        this.context = context;
    }

    /**
     * Double-checked locking over the volatile field; the context from the first call is the one
     * kept, and contexts passed later are ignored.
     */
    public static ApiClient getInstance(Context context) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(context);
                }
            }
        }
        return instance;
    }
}
