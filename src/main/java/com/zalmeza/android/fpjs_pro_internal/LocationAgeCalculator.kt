/*
 * Computes a fix's age in milliseconds on the boot-relative clock, ignoring the Long argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.SystemClock

internal class LocationAgeCalculator(
    private val location: Location,
) : (Long) -> Long by { _ ->
    val locationElapsedRealtimeNanos = location.elapsedRealtimeNanos
    val locationAgeNanos = SystemClock.elapsedRealtimeNanos() - locationElapsedRealtimeNanos
    /**
     * Integer division truncates, so 2_500_999_999 ns becomes 2500 ms.
     */
    val locationAgeMillis = locationAgeNanos / 1_000_000L
    locationAgeMillis
}
