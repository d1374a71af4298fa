/*
 * Volley JSON request that sends a caller-supplied header map and tolerates response bodies that
 * are not JSON objects. The method is chosen by whether a body is given, getHeaders returns the
 * stored map, and parseNetworkResponse decodes the body with the charset named in the response
 * headers.
 */
package com.obneren.obneren;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderJsonRequest extends JsonObjectRequest {
    public HashMap headers;

    public HeaderJsonRequest(String url, HashMap headers, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        // A body makes it a POST; no body makes it a GET.
        super(jsonRequest != null ? Request.Method.POST : Request.Method.GET, url, jsonRequest, listener, errorListener);
        this.headers = headers;
    }

    @Override // com.android.volley.Request
    public Map getHeaders() {
        // The map is returned as passed in, so later changes by the caller show up here;
        // RemoteConfig passes an empty one.
        return this.headers;
    }

    @Override // com.android.volley.toolbox.JsonRequest, com.android.volley.Request
    public Response parseNetworkResponse(NetworkResponse response) {
        String jsonString = null;
        try {
            jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e2) {
            // A non-JSON body is wrapped as {"data": body}
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    // Example: a plain-text body abc becomes {"data":"abc"}, and a JSON array
                    // body, which JSONObject rejects, is wrapped the same way; data is the key
                    // SessionResponseListener reads. An empty body stays a ParseError.
                    JSONObject object = new JSONObject();
                    object.put("data", jsonString);
                    return Response.success(object, HttpHeaderParser.parseCacheHeaders(response));
                } catch (JSONException ex) {
                }
            }
            return Response.error(new ParseError(e2));
        }
    }
}
