package com.zalmeza.android.fpjs_pro_internal;

public final class ModelRequest extends BaseHandler {
    /**
     * Unwraps the PivotResult immediately, so pivotResult must not be null. Registers under the
     * model-state key.
     */
    public ModelRequest(PivotResult pivotResult, Listener listener) {
        super(ProcessState.ModelState.INSTANCE.getKey(), pivotResult.getValue(), listener);
    }
}
