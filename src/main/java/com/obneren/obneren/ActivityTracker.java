/*
 * Tracks whether any activity of the app is in the foreground, and ends or resumes the user
 * session to match. A pause schedules InactivityCheckTask 500 ms later. A resume within that
 * window cancels it, so switching between activities does not count as leaving. If the check
 * fires, sessionActive turns false, and the next resume starts a session and resets the inactivity
 * timer. Every started activity also gets a touch hook.
 */
package com.obneren.obneren;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final ObneRenCore sdk;

    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts true, so the very first resume does not start a session; InstallEventTask starts the
     * first one instead.
     */
    public boolean sessionActive = true;

    public boolean paused = true;
    public Runnable pendingTimeout;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    public ActivityTracker(ObneRenCore sdk) {
        this.sdk = sdk;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        new ActivityTouchHook(sdk, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasTracking = sessionActive;
        sessionActive = true;
        if (pendingTimeout != null) {
            handler.removeCallbacks(pendingTimeout);
        }
        if (!wasTracking) {
            SessionManager.getInstance(sdk.context).startSession();
            SessionManager.getInstance(sdk.context).resetInactivityTimer();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (pendingTimeout != null) {
            handler.removeCallbacks(pendingTimeout);
        }
        pendingTimeout = new InactivityCheckTask(this);
        handler.postDelayed(pendingTimeout, 500);
    }
}
