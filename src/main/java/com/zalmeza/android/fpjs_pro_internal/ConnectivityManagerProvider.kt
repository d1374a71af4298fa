/*
 * Wraps a Context so callers can get the connectivity system service through a function type that
 * ignores its argument. The companion keeps a shared counter and a cached random number.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

import java.util.Random

/**
 * Provides [ConnectivityManager]
 */
internal class ConnectivityManagerProvider(
    private val context: Context
) : (Any?) -> ConnectivityManager? {
    /**
     * Invocation returning [ConnectivityManager]
     */
    override fun invoke(p1: Any?): ConnectivityManager? {
        // The safe cast gives null rather than throwing when the service is missing or of another
        // type.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var cachedRandom = 0

        /**
         * Returns the cached value, refreshed with a new random number once every 8518372 calls.
         */
        @JvmStatic
        fun nextRandom(): Int {
            // A new value is drawn only when callCount is a multiple of 8518372, such as at 0.
            // Every other call returns the cached value.
            val index = callCount % 8518372
            callCount++
            if (index != 0) return cachedRandom
            cachedRandom = Random().nextInt(1346667268)
            return cachedRandom
        }
    }
}
