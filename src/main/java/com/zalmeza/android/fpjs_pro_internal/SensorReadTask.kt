/*
 * Runs a sensor read as a Callable, passing the reader's delay, timeout and sample count into
 * sample building.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import java.util.concurrent.Callable

internal class SensorReadTask(
    private val reader: SensorReader,
    private val sensor: Sensor
) : Callable<List<SensorSample>> {

    companion object {

        /**
         * Shared by every caller of maxHeapBytes, which advances it once per call.
         */
        @JvmField
        var stateCounter = 0

        @JvmField
        var cachedMaxMemory = 0

        // Re-reads the maximum heap size only once every 9547092 calls.
        @JvmStatic
        fun maxHeapBytes(): Int {
            val counter = stateCounter
            stateCounter = counter + 1
            // On the first call the counter is 0, so the value is loaded at once; the next reload
            // happens when the counter reaches 9547092.
            val shouldRefresh = counter % 9547092 == 0
            if (shouldRefresh) {
                cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            }
            return cachedMaxMemory
        }
    }

    override fun call(): List<SensorSample> {
        val result = SensorReader.readSensorResult(reader)

        // An unavailable result returns an empty list without building any samples.
        if (!result.available)
            return emptyList()

        return SensorReader.buildSamples(reader, sensor, result.delayUs, result.timeoutMs, result.sampleCount)
    }
}
