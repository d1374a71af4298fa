package com.zalmeza.android.fpjs_pro_internal;

public final class ModelRequest extends BaseHandler {
    /**
     * Unwraps the FloatRowsPair immediately, so rows must not be null. Registers under the
     * model-state key.
     */
    public ModelRequest(FloatRowsPair rows, Listener listener) {
        super(ProcessState.ModelState.INSTANCE.getKey(), rows.getValue(), listener);
    }
}
