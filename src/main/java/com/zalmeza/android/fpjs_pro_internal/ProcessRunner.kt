/*
 * Runs an external command, waits up to one second by polling exitValue, and returns its standard
 * output decoded as UTF-8. A timeout or a nonzero exit destroys the process and throws. The outer
 * catch turns that, or any other failure, into an ErrResult.
 */
@file:JvmName("ProcessRunner")

package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.min

@JvmName("run")
internal fun execute(command: List<String>): Result2<String, Throwable> = try {
    val process = Runtime.getRuntime().exec(command.toTypedArray())
    if (waitFor(process, 1000, TimeUnit.MILLISECONDS).not()) {
        process.destroy()
        throw TimeoutException()
    }
    if (process.exitValue() != 0) {
        process.destroy()
        throw Exception()
    }
    OkResult(
        process.inputStream.use { stream ->
            String(
                stream.readBytes(),
                Charsets.UTF_8
            )
        }
    )
} catch (e: Throwable) {
    ErrResult(e)
}

private fun waitFor(process: Process, timeout: Long, timeUnit: TimeUnit): Boolean {
    val startTime = System.nanoTime()
    var rem = timeUnit.toNanos(timeout)

    do {
        try {
            process.exitValue()
            return true
        } catch (e: IllegalThreadStateException) {
            if (rem > 0L) {
                // Sleeps for the remaining time plus one millisecond, capped at 100 ms; for
                // example, 250 ms left gives a 100 ms sleep.
                Thread.sleep(min(TimeUnit.NANOSECONDS.toMillis(rem) + 1L, 100L))
            }
        }
        rem = timeUnit.toNanos(timeout) - (System.nanoTime() - startTime)
    } while (rem > 0L)
    return false
}
