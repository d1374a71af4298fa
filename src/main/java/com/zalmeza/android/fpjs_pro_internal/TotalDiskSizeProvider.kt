/*
 * Supplies the total disk size in bytes from the held DiskStats as a function value. It also keeps
 * a shared uptime value in milliseconds, cut down to Int and refreshed only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock

internal class TotalDiskSizeProvider(private val diskStats: DiskStats) : () -> Long {
    /**
     * The !! throws NullPointerException when statFs is null.
     */
    override fun invoke(): Long = diskStats.statFs!!.totalBytes

    companion object {
        @JvmField
        var currentCounter = 0

        @JvmField
        var currentUptime = 0

        // Re-reads the uptime only once every 6759648 calls
        @JvmStatic
        fun nextUpTime(): Int {
            // The counter starts at 0, so the first call always reads the uptime.
            if (currentCounter % 6759648 == 0) {
                currentUptime = SystemClock.uptimeMillis().toInt()
            }
            currentCounter++
            return currentUptime
        }
    }
}
