/*
 * Turns bytes into raw deflate output and back. Each direction wraps the input in DeflateAction or
 * InflateAction and passes that action to a static method fetched through ReflectionCache, which
 * returns a Result2 of bytes or a Throwable. Both directions use method id -1218204385, so
 * whichever runs first resolves the method for both. The companion counts calls to cache the
 * thread id and builds the method name passed to the lookup.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal class ObfuscatedCodec : ByteForwardTransform, ByteReverseTransform {

    override fun forwardTransform(data: ByteArray): Result2<ByteArray, Throwable> {
        val action: Function0<ByteArray> = DeflateAction(data)
        try {
            // The arguments match the resolved signature of long, Function0, int and Object.
            val args = arrayOf<Any?>(0L, action, 1, null)
            // The wrapping function is resolved once and then served from the cache by its id
            var method = ReflectionCache.getCached(-1218204385)
            if (method == null) {
                // A pressed-state duration and scroll delay below 65536 shift to 0, which gives
                // class index 51 and offset 1077.
                val classIndex = 51 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val key = (android.os.Process.myTid() shr 22).toChar()
                val offset = 1077 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                method = ReflectionCache.resolveMethod(
                    classIndex, key, offset, -438900356, false,
                    decodeString(0, 0, 0),
                    arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
                )
            }
            @Suppress("UNCHECKED_CAST")
            val result = (method as Method).invoke(null, *args) as Result2<ByteArray, Throwable>
            return result
        } catch (e: Throwable) {
            // Rethrowing the cause passes on what the action or runner threw, not the reflection
            // wrapper.
            throw e.cause ?: e
        }
    }

    override fun reverseTransform(data: ByteArray): Result2<ByteArray, Throwable> {
        val action: Function0<ByteArray> = InflateAction(data)
        try {
            val args = arrayOf<Any?>(0L, action, 1, null)
            var method = ReflectionCache.getCached(-1218204385)
            if (method == null) {
                val classIndex = 51 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val key = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // complexToFraction(0, 0, 0) is 0, so the offset is 1077, the same as in
                // forwardTransform.
                val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1077
                method = ReflectionCache.resolveMethod(
                    classIndex, key, offset, -438900356, false,
                    decodeString(0, 0, 0),
                    arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
                )
            }
            @Suppress("UNCHECKED_CAST")
            val result = (method as Method).invoke(null, *args) as Result2<ByteArray, Throwable>
            return result
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedThreadId = 0

        private val encodedData: ByteArray? = byteArrayOf()
        private val decodeSeed: Int = 123

        // Refreshes the cached thread id once every 8923001 calls
        @JvmStatic
        fun nextId(): Int {
            val count = callCount
            val remainder = count % 8923001
            callCount = count + 1
            if (remainder != 0) {
                return cachedThreadId
            }
            cachedThreadId = android.os.Process.myTid()
            return cachedThreadId
        }

        /**
         * Builds a Latin-1 string of 10 - 2 * lengthShift bytes. The first byte is 99 + 3 *
         * valueShift, and each later byte adds encodedData[index] - 25, with index starting at 4 +
         * 2 * indexShift. With no shifts, the nine later bytes read entries 4 to 12.
         */
        private fun decodeString(indexShift: Int, lengthShift: Byte, valueShift: Byte): String {
            var index = indexShift * 2 + 4
            val doubled = lengthShift * 2
            var value = valueShift * 3 + 99
            val source = encodedData
            val out = ByteArray(10 - doubled)
            val last = 9 - doubled
            var position = 0
            if (source == null) {
                // A null encodedData sets the first byte to index + last - 25, which is 4 + 9 - 25
                // = -12 with no shifts.
                value = index + last - 25
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value = value + source!![index] - 25
                index++
            }
        }
    }
}
