/*
 * Gets the trimmed text from FileTextReader, wrapped in a Result2, by calling a static method
 * found through MethodResolver. The method is first taken from MethodResolver's cache by a fixed
 * key. On a miss, decodeString builds its name from keyBytes, and resolve is called with the
 * expected parameter types. Exceptions from the reflective call are rethrown as their cause.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.os.SystemClock
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Reads the trimmed text of a file through a method that is looked up at runtime.
 */
internal object FileTextSource {
    @JvmStatic
    fun readResult(): Result2<String, Throwable> {
        val reader: () -> String = FileTextReader
        try {
            // These arguments match the parameter types given to resolve in order: a Long, the
            // reader function, an Int and a null Any.
            val args = arrayOf<Any?>(0L, reader, 1, null)
            var method: Any? = MethodResolver.cached(-1218204385)
            if (method == null) {
                val nameHolder = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, nameHolder)
                method = MethodResolver.resolve(
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 50,
                    Color.blue(0).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1077,
                    -438900356,
                    false,
                    nameHolder[0] as String,
                    arrayOf(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
                )
            }
            // Passing null as the receiver calls the method as static. The cast checks only the
            // Result2 class, not its type arguments.
            @Suppress("UNCHECKED_CAST")
            return (method as Method).invoke(null, *args) as Result2<String, Throwable>
        } catch (e: Throwable) {
            // unwrap the exception thrown by the invoked method
            throw e.cause ?: e
        }
    }

    private var keyBytes: ByteArray? = ByteArray(0)

    private val keyOffset = { 17 + 232 }()

    /**
     * Stores in out[0] a string of lengthShift * 3 + 10 chars, so with all shifts zero, as
     * readResult passes, it has 10 chars. After the first byte, each one is the previous value
     * minus the next source byte minus 25.
     */
    private fun decodeString(startShift: Short, lengthShift: Short, seedShift: Short, out: Array<Any?>) {
        val source = keyBytes
        var value = 99 - seedShift * 3
        val lengthFactor = lengthShift * 3
        var sourceIndex = 3 - startShift * 3
        val decoded = ByteArray(lengthFactor + 10)
        val lastIndex = lengthFactor + 9
        var position: Int
        if (source == null) {
            position = 0
            value = sourceIndex + -lastIndex - 25
        } else {
            position = 0
        }
        while (true) {
            sourceIndex++
            decoded[position] = value.toByte()
            val next = position + 1
            // The check follows the store, so the byte at lastIndex is written before the string
            // is built.
            if (position == lastIndex) {
                // each byte becomes a char with a zero high byte
                out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                return
            }
            val current = source!![sourceIndex]
            position = next
            value = value + -current - 25
        }
    }

}
