package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorManager
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** One sensor of the device list: its name and vendor. */
data class SensorEntry(val name: String, val vendor: String)

/** The first three values of one sensor event. */
typealias SensorSample = List<Float>

internal interface SensorDataSource {
    fun getSensors(): List<SensorEntry>
}

/** Reads samples of the given sensors, one list per sensor in the same order. */
interface SnapshotProvider {
    fun getSnapshot(sensors: List<Sensor>): List<List<SensorSample>>
}

/**
 * The sensor settings: whether samples are read at all, the sampling period in microseconds, how
 * long to wait for samples in milliseconds and how many samples to wait for.
 */
data class SensorResult(val available: Boolean, val delayUs: Int, val timeoutMs: Long, val sampleCount: Int) {
    fun isEnabled(): Boolean = available
}

/** Reads each sensor through a [SensorReadTask], all at once, with the settings of [result]. */
internal class SensorReader(
    private val sensorManager: SensorManager,
    private val result: SensorResult,
) : SnapshotProvider {

    override fun getSnapshot(sensors: List<Sensor>): List<List<SensorSample>> {
        // Required: newFixedThreadPool throws IllegalArgumentException for a pool size of zero.
        if (sensors.isEmpty()) return emptyList()
        // One thread per sensor, so every sensor is read at the same time and the total wait is
        // about one timeout, not one per sensor.
        val executor = Executors.newFixedThreadPool(sensors.size)
        return try {
            // invokeAll waits for every task and keeps the input order, so result i belongs to
            // sensors[i]. get rethrows a task's failure as ExecutionException.
            executor.invokeAll(sensors.map { SensorReadTask(this, it) }).map { it.get() }
        } finally {
            executor.shutdownNow()
        }
    }

    // Registers a SensorValueListener and waits until it has the wanted number of samples or the
    // time is up.
    private fun samplesOf(sensor: Sensor, delayUs: Int, timeoutMs: Long, count: Int): List<SensorSample> {
        // await returns once the latch reaches zero or timeoutMs passes. A count of zero returns
        // at once, and a negative count throws IllegalArgumentException.
        val latch = CountDownLatch(count)
        val samples = LinkedList<List<Float>>()
        val listener = SensorValueListener(latch, samples)
        // A sensor that can't be registered gives an empty list, not a failure.
        if (!sensorManager.registerListener(listener, sensor, delayUs)) return emptyList()
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS)
        } finally {
            // Unregistering sits in finally, so an interrupted wait still detaches the listener.
            sensorManager.unregisterListener(listener)
        }
        // Returns what arrived before the latch opened or time ran out, which may be fewer samples
        // than asked for.
        return samples.toList()
    }

    companion object {
        @JvmStatic
        fun readSensorResult(reader: SensorReader): SensorResult = reader.result

        @JvmStatic
        fun buildSamples(reader: SensorReader, sensor: Sensor, delayUs: Int, timeoutMs: Long, sampleCount: Int): List<SensorSample> =
            reader.samplesOf(sensor, delayUs, timeoutMs, sampleCount)
    }
}
