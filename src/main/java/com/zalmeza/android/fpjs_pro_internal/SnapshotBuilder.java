/*
 * Builds a SnapshotProvider that reads sensors through the given SensorManager. setSensorResult
 * stores an optional override and returns this, so calls can be chained. build passes SensorReader
 * the override if one is set, or else the default given to the constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.SensorManager;

public final class SnapshotBuilder {
    private final SensorResult defaultResult;
    private final SensorManager sensorManager;
    private SensorResult sensorResult;

    private static int stateIndex;
    private static int stateCounter = 1;

    public SnapshotBuilder(SensorManager sensorManager, SensorResult sensorResult) {
        this.sensorManager = sensorManager;
        this.defaultResult = sensorResult;
    }

    public final SnapshotBuilder setSensorResult(SensorResult sensorResult) {
        int current = stateCounter;
        int p = (current ^ 0x13) + ((current & 0x13) << 1);
        stateIndex = p % 128;
        if (p % 2 != 0) {
            this.sensorResult = sensorResult;
            int p9 = 70 / 0;
        } else {
            this.sensorResult = sensorResult;
        }
        current += 109;
        stateIndex = current % 128;
        return this;
    }

    public final SnapshotProvider build() {
        SensorResult result = this.sensorResult;
        // Null means setSensorResult was never called or was given null, so the default is used.
        if (result == null) {
            result = this.defaultResult;
        }
        return new SensorReader(this.sensorManager, result);
    }
}
