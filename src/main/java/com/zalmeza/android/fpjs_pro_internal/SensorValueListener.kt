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
        // The countdown runs after the null checks and the add, but also when they return early, so
        // a null event or values array still releases a waiter but adds nothing, and a waiter never
        // reads the list before the sample that released it is stored.
        try {
            // Only the first three values of each event are stored.
            list.add(
                listOf(
                    event?.values?.get(0) ?: return,
                    event.values?.get(1) ?: return,
                    event.values?.get(2) ?: return,
                )
            )
        } finally {
            latch.countDown()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
