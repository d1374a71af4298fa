package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/**
 * Printing or logging this object always yields an empty string, never its fields.
 */
internal data class DeviceSignals(
    val location: Location?,
    val enabled: Boolean,
    val sensorValues: List<LocationPermission>,
    val timestamp: Long,
    val source: SensorConfig
) {
    override fun toString(): String = ""
}
