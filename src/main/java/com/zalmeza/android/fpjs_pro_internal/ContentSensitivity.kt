/*
 * Wraps a string signal's outcome as a JSON attribute. The private constructor leaves fromResult
 * as the only way to build one: an error becomes a null value marked Unavailable, and a success
 * becomes its value marked Available.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ContentSensitivity private constructor(
    value: String?,
    kind: JsonAttribute.Kind,
) : JsonAttribute<String?>(
    signalName = SignalName.StringSignal.getNames(),
    value = value,
    kind = kind,
) {
    companion object {
        fun fromResult(
            result: Result2<String, Throwable>
        ) = when (result) {
            is ErrorResult -> ContentSensitivity(
                value = null,
                kind = Kind.Unavailable,
            )

            is OkResult -> ContentSensitivity(
                value = result.value,
                kind = Kind.Available,
            )
        }

        @JvmField
        var callCount = 0
        @JvmField
        var cachedFreeMemory = 0

        // Reads the free memory once every 8788579 calls and returns the cached value otherwise.
        fun freeMemoryBytes(): Int {
            // The first call, with the count at 0, always reads; each later multiple of 8788579
            // refreshes the cache.
            if (callCount % 8788579 == 0) {
                cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            }
            callCount++
            return cachedFreeMemory
        }
    }
}
