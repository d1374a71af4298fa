/*
 * Lists the device's network interfaces, with each one's name and whether it is up, and returns
 * them as a Result2. The listing lives in InterfaceListSupplier. readInterfaces does not call the
 * supplier itself; it passes it to a Method taken from MethodRegistry by key, or loaded there
 * under a name built by decodeString when the key finds nothing. Exceptions raised during that
 * reflective call are unwrapped, so callers see the underlying cause.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.media.AudioTrack
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.util.Collections

internal class NetworkInterfaceReader {

    class InterfaceInfo(
        val name: String,
        val up: Boolean,
    )

    private object InterfaceListSupplier : () -> List<InterfaceInfo> {

        override fun invoke(): List<InterfaceInfo> {
            return collectInterfaces()
        }

        /**
         * An interface whose name or up state throws is dropped instead of failing the whole list:
         * the error becomes Err, getOrDefault(null) turns it into null, and mapNotNull skips it.
         */
        private fun collectInterfaces(): List<InterfaceInfo> =
            Collections.list(NetworkInterface.getNetworkInterfaces()).filterNotNull().mapNotNull {
                val result: Result2<InterfaceInfo, Throwable> = try {
                    Ok(InterfaceInfo(it.name, it.isUp))
                } catch (e: Throwable) {
                    Err(e)
                }
                result.getOrDefault(null)
            }
    }

    fun readInterfaces(): Result2<List<InterfaceInfo>, Throwable> {
        val result = try {
            // The method running the supplier is looked up reflectively and cached
            val method = (MethodRegistry.find(-1218204385) ?: run {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, decoded)
                MethodRegistry.load(
                    View.combineMeasuredStates(0, 0) + 51,
                    (1 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1077,
                    -438900356,
                    false,
                    decoded[0] as String,
                    arrayOf(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
                )
            }) as Method
            // The arguments 0L, the supplier, 1 and null match, in order, the four parameter types
            // given to load. The result is cast to Result2 below without a check.
            method.invoke(null, 0L, InterfaceListSupplier, 1, null)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so rethrowing the cause surfaces the original exception. Failures that have no
            // cause, such as a failed lookup, are rethrown as they are.
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        return result as Result2<List<InterfaceInfo>, Throwable>
    }

    private companion object {
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string from encodedBytes and stores it in out[0]
        private fun decodeString(first: Short, second: Short, third: Short, out: Array<Any?>) {
            var value = 99 - second * 4
            val source = encodedBytes
            var index = 3 - first * 3
            val shift = third * 3
            // The output length is 10 - third * 3, so with third at 0 the string has 10 bytes, and
            // last is its final index.
            val bytes = ByteArray(10 - shift)
            val last = 9 - shift
            var position = 0
            if (source == null) {
                value = value + index - 25
            }
            // The first byte is 99 - second * 4. Each later byte is the previous byte plus the
            // next source byte minus 25, with source read from index 4 on when first is 0.
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![index]
                position = next
                value = value + b - 25
            }
        }
    }
}
