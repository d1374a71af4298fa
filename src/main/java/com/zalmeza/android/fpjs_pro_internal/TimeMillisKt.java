package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

public final class TimeMillisKt {
    /**
     * Any Throwable from the clock is captured as a failed Result instead of propagating to the
     * caller.
     */
    public static final Long currentTimeMillis() {
        Object constructor_impl;
        try {
            Result.Companion companion = Result.Companion;
            constructor_impl = Result.constructor_impl(Long.valueOf(System.currentTimeMillis()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // Only the success value is handed back to the caller.
        return ResultUnwrapper.getSuccessValue(ResultWrapper.wrap(constructor_impl));
    }
}
