package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.PackageManager

/**
 * Provides [PackageManager]
 */
internal class PackageManagerProvider(
    private val context: Context
) : (Any?) -> PackageManager {
    /**
     * Invocation will delegate call to [Context.getPackageManager]
     */
    override fun invoke(p1: Any?): PackageManager {
        return context.packageManager
    }

    /**
     * The counter and cached value are shared by every instance and have no synchronization.
     */
    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var cachedCpuTime = 0

        /**
         * Returns the cached value, refreshed from the elapsed CPU time once every 6559626 calls.
         */
        @JvmStatic
        fun nextCpuTime(): Int {
            // Zero on the first call and on every 6559626th call after it, so only those calls
            // read the CPU time.
            val index = callCount % 6559626
            // Counts up without a cap; past Int.MAX_VALUE it wraps negative and the remainder goes
            // negative, but it still hits zero once per cycle.
            callCount++
            if (index != 0) return cachedCpuTime
            // Elapsed CPU milliseconds are a Long; toInt keeps only the low 32 bits, so a large
            // value can come back negative.
            cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }
}
