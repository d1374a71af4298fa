/*
 * Passes a successful response to the caller's listener as a JSONObject; every success path in
 * HeaderJsonRequest produces a JSONObject, so the cast holds.
 */
package com.obneren.obneren;

import com.android.volley.Response;

import org.json.JSONObject;

public class ResponseForwarder implements Response.Listener {
    public final Response.Listener delegate;

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        delegate.onResponse((JSONObject) obj);
    }

    public ResponseForwarder(ApiClient apiClient, Response.Listener listener) {
        this.delegate = listener;
    }
}
