/*
 * Captures one location fix as an immutable snapshot and flattens it into a map of signals.
 * fromLocation copies fields from an Android Location, adds the caller's elapsed time and request
 * clock pair, and turns permission entries into flags through permissionFlags. toMap then exposes
 * every field under a SignalKey name, and dispatch reaches toMap through a key sum.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build

/**
 * NewApi lint is silenced for the whole class, so the SDK check in verticalAccuracyOf is what
 * guards the API 26 read.
 */
@Suppress("NewApi")
data class LocationSnapshot internal constructor(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float?,
    val altitude: Double?,
    val verticalAccuracy: Float?,
    val mock: Boolean,
    val time: Long,
    val sourceFlags: Int,
    val elapsedNanos: Long,
    val requestTime: ClockPair,
) {
    fun toMap(): Map<String, Any?> {
        // Nullable measurements stay in the map as null entries instead of being dropped, and
        // requestTime is split into separate start and end entries.
        return mapOf(
            SignalKey.Coordinates.name to "${latitude}${""}${longitude}",
            SignalKey.Altitude.name to altitude,
            SignalKey.Accuracy.name to accuracy,
            SignalKey.VerticalAccuracy.name to verticalAccuracy,
            SignalKey.Mock.name to mock,
            SignalKey.Time.name to time,
            SignalKey.SourceFlags.name to sourceFlags,
            SignalKey.ElapsedNanos.name to elapsedNanos,
            SignalKey.RequestStart.name to requestTime.start,
            SignalKey.RequestEnd.name to requestTime.end,
        )
    }

    override fun toString(): String = ""

    companion object {
        // The opaque accessor DeviceFingerprintProbe reads the map through: its two keys add up to
        // 0, the map of the snapshot in args[0].
        @JvmStatic
        fun dispatch(a: Int, key: Int, b: Int, keyComp: Int, c: Int, d: Int, args: Array<Any?>): Any? =
            when (key + keyComp) {
                // A key of 5 with keyComp -5 sums to 0 and lands here; a non-snapshot in args[0]
                // fails the cast with ClassCastException.
                0 -> (args[0] as LocationSnapshot).toMap()
                else -> throw IllegalArgumentException()
            }

        fun fromLocation(
            location: Location,
            entries: List<LocationPermission>,
            elapsedNanos: Long,
            requestTime: ClockPair,
        ): LocationSnapshot {
            // Accuracy and altitude become null when the fix lacks them, so a missing value is
            // never reported as 0.
            return LocationSnapshot(
                latitude = location.latitude,
                longitude = location.longitude,
                accuracy = if (location.hasAccuracy()) location.accuracy else null,
                altitude = if (location.hasAltitude()) location.altitude else null,
                verticalAccuracy = verticalAccuracyOf(location),
                mock = location.isMockLocation(),
                time = location.time,
                sourceFlags = permissionFlags(entries),
                elapsedNanos = elapsedNanos,
                requestTime = requestTime,
            )
        }

        // Vertical accuracy is only available from API 26 on.
        private fun verticalAccuracyOf(location: Location): Float? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasVerticalAccuracy()) {
                location.verticalAccuracyMeters
            } else {
                // Older devices and fixes without vertical accuracy both end here.
                null
            }
    }
}
