package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/*
 * The run-safely helpers the collectors call: each runs a block and hands back its value or what it
 * threw. The collectors that reach them through the reflective member cache name them by a hidden
 * string, so those calls stop at the lookup.
 */

internal fun <T> executeSafe(block: () -> T): Result<T> = runCatching(block)

/**
 * runCatching catches every Throwable, errors such as OutOfMemoryError included, and the failure
 * comes back as the error side.
 */
internal fun <T> safeCall(block: () -> T): Result2<T, Throwable> = runCatching(block).wrap()

internal fun <T> executeSafely(callback: (Any?) -> T): Result2<T, Throwable> =
    runCatching { callback(null) }.wrap()

// Runs the block on a thread of its own and gives up (interrupting it) once timeoutMs has passed.
internal fun <T> executeWithTimeout(timeoutMs: Long, block: () -> T): Result2<T, Throwable> {
    // Each call makes and ends its own executor, so no thread outlives the call.
    val executor = Executors.newSingleThreadExecutor()
    val future = executor.submit(block)
    return try {
        // On timeout, get throws TimeoutException, which becomes the error. A failure inside the
        // block arrives wrapped in ExecutionException.
        runCatching { future.get(timeoutMs, TimeUnit.MILLISECONDS) }.wrap()
    } finally {
        // cancel(true) interrupts a block that is still running. A block that ignores interrupts
        // keeps running after the return.
        future.cancel(true)
        executor.shutdownNow()
    }
}

// ResultHelpers.getOrDefault under the names the Kotlin callers use.
internal object Results {
    fun <V> getOrDefault(result: Result2<V, *>, default: V): V = ResultHelpers.getOrDefault(result, default)
}
internal typealias ResultUtils = Results
