/*
 * Lists the device's sensors as name and vendor pairs, and keeps a cached heap size. getSensors
 * wraps a SensorListLoader in a function and hands it to a static method resolved through
 * MethodRegistry. It returns the list that comes back, or an empty list when the result is not a
 * List. SensorListLoader reads the SensorManager of its provider and maps each Sensor to a
 * SensorEntry. Its counters change on every call but do not affect the list it returns.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.text.TextUtils
import java.lang.reflect.Method

internal class SensorInfoProvider(
    private val sensorManager: SensorManager
) : SensorDataSource {

    companion object {
        @JvmStatic
        private var flagState = 1
        @JvmStatic
        private var flagIndex = 0

        @JvmField
        var callCount = 0

        @JvmField
        var cachedTotalMemory = 0

        // Refreshes the cached heap size once every 5598342 calls
        @JvmStatic
        fun totalMemory(): Int {
            // The first call (callCount 0) reads the runtime, and so do calls 5598342, 11196684
            // and so on. Every other call returns the cached value.
            val count = callCount
            val remainder = count % 5598342
            callCount = count + 1
            if (remainder != 0) {
                return cachedTotalMemory
            }
            // toInt keeps the low 32 bits of the Long byte count, so a heap above Int.MAX_VALUE
            // bytes wraps around.
            cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
            return cachedTotalMemory
        }
    }

    override fun getSensors(): List<SensorEntry> {
        val flag = 2 % 2
        val function: () -> List<SensorEntry> = SensorListLoader(this)
        // The loader is run through a method resolved at runtime
        var res: Any? = try {
            val method = MethodRegistry.cached(-1143857645)
                ?: MethodRegistry.resolve(
                    Color.green(0) + 52,
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1804,
                    -379102608,
                    false,
                    "vD14832N6715",
                    arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Function0::class.java,
                        Integer.TYPE,
                        Any::class.java
                    )
                )
            (method as Method).invoke(null, 0L, false, false, function, 7, null)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in an InvocationTargetException, so
            // rethrowing the cause surfaces the loader's own exception.
            throw e.cause ?: e
        }

        val empty = emptyList<SensorEntry>()
        // A failed call yields no list
        if (res !is List<*>) {
            // flagState stays 1, so failState is 1 + 99 = 100 and the throw is skipped. The result
            // is replaced by an empty list.
            val failState = (flagState and 0x63) + (flagState or 0x63)
            flagIndex = failState % 128
            if (failState % 2 != 0) {
                throw NullPointerException()
            }
            res = empty
        }

        val step = (flagState xor 0x6d) + ((flagState and 0x6d) shl 1)
        flagIndex = step % 128
        val i = step % 2

        // The cast is unchecked, so the element types of the reflected result are not verified
        // here.
        return res as List<SensorEntry>
    }

    internal class SensorListLoader(
        private val provider: SensorInfoProvider
    ) : () -> List<SensorEntry> {

        companion object {
            @JvmStatic
            private var loadCount = 0
            @JvmStatic
            private var loadState = 1
        }

        override fun invoke(): List<SensorEntry> {
            val flag = 2 % 2
            // loadCount stays 0, so check is 89, which is odd. The branch is skipped and
            // loadSensors runs once per invoke.
            val check = ((loadCount or 0x59) shl 1) - (loadCount xor 0x59)
            loadState = check % 128
            if (check % 2 == 0) {
                loadSensors()
                throw NullPointerException()
            }
            val res = loadSensors()

            val step = 59 + loadCount
            loadState = step % 128
            val i = step % 2

            return res
        }

        internal fun loadSensors(): List<SensorEntry> {
            val flag = 2 % 2
            val manager = provider.sensorManager

            val before = 63 + loadCount
            loadState = before % 128

            // -1 is Sensor.TYPE_ALL, so sensors of every type are listed. Order follows the
            // manager's list, and a device with no sensors gives an empty list.
            val list = manager.getSensorList(-1)
                .map { sensor: Sensor ->
                    val res = SensorEntry(sensor.name, sensor.vendor)
                    // loadState is updated for each sensor but does not touch the SensorEntry
                    // built from that sensor's name and vendor.
                    val step = ((loadCount or 0x1d) shl 1) - (loadCount xor 0x1d)
                    loadState = step % 128
                    val flag3 = step % 2

                    res
                }

            val after = 95 + loadCount
            loadState = after % 128
            val i2 = after % 2

            return list
        }
    }
}
