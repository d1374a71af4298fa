package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.CountDownLatch

/** Receives one value from a location request, null when there is none. */
fun interface ValueSink<T> {
    fun accept(value: T?)
}

/** Receives the result of a request that LocationHelper waits on. */
internal fun interface ResultListener<T> {
    fun onResult(result: T)
}

/** A ResultListener whose awaitResult blocks until a result arrives (or the thread is interrupted). */
internal class BlockingResultListener<T> : ResultListener<T> {
    private val latch = CountDownLatch(1)
    @Volatile
    private var result: T? = null

    override fun onResult(result: T) {
        // result is set before countDown, so a woken awaitResult sees it.
        this.result = result
        latch.countDown()
    }

    /**
     * Waits with no timeout; an interrupt returns default and leaves the thread's interrupted flag
     * cleared.
     */
    fun awaitResult(default: T?): T? = try {
        latch.await()
        result
    } catch (e: InterruptedException) {
        default
    }
}

// The granted location permissions as bit flags: 1 for fine, 2 for coarse.
internal fun permissionFlags(items: List<LocationPermission>): Int = items.fold(0) { flags, item ->
    flags or when (item) {
        // Both permissions give 3, an empty list gives 0, and duplicates change nothing.
        LocationPermission.Fine -> 1
        LocationPermission.Coarse -> 2
    }
}
