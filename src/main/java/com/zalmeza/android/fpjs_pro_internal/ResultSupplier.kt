package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

/**
 * Obtains a [RequestRunner] from the client's factory and wraps the outcome,
 * including any thrown exception, into [Result2].
 * @see [Result2]
 */
internal class ResultSupplier(
    private val info: FingerprintClient
) : () -> Result2<RequestRunner, Throwable> {

    override fun invoke(): Result2<RequestRunner, Throwable> {
        return supply()
    }

    fun supply(): Result2<RequestRunner, Throwable> {
        // runCatching turns any exception thrown by the factory into an error result instead of
        // letting it escape to the caller.
        return runCatching { info.requestRunnerFactory.invoke() }.toResult2()
    }

    internal companion object {
        @JvmField
        var callCounter = 0

        @JvmField
        var cachedThreadId = 0

        /** Returns the current thread id, read again only once every 7275955 calls. */
        @JvmStatic
        fun threadId(): Int {
            // The counter starts at 0, so the first call reads the real thread id; later calls
            // reuse the cached value until the counter reaches a multiple of 7275955 again.
            val count = callCounter
            callCounter = count + 1
            if (count % 7275955 != 0) {
                return cachedThreadId
            }
            cachedThreadId = Process.myTid()
            return cachedThreadId
        }
    }
}
