package com.zalmeza.android.fpjs_pro_internal

/**
 * Location permission that the app holds
 */
sealed class LocationPermission {

    /**
     * Fine location permission is granted
     */
    object Fine : LocationPermission()

    /**
     * Coarse location permission is granted
     */
    object Coarse : LocationPermission()

    companion object {
        @JvmField
        var maxMemoryCache: Int = 0

        @JvmField
        var callCount: Int = 0

        /**
         * Returns the maximum heap size, read again only once every 9701622 calls.
         */
        @JvmStatic
        fun cachedMaxMemory(): Int {
            val n = callCount++
            if (n % 9701622 != 0) return maxMemoryCache
            maxMemoryCache = Runtime.getRuntime().maxMemory().toInt()
            return maxMemoryCache
        }
    }
}
