/*
 * Wraps a list of strings as a JSON attribute that is always marked Available and built only
 * through create. The companion also keeps a shared counter for a sampled elapsed-realtime
 * reading.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock

internal class StringListResult private constructor(
    value: List<String>,
) : JsonAttribute<List<String>>(
    signalName = SignalName.StringListSignal.getNames(),
    value = value,
    kind = JsonAttribute.Kind.Available,
) {

    companion object StringListResultFactory {

        fun create(value: List<String>): StringListResult {
            return StringListResult(value)
        }

        @JvmField
        var elapsedRealtimeCounter = 0
        @JvmField
        var callIndex = 0

        // Reads the elapsed realtime once every 7209294 calls and returns the cached value otherwise.
        fun elapsedRealtimeCount(): Int {
            // Index 0 always triggers a read, so the first call fills the cache before any cached
            // value is returned.
            if (callIndex % 7209294 == 0) {
                elapsedRealtimeCounter = SystemClock.elapsedRealtime().toInt()

            }
            callIndex++
            return elapsedRealtimeCounter
        }
    }
}
