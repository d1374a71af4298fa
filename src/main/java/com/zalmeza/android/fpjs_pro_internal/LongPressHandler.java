/*
 * A BaseHandler bound to the long-press config id; other arguments pass through.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LongPressHandler extends BaseHandler {
    public LongPressHandler(String str, Callback callback) {
        super(Config.LongPress.INSTANCE.getId(), str, callback);
    }
}
