/*
 * A BaseHandler bound to the content-sensitivity config id; the string and callback pass straight
 * through.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ContentSensitivityHandler extends BaseHandler {
    public ContentSensitivityHandler(String str, Callback callback) {
        super(Config.ContentSensitivity.INSTANCE.getId(), str, callback);
    }
}
