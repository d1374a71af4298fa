/*
 * Counts each finger lift as user activity by resetting the session inactivity timer.
 */
package com.obneren.obneren;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {
    public final ObneRenCore sdk;

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            SessionManager.getInstance(this.sdk.context).resetInactivityTimer();
        }
        // Returning false leaves the touch unconsumed, so the views still receive it.
        return false;
    }

    public TouchListener(ActivityTouchHook activityTouchHook, ObneRenCore sdk) {
        this.sdk = sdk;
    }
}
