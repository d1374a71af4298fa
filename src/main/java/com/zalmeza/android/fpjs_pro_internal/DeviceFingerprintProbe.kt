package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/**
 * Wraps device signals as a JSON attribute; instances are built only through fromResult, which
 * picks the status from how much signal data was collected.
 */
class DeviceFingerprintProbe private constructor(
    data: Map<String, Any?>?,
    status: JsonAttribute.Status
) : JsonAttribute<Map<String, Any?>?>(
        ProcessState.Default.key(),
        data,
        status,
    ) {
    companion object {
        private var initCounter: Int = 1
        private var initMarker: Int = 0

        // Tables and key read by the string decoding helpers
        private var nameBytes: ByteArray? = null
        private var nameBytesKey: Int = 0
        private var altNameBytes: ByteArray? = null
        private var altNameBytesKey: Int = 0
        private var decodeCounter: Int = 0
        private var decodeMarker: Int = 0

        // Control-flow state that is stepped on every branch
        private var flowCounter: Int = 0
        private var flowMarker: Int = 0
        private var decodeKey: Long = 0L
        private lateinit var encodedChars: CharArray

        /**
         * The two byte tables load before decodeKey and encodedChars are set; this initializer
         * runs before the one that sets initMarker.
         */
        init {
            loadAltNameBytes()
            decodeCounter = 0
            decodeMarker = 1
            loadNameBytes()
            flowCounter = 0
            flowMarker = 1
            decodeKey = -5350282336266506411L
            encodedChars = charArrayOf('\ub63d', '\ub67b', '\ub650', '\ub658', '\ub658', '\ub67a', '\ub67b', '\ub650',
                    '\ub658', '\ub658', '\ub67a', '\ub67b', '\ub65b', '\ub65c', '\ub67f', '\ub678', '\ub656', '\ub65a',
                    '\ub6a1', '\ub641', '\ub675', '\ub655', '\ub65b', '\ub659', '\ub6a2', '\ub65e', '\ub654', '\ub67b',
                    '\ub640', '\ub65c', '\ub65e', '\ub65b', '\ub653', '\ub650', '\ub658', '\ub658', '\ub605', '\ub675',
                    '\ub645', '\ub64b', '\ub644', '\ub644', '\ub64e', '\ub640', '\ub67a', '\ub640', '\ub645', '\ub644',
                    '\ub646', '\ub644', '\ub612', '\ub646', '\ub644', '\ub64e', '\ub653', '\ub64c', '\ub664', '\ub664',
                    '\ub648', '\ub64c', '\ub651', '\ub668', '\ub66a', '\ub64a', '\ub640', '\ub645', '\ub610', '\ub640',
                    '\ub641', '\ub649', '\ub64f', '\ub67c', '\ub663', '\ub668', '\ub648', '\ub645', '\ub644', '\ub66f',
                    '\ub665', '\ub649', '\ub649', '\ub647', '\ub665', '\ub6ac', '\ub6a5', '\ub651', '\ub64e', '\ub615',
                    '\ub649', '\ub64e', '\ub64e', '\ub635', '\ub672', '\ub651', '\ub64e', '\ub646', '\ub64b', '\ub652',
                    '\ub653', '\ub66a', '\ub662', '\ub662', '\ub660', '\ub64e', '\ub648', '\ub641', '\ub649', '\ub648',
                    '\ub663', '\ub665', '\ub653', '\ub668', '\ub660', '\ub646', '\ub64a', '\ub648', '\ub647', '\ub671',
                    '\ub61a', '\ub64a', '\ub640', '\ub645', '\ub644', '\ub646', '\ub644', '\ub66d', '\ub66c', '\ub64b',
                    '\ub64c', '\ub66f', '\ub668', '\ub649', '\ub64d', '\ub649', '\ub64b', '\ub64a', '\ub66b', '\ub616',
                    '\ub644', '\ub66b', '\ub66d', '\ub64a', '\ub640', '\ub645', '\ub644', '\ub646', '\ub644', '\ub66d',
                    '\ub66c', '\ub64b', '\ub64c', '\ub66f', '\ub665', '\ub645', '\ub64b', '\ub649', '\ub652', '\ub660',
                    '\ub652', '\ub6c5', '\ub6d2', '\ub6c9', '\ub6c0', '\ub6c2', '\ub6c0', '\ub6c0', '\ub6ca', '\ub6fd',
                    '\ub6c0', '\ub6d0', '\ub6cd', '\ub6ca', '\ub6c7', '\ub6fe', '\ub652', '\ub6cb', '\ub6ce', '\ub6cf',
                    '\ub6c9', '\ub6f3', '\ub6f2', '\ub6c4', '\ub6cb', '\ub6cb', '\ub6cc', '\ub6c9', '\ub6c6', '\ub6c8',
                    '\ub6fa', '\ub6f0', '\ub6f7', '\ub691', '\ub6f4', '\ub6ee', '\ub6f1', '\ub6f1', '\ub686', '\ub6f7',
                    '\ub6ea', '\ub6f3', '\ub6f8', '\ub690', '\ub6ea', '\ub6ed', '\ub6ee', '\ub6eb')
        }

        init {
            val start = initCounter
            // ((a or b) shl 1) - (a xor b) equals a + b, so with initCounter 1 the marker is (1 +
            // 0x4d) % 128 = 78.
            val step = ((start or 0x4d) shl 1) - (start xor 0x4d)
            initMarker = step % 128
        }

        @Suppress("UNCHECKED_CAST")
        fun fromResult(d: Result<DeviceSignals, out Throwable>): DeviceFingerprintProbe {
            // An Error result always yields Unavailable with no data; the carried throwable is
            // read but not attached to the attribute.
            return when (d) {
                is Ok -> {
                    // (a and b) + (a or b) equals a + b, so this step is flowCounter + 0x77; with
                    // flowCounter 0 the marker becomes 119 % 128 = 119.
                    var step = (flowCounter and 0x77) + (flowCounter or 0x77)
                    flowMarker = step % 128
                    val signals = d.value
                    // Each dispatch call receives fresh values from observeToBytesFor alongside a
                    // pair of constants that differ in sign; the returned value is cast to the
                    // expected type, so a mismatched result throws ClassCastException.
                    val first = ProtectionManager.PartOfContentSensitivity.observeToBytesFor()
                    val second = ProtectionManager.PartOfContentSensitivity.observeToBytesFor()
                    val location = DeviceSignals.dispatch(arrayOf<Any?>(signals),
                            ProtectionManager.PartOfContentSensitivity.observeToBytesFor(), first, -1342293912, second,
                            ProtectionManager.PartOfContentSensitivity.observeToBytesFor(), 1342293914) as Location?
                    val complete = signals.isComplete()
                    val third = ProtectionManager.PartOfContentSensitivity.observeToBytesFor()
                    val fourth = ProtectionManager.PartOfContentSensitivity.observeToBytesFor()
                    val list = DeviceSignals.dispatch(arrayOf<Any?>(signals),
                            ProtectionManager.PartOfContentSensitivity.observeToBytesFor(), third, -1787409004, fourth,
                            ProtectionManager.PartOfContentSensitivity.observeToBytesFor(), 1787409005) as List<*>
                    val timestamp = signals.nextSeed()
                    val details = signals.details()
                    val empty = signals.samples().isEmpty()
                    var hasSamples = false
                    // hasSamples starts false and becomes true only when samples exist and the
                    // stepped counter lands on an even value; an empty sample list always leaves
                    // it false.
                    if (!empty) {
                        step = flowMarker + 47
                        flowCounter = step % 128
                        if (step % 2 == 0) {
                            hasSamples = true
                        }
                    } else {
                        // (a xor b) + ((a and b) shl 1) is also plain addition, here flowCounter +
                        // 0x2d, kept below 128 by the modulo.
                        step = (flowCounter xor 0x2d) + ((flowCounter and 0x2d) shl 1)
                        flowMarker = step % 128
                    }
                    // Complete data from a non-empty sample set is the only path to
                    // Status.Complete, and it also needs a location; without one, the Partial
                    // branch below is tried instead.
                    if (complete && hasSamples) {
                        RuntimeCheck.perform()
                        RuntimeCheck.perform()
                        if (location != null) {
                            // The location, list, timestamp and details are combined into one
                            // snapshot, and the resulting map becomes the attribute's data.
                            val args = arrayOf<Any?>(LocationSnapshot.snapshot(location, list, timestamp, details))
                            val firstTick = CpuClock.nextInteger()
                            val secondTick = CpuClock.nextInteger()
                            val map = LocationSnapshot.dispatch(CpuClock.nextInteger(), 1202698205,
                                    CpuClock.nextInteger(), -1202698205, secondTick, firstTick, args) as Map<String, Any?>?
                            val probe = DeviceFingerprintProbe(map, JsonAttribute.Status.Complete)
                            step = flowMarker + 39
                            flowCounter = step % 128
                            // The parity of the stepped counter decides whether this path throws
                            // NullPointerException instead of returning, so changing any step
                            // constant or the order of counter updates changes which results are
                            // returned.
                            if (step % 2 != 0) {
                                throw NullPointerException()
                            }
                            return probe
                        }
                    }
                    // With complete data and samples but no location, only the list, timestamp and
                    // details are kept, giving Status.Partial.
                    if (complete) {
                        step = (flowCounter xor 0x5b) + ((flowCounter and 0x5b) shl 1)
                        flowMarker = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        if (hasSamples && location == null) {
                            val map: Map<String, Any?> = TimedMeasurement.snapshot(list, timestamp, details).toMap()
                            return DeviceFingerprintProbe(map, JsonAttribute.Status.Partial)
                        }
                    }
                    // Incomplete data that still has samples produces Status.Empty with a null
                    // payload.
                    if (!complete) {
                        step = flowMarker + 93
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        if (hasSamples) {
                            val probe = DeviceFingerprintProbe(null, JsonAttribute.Status.Empty)
                            step = flowCounter + 15
                            flowMarker = step % 128
                            return probe
                        }
                    }
                    // Complete data with no samples is reported as Status.Failed rather than
                    // Unavailable.
                    if (complete) {
                        step = flowCounter + 125
                        flowMarker = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        if (!hasSamples) {
                            val probe = DeviceFingerprintProbe(null, JsonAttribute.Status.Failed)
                            step = (flowCounter xor 0x1b) + ((flowCounter and 0x1b) shl 1)
                            flowMarker = step % 128
                            return probe
                        }
                    }
                    // Any combination not matched above, such as incomplete data with no samples,
                    // falls through to Unavailable.
                    DeviceFingerprintProbe(null, JsonAttribute.Status.Unavailable)
                }
                is Error -> {
                    val error: Throwable = d.error
                    DeviceFingerprintProbe(null, JsonAttribute.Status.Unavailable)
                }
            }
        }
    }
}
