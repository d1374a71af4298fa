/*
 * Maintains the server session token and the inactivity timer. startSession loads the stored JWT
 * and requests a new one through ApiClient when there is none or it has expired;
 * SessionResponseListener stores the reply and calls startSession again. Touches and resumes call
 * resetInactivityTimer, which schedules SessionTimerTask after the token's inactivityTimeout
 * claim.
 */
package com.obneren.obneren;

import android.content.Context;
import android.net.Uri;

import com.auth0.android.jwt.JWT;

import java.util.Date;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class SessionManager {
    public static volatile SessionManager instance;
    public final Context context;
    public long lastActivity;
    public JWT token;
    public Timer timer = new Timer();

    public final void requestSession() {
        try {
            Uri.Builder builder = new Uri.Builder();
            // The post has a null body, so HeaderJsonRequest sends it as a GET with these values
            // in the query string.
            builder.appendPath("session").appendQueryParameter("clientTimestamp", String.valueOf(System.currentTimeMillis())).appendQueryParameter("clientRequestId", DeviceUtils.generateClientRequestId()).appendQueryParameter("deviceId", DeviceUtils.getDeviceId(context));
            SessionResponseListener sessionResponseListener = new SessionResponseListener(this);
            ApiClient.getInstance(this.context).post(null, builder.build().toString(), sessionResponseListener, new SessionErrorListener(this));
        } catch (Exception e) {
            Logger.debug(e.getLocalizedMessage());
        }
    }

    public SessionManager(Context context) {
        this.context = context;
        // Set at creation, so resetInactivityTimer calls within the first 10 seconds also return
        // early.
        lastActivity = System.currentTimeMillis();
    }

    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager(context);
                }
            }
        }
        return instance;
    }

    // True when the token expired more than a minute ago.
    public boolean isTokenExpired() {
        // Example: with expiry at 1000 s, a time of 1059.7 s truncates to 1059 s, and the cutoff
        // of 999 s is not after the expiry, so the token is not expired; at 1061 s the cutoff of
        // 1001 s is. A token without exp never counts as expired here.
        long time = (long) (Math.floor(new Date().getTime() / 1000) * 1000.0d);
        Date date = new Date(time - 60000);
        return token.getExpiresAt() != null && date.after(token.getExpiresAt());
    }

    public void startSession() {
        Logger.debug("Start session");
        RemoteConfig remoteConfig = RemoteConfig.getInstance(context);
        if (remoteConfig.appOff || remoteConfig.off) {
            return;
        }
        // The stored token replaces the one in memory on every call.
        String storedToken = PreferenceStore.getInstance(context).sessionPrefs.getString("token", null);
        if (storedToken != null) {
            token = new JWT(storedToken);
        }
        if (token == null) {
            requestSession();
        } else if (isTokenExpired()) {
            requestSession();
        }
    }

    // Ignored if called again within 10 seconds.
    public void resetInactivityTimer() {
        if (System.currentTimeMillis() - lastActivity < TimeUnit.SECONDS.toMillis(10L)) {
            return;
        }
        Logger.debug("Reset activity timer");
        lastActivity = System.currentTimeMillis();
        try {
            // A cancelled Timer cannot be reused, hence the new Timer. A null token or an
            // unreadable claim throws, and the catch starts a session instead.
            timer.cancel();
            long inactivityTimeout = token.getClaim("inactivityTimeout").asLong();
            if (inactivityTimeout > 0L) {
                timer = new Timer();
                timer.schedule(new SessionTimerTask(this), inactivityTimeout);
            }
        } catch (Exception e) {
            startSession();
        }
    }
}
