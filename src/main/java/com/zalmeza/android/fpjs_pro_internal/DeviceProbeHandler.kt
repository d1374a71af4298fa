/*
 * Converts a list of device probes into a handler whose signals are a list of maps, one per probe,
 * and passes them to BaseHandler with a name from StringConstants and the MapList value kind.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Handler holding one map per device probe, with the probe's value and number.
 */
internal class DeviceProbeHandler private constructor(
    signals: List<Map<String, Any>>
) : BaseHandler(StringConstants.SignalName.value(), signals, BaseHandler.ValueKind.MapList) {
    companion object {
        init {
            ClassInitHook.trigger()
            ClassInitHook.trigger()
        }

        /**
         * Each probe's text goes under the value key and its timestamp under the number key, and
         * probe order is kept. An empty list gives a handler with no maps.
         */
        fun fromSignals(signals: List<DeviceProbe>): DeviceProbeHandler {
            return DeviceProbeHandler(
                signals.map { signal ->
                    mapOf<String, Any>(
                        StringConstants.EntryValueKey.value() to signal.text,
                        StringConstants.EntryNumberKey.value() to signal.timestamp
                    )
                }
            )
        }
    }
}
