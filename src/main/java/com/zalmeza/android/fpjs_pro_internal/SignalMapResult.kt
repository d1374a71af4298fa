/*
 * Wraps a permission-state signal, a map of strings to Long arrays, as a JSON attribute. The
 * private constructor leaves fromResult as the only builder: an error stores null as Unavailable,
 * and a success stores the map as Available.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class SignalMapResult private constructor(
    value: Map<String, Array<Long>>?,
    kind: JsonAttribute.Kind,
) : JsonAttribute<Map<String, Array<Long>>?>(
    signalName = SignalName.PermissionState.getNames(),
    value = value,
    kind = kind,
) {
    companion object {
        fun fromResult(
            result: Result2<Map<String, Array<Long>>, Throwable>
        ) = when (result) {
            is ErrorResult -> SignalMapResult(
                value = null,
                kind = Kind.Unavailable,
            )

            is OkResult -> SignalMapResult(
                value = result.value,
                kind = Kind.Available,
            )
        }
    }
}
