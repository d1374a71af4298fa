package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import java.util.LinkedList
import java.util.concurrent.CountDownLatch

internal class SensorValueListener(
    private val latch: CountDownLatch,
    private val list: LinkedList<List<Float>>
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent?) {
        // The countdown runs before the null checks, so a null event or values array still
        // releases a waiter but adds nothing.
        latch.countDown()
        // Only the first three values of each event are stored.
        list.add(
            listOf(
                event?.values?.get(0) ?: return,
                event.values?.get(1) ?: return,
                event.values?.get(2) ?: return,
            )
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
