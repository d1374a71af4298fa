/*
 * Fires on the Timer's thread when the inactivity timeout passes without a reset, and requests a
 * new session without checking expiry.
 */
package com.obneren.obneren;

import java.util.TimerTask;

public class SessionTimerTask extends TimerTask {
    public final SessionManager manager;

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        manager.requestSession();
    }

    public SessionTimerTask(SessionManager sessionManager) {
        manager = sessionManager;
    }
}
