package com.zalmeza.android.fpjs_pro_internal;

/**
 * Registers under the key of ProcessState.FirstState, carrying a string value.
 */
public final class StateHandlerA extends BaseHandler {
    public StateHandlerA(String str, Listener listener) {
        super(ProcessState.FirstState.INSTANCE.getKey(), str, listener);
    }
}
