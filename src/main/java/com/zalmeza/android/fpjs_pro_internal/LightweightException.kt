package com.zalmeza.android.fpjs_pro_internal

/**
 * One shared instance; skipping the stack trace keeps it cheap to throw repeatedly.
 */
internal object LightweightException : Exception() {
    // Shared instance; no stack trace is captured.
    override fun fillInStackTrace(): Throwable {
        return this
    }
}
