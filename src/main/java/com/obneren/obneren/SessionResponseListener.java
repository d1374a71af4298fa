/*
 * Handles a successful session request: it takes the JWT from the response's data field, saves its
 * string form in sessionPrefs under token, and hands control back to startSession, which loads
 * that saved token.
 */
package com.obneren.obneren;

import android.content.SharedPreferences;

import com.android.volley.Response;
import com.auth0.android.jwt.JWT;

import org.json.JSONObject;

public class SessionResponseListener implements Response.Listener<JSONObject> {
    public final SessionManager manager;

    @Override // com.android.volley.Response.Listener
    public void onResponse(JSONObject response) {
        try {
            manager.token = new JWT(response.getString("data"));
            SharedPreferences.Editor edit = PreferenceStore.getInstance(manager.context).sessionPrefs.edit();
            edit.putString("token", manager.token.toString());
            edit.commit();
            // startSession may request again if the new token already counts as expired by
            // isTokenExpired.
            manager.startSession();
        } catch (Exception e) {
            // A missing data field or a malformed token throws before the assignment, so the
            // previous token stays in place and the error is only logged.
            Logger.debug(e.getLocalizedMessage());
        }
    }

    public SessionResponseListener(SessionManager sessionManager) {
        this.manager = sessionManager;
    }
}
