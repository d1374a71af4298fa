package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/**
 * Printing or logging this object always yields an empty string, never its fields.
 */
data class DeviceSignals(
    val location: Location?,
    val enabled: Boolean,
    val permissions: List<LocationPermission>,
    val timeoutMillis: Long,
    val requestTime: ClockPair
) {
    override fun toString(): String = ""

    companion object {
        // The opaque accessor DeviceFingerprintProbe reads fields through: its two keys add up to 2
        // for the location and to 1 for the permission list of the signals in args[0].
        @JvmStatic
        fun dispatch(args: Array<Any?>, a: Int, b: Int, key: Int, c: Int, d: Int, keyComp: Int): Any? {
            val signals = args[0] as DeviceSignals
            return when (key + keyComp) {
                2 -> signals.location
                1 -> signals.permissions
                else -> throw IllegalArgumentException()
            }
        }
    }
}
