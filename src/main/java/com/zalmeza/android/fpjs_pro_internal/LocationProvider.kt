/*
 * Gathers a device location signal, gated by the enabled flag and the permission results, and
 * wraps it in DeviceSignals along with those inputs and request/finish timestamps. A current fused
 * fix is tried first, then the last known fix within whatever remains of the same time budget.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LocationProvider(
    private val locationHelper: LocationHelper,
    private val permissionChecker: LocationPermissionsProvider,
    private val enabled: Boolean,
    private val timeoutMillis: Long,
) {

    fun getDeviceSignals(): Result2<DeviceSignals, Throwable> = kotlin.runCatching {
        val permissionResults = permissionChecker.getLocationPermissions()
        // An empty permission list or a disabled provider skips both lookups and reports a null
        // location with a zeroed clock pair.
        val deviceSignals = if (permissionResults.isEmpty() || !enabled) {
            DeviceSignals(
                null, enabled, permissionResults, timeoutMillis, ClockPair.zero()
            )
        } else {
            val locationRequestedAt = System.currentTimeMillis()
            var location = getCurrentLocation(timeoutMillis)
            if (location == null) {
                // Fall back within whatever is left of the overall timeout
                val remainingTime =
                    locationRequestedAt + timeoutMillis - System.currentTimeMillis()
                // Example: with timeoutMillis 5000 and a current-fix attempt that returned null
                // after 3200 ms, the fallback gets 1800 ms; at 0 or less it is skipped.
                if (remainingTime > 0) {
                    location = getFallbackLocation(remainingTime)
                }
            }
            DeviceSignals(
                location,
                enabled,
                permissionResults,
                timeoutMillis,
                ClockPair(locationRequestedAt, System.currentTimeMillis())
            )
        }
        Ok(deviceSignals)
    }.toResult2().flatten()

    private fun getCurrentLocation(timeoutMs: Long): Location? =
        executeWithTimeout(timeoutMs) { locationHelper.getCurrentFusedLocation(timeoutMs) }.getOrDefault(null)

    private fun getFallbackLocation(timeoutMs: Long): Location? =
        executeWithTimeout(timeoutMs) { locationHelper.getLastFusedLocation() }.getOrDefault(null)
}
