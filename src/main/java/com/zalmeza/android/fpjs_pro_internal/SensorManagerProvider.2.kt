package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager

/**
 * Provides android facade for getting sensor manager instance,
 * which is a system service.
 */
internal class SensorManagerProvider(
    private val context: Context,
) : () -> SensorManager? {

    fun getSensorManager(): SensorManager? {
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    }

    override fun invoke(): SensorManager? {
        return getSensorManager()
    }
}
