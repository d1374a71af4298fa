/*
 * Adapts Volley errors before handing them to the caller's error listener. An error that carries
 * an HTTP response is forwarded as is. A null error, or one without a response, reaches the
 * delegate as null, so delegates must cope with a null argument.
 */
package com.obneren.obneren;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

public class ErrorForwarder implements Response.ErrorListener {
    public final Response.ErrorListener delegate;

    public ErrorForwarder(ApiClient apiClient, Response.ErrorListener listener) {
        this.delegate = listener;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        if (volleyError != null) {
            NetworkResponse networkResponse = volleyError.networkResponse;
            if (networkResponse != null) {
                try {
                    String body = new String(volleyError.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
                if (delegate != null) {
                    delegate.onErrorResponse(volleyError);
                    return;
                }
                return;
            }
        }
        if (delegate != null) {
            delegate.onErrorResponse(null);
        }
    }
}
