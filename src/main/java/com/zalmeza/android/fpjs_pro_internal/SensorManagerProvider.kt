package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager

/**
 * Provides [SensorManager]
 * Provides android facade for getting sensor manager instance,
 * which is a system service.
 */
internal class SensorManagerProvider(
    private val context: Context
) : (Any?) -> SensorManager?, () -> SensorManager? {
    /**
     * Invocation returning [SensorManager]
     */
    override fun invoke(p1: Any?): SensorManager {
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun getSensorManager(): SensorManager? {
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    }

    override fun invoke(): SensorManager? {
        return getSensorManager()
    }

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var cachedCpuTime = 0

        /**
         * Returns the cached value, refreshed from the elapsed CPU time once every 9454246 calls.
         */
        @JvmStatic
        fun nextCpuTime(): Int {
            // Zero on the first call and then once every 9454246 calls; only those calls read the
            // CPU time.
            val index = callCount % 9454246
            callCount++
            if (index != 0) return cachedCpuTime
            // Truncating the Long CPU time to Int keeps the low 32 bits and may give a negative
            // number.
            cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }
}
