/*
 * Attaches a TouchListener to the activity's window decor view when constructed, replacing any
 * touch listener already set on that view.
 */
package com.obneren.obneren;

import android.app.Activity;

public class ActivityTouchHook {
    public final void installTouchListener(ObneRenCore sdk, Activity activity) {
        activity.getWindow().getDecorView().setOnTouchListener(new TouchListener(this,sdk));
    }

    public ActivityTouchHook(ObneRenCore sdk, Activity activity) {
        installTouchListener(sdk, activity);
    }
}
