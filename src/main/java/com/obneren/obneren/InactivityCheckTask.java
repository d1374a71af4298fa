/*
 * Runs 500 ms after a pause. If no activity has resumed meanwhile, it marks the session inactive
 * and cancels the session's inactivity timer.
 */
package com.obneren.obneren;

public class InactivityCheckTask implements Runnable {
    public final ActivityTracker tracker;

    @Override // java.lang.Runnable
    public void run() {
        if (tracker.sessionActive && tracker.paused) {
            tracker.sessionActive = false;
            SessionManager.getInstance(tracker.sdk.context).timer.cancel();
        }
    }

    public InactivityCheckTask(ActivityTracker activityTracker) {
        tracker = activityTracker;
    }
}
