/*
 * Logs failed session requests. ErrorForwarder may pass null, in which case toString throws and
 * the catch prints the stack trace instead.
 */
package com.obneren.obneren;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SessionErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        try {
            Logger.debug(volleyError.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SessionErrorListener(SessionManager sessionManager) {
    }
}
