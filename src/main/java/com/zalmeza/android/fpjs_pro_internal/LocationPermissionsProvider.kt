/*
 * Reports which location permissions the app holds by checking fine and then coarse through
 * ContextCompat inside executeSafe, falling back to an empty list when that result holds no value.
 * The companion keeps a shared cached time since boot.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.ContextCompat

class LocationPermissionsProvider(private val context: Context) {

    fun getLocationPermissions(): List<LocationPermission> {
        val result = executeSafe { collectPermissions() }
        return result.getOrDefault(emptyList())
    }

    private fun collectPermissions(): List<LocationPermission> {
        // When both permissions are granted, Fine comes before Coarse.
        val result = mutableListOf<LocationPermission>()
        if (isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            result.add(LocationPermission.Fine)
        }
        if (isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            result.add(LocationPermission.Coarse)
        }
        return result.toList()
    }

    private fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        @JvmField
        var elapsedRealtimeCache: Int = 0

        @JvmField
        var callCount: Int = 0

        /**
         * Returns the time since boot, read again only once every 9127716 calls.
         */
        @JvmStatic
        fun cachedElapsedRealtime(): Int {
            // The counter rises on every call, so the clock is read on the first call (n = 0) and
            // then once every 9127716 calls.
            val n = callCount++
            if (n % 9127716 != 0) return elapsedRealtimeCache
            // toInt keeps only the low 32 bits of the millisecond count.
            elapsedRealtimeCache = SystemClock.elapsedRealtime().toInt()
            return elapsedRealtimeCache
        }
    }
}
