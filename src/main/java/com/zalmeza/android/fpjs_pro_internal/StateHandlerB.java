/*
 * Registers under the key of ProcessState.SecondState, carrying a string and its listener.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StateHandlerB extends BaseHandler {
    public StateHandlerB(String str, Listener listener) {
        super(ProcessState.SecondState.INSTANCE.getKey(), str, listener);
    }
}
