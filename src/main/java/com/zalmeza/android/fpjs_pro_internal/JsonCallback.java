/*
 * Callback that receives either a path with its string value or a whole JSONObject.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.json.JSONObject;

public interface JsonCallback {
    public void onValue(Object jsonPath, String value);

    public void onJson(JSONObject json);
}
