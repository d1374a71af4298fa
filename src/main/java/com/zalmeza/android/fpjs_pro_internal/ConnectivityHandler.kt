/*
 * Turns a connectivity check result into a ConnectivityHandler, and its companion also holds
 * helpers that rebuild names at runtime and store a derived value. create maps an Ok outcome to a
 * handler holding the Boolean with Failure.None, and an Err outcome to a handler with a null value
 * and the matching Failure. register combines a value with a mask and passes the result through a
 * Long method found by reflection. It then hands that result to a Map method called on the map
 * taken from ValueRegistry, and decodeString supplies the Long method name, the map key and the
 * Map method name. decodeString resolves its helper methods through MethodCache and decodeBytes,
 * and reads the shared alphabet, widthKey and keyBytes fields, which the companion initializers
 * fill in declaration order.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The constructor is private, so instances come only from create, which passes
 * Config.DefaultConfig.name() to BaseHandler along with the connection flag and failure.
 */
class ConnectivityHandler private constructor(
    connected: Boolean?,
    failure: BaseHandler.Failure
) : BaseHandler(Config.DefaultConfig.name(), connected, failure) {

    /**
     * Companion property initializers and init blocks run in declaration order, so the seed check
     * runs first, then initKey, then the counters, alphabet and widthKey.
     */
    companion object {
        private var seedCounter = 1
        private var seedState = 0

        init {
            val seed = seedCounter
            // Xor adds without carries and the and-shift adds the carries back, so this equals
            // seed + 0x59; with seedCounter 1 it gives 1 xor 89 = 88 plus 1 shl 1 = 2, so 90.
            val mixed = (seed xor 0x59) + ((seed and 0x59) shl 1)
            seedState = mixed % 128
            // 90 is even, so with the initial counter the throw is not reached; an odd sum would
            // make companion initialization fail.
            if (mixed % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Byte source that decodeBytes walks backwards through; set by initKey.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0

        init {
            initKey()
        }

        /**
         * counterC picks register's branch and counterD holds that branch value; counterA is only
         * read, and counterB is only written as (counterA + k) % 128 inside decodeString.
         */
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1
        /**
         * Grid characters that decodeString remaps one by one through a reflected Int-to-Char
         * method before indexing; a null table skips the remap.
         */
        private var alphabet: CharArray? = CharArray(0)
        /**
         * Passed through the same reflected method to give the grid width used for every row and
         * column calculation.
         */
        private var widthKey = '\u0f3b'

        /**
         * create is a when expression, so the inner when covers every ConnectionState; an Err
         * keeps no Boolean value.
         */
        fun create(outcome: Outcome<Boolean, ConnectivityChecker.ConnectionState>): ConnectivityHandler =
            when (outcome) {
                is Ok -> ConnectivityHandler(outcome.value, BaseHandler.Failure.None)
                is Err -> ConnectivityHandler(
                    null,
                    when (outcome.error) {
                        ConnectivityChecker.ConnectionState.Disconnected -> BaseHandler.Failure.Disconnected
                        ConnectivityChecker.ConnectionState.Unavailable -> BaseHandler.Failure.Unavailable
                    }
                )
            }

        // Decodes a digraph-substituted string over a reflectively mapped alphabet grid into out[0].
        private fun decodeString(delta: Byte, length: Int, encoded: String?, out: Array<Any?>) {
            // With null input, chars stays null, and any step that reads a character throws
            // NullPointerException, so only a length of 0 works then.
            val chars: CharArray?
            if (encoded != null) {
                counterB = (counterA + 57) % 128
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // Carries the pair index, the two characters and their row and column fields; it is
            // passed several times to the reflected helpers, and the later branches read its row
            // and column fields.
            val state = ParserCursor()
            var table = alphabet
            if (table != null) {
                counterB = (counterA + 69) % 128
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // A cached Method is looked up by id; on a miss, resolve builds it from
                        // values taken from platform calls and a name from decodeBytes, and the
                        // result is invoked with the character code.
                        var method: Any? = MethodCache.lookup(1083735746)
                        if (method == null) {
                            val first = 52 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val marker = (Color.red(0) + 8065).toChar()
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val third = 3216 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            val zero: Byte = 0
                            method = MethodCache.resolve(
                                first, marker, third, 304954017, false,
                                decodeBytes(zero.toInt(), (zero.toInt() or 0x19).toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        // The receiver is null, so the resolved method must be static.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, which for
                        // InvocationTargetException is the exception raised inside the invoked
                        // method; otherwise the throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                // Only the local table is replaced, and the alphabet field keeps its unmapped
                // characters for the next call.
                table = mapped
            }
            val seed = widthKey
            val width: Int
            try {
                val args = arrayOf<Any?>(seed.code)
                var method: Any? = MethodCache.lookup(1083735746)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val first = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 52
                    val marker = (View.MeasureSpec.makeMeasureSpec(0, 0) + 8065).toChar()
                    val timeout = ViewConfiguration.getZoomControlsTimeout()
                    val third = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 3216
                    val zero: Byte = 0
                    method = MethodCache.resolve(
                        first, marker, third, 304954017, false,
                        decodeBytes(zero.toInt(), (zero.toInt() or 0x19).toShort(), zero.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                // The width is the code of the returned character and is used as the row length in
                // index = row * width + column.
                width = ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLimit: Int
            // For an odd length, the last character is decoded alone by subtracting delta and left
            // out of pairing. For example, length 5 gives pairLimit 4, result[4] = chars[4] -
            // delta, and the pairs (0,1) and (2,3).
            if (length % 2 != 0) {
                val counter = counterA
                counterB = (counter + 113) % 128
                pairLimit = length - 1
                result[pairLimit] = (chars!![pairLimit].code - delta).toChar()
                counterB = (counter + 113) % 128
            } else {
                pairLimit = length
            }
            // Lengths 0 and 1 skip pair decoding entirely.
            if (pairLimit > 1) {
                state.index = 0
                while (state.index < pairLimit) {
                    counterB = (counterA + 89) % 128
                    state.first = chars!![state.index]
                    state.second = chars[state.index + 1]
                    // Identical pairs are not looked up in the grid. With counterA at its initial
                    // 0, branch is 73, which is odd, so delta is subtracted from both characters.
                    if (state.first == state.second) {
                        val branch = counterA + 73
                        counterB = branch % 128
                        if (branch % 2 == 0) {
                            result[state.index] = (state.first.code * delta).toChar()
                            result[state.index shl 1] = (state.second.code + delta).toChar()
                        } else {
                            result[state.index] = (state.first.code - delta).toChar()
                            result[state.index + 1] = (state.second.code - delta).toChar()
                        }
                    } else {
                        val columnCheck: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method: Any? = MethodCache.lookup(1087197054)
                            if (method == null) {
                                val first = View.MeasureSpec.makeMeasureSpec(0, 0) + 52
                                val marker = (47645 - (Process.myTid() shr 22)).toChar()
                                val third = ((Process.getThreadPriority(0) + 20) shr 6) + 5214
                                val zero: Byte = 0
                                method = MethodCache.resolve(
                                    first, marker, third, 309857053, false,
                                    decodeBytes(zero.toInt(), (zero.toInt() or 0x1b).toShort(), zero.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            // The reflected helper receives the cursor and the width, and its
                            // result is compared with secondColumn to choose the grid rule below.
                            columnCheck = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (columnCheck == state.secondColumn) {
                            counterB = (counterA + 69) % 128
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method: Any? = MethodCache.lookup(1764120300)
                                if (method == null) {
                                    val first = TextUtils.indexOf("", '0', 0) + 53
                                    val marker = (-1 - MotionEvent.axisFromString("")).toChar()
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val third = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 5575
                                    val zero: Byte = 0
                                    method = MethodCache.resolve(
                                        first, marker, third, 999494287, false,
                                        decodeBytes(zero.toInt(), zero.toShort(), zero.toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                // The first index comes from another reflected helper, while the
                                // second is computed inline from the second row and column.
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A row-major index, for example row 2, column 3 and width 8 give 2 *
                            // 8 + 3 = 19.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            counterB = (counterA + 21) % 128
                            // The shifted columns are written back into the cursor, so the next
                            // pair must overwrite them before they are read.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances to the next pair; the loop ends once index reaches pairLimit, so
                    // the odd tail character is never read as a pair.
                    state.index += 2
                }
            }
            // The final xor applies to every position, including the odd tail and identical-pair
            // characters.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // out must have at least one slot, and the caller reads the decoded string from
            // out[0].
            out[0] = String(result)
        }

        // Converts the combined value through a reflected Long method and stores it in the registry's map.
        fun register(value: Long, mask: Long) {
            // On the first call counterC is 0, so branch is 41, which is odd, and the xor arm
            // runs; counterC then becomes (41 + 95) % 128 = 8.
            val branch = counterC + 41
            counterD = branch % 128
            val combined: Long
            if (branch % 2 == 0) {
                combined = value or (mask shr 11)
                ReflectionGuard::class.java.getField("").get(null)
            } else {
                // In a Long, shl 32 moves the low 32 bits of mask into the high half, so the low
                // 32 bits of combined equal those of value.
                combined = value xor (mask shl 32)
                ReflectionGuard::class.java.getField("").get(null)
            }
            val converted: Any?
            try {
                val args = arrayOf<Any?>(combined)
                val maxVolume = AudioTrack.getMaxVolume()
                // The decode shift and length come from platform calls, and decodeString writes
                // the method name into name[0].
                val shift = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 49).toByte()
                val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7
                val name = arrayOfNulls<Any>(1)
                decodeString(shift, nameLength, "", name)
                // The method is looked up on java.lang.Long with a primitive long parameter and
                // invoked statically on combined, so converted holds its boxed result.
                val method = Long::class.javaObjectType.getMethod(name[0] as String, Long::class.java)
                method.isAccessible = true
                converted = method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The registry object is read from a static field, and a no-argument method called on
            // it gives the map.
            val registry = ValueRegistry::class.java.getField("").get(null)
            val map: Any?
            try {
                val method = ValueRegistry::class.java.getMethod("")
                method.isAccessible = true
                map = method.invoke(registry)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyShift = (Process.getGidForName("") + 67).toByte()
            val keyLength = 3 - View.getDefaultSize(0, 0)
            val key = arrayOfNulls<Any>(1)
            // The same decoder produces the key under which the converted value is stored.
            decodeString(keyShift, keyLength, "", key)
            val keyName = key[0] as String
            try {
                val args = arrayOf<Any?>(keyName, converted)
                val putShift = (11 - Drawable.resolveOpacity(0, 0)).toByte()
                val putLength = 3 - ExpandableListView.getPackedPositionGroup(0L)
                val putName = arrayOfNulls<Any>(1)
                decodeString(putShift, putLength, "", putName)
                // A two-argument method taking Object, Object is looked up on Map by the decoded
                // name and called on map with the key and the converted value.
                val method = Map::class.java.getMethod(putName[0] as String, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(map, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Updating counterC at the end means the next call's branch depends on this call's
            // counterD.
            counterC = (counterD + 95) % 128
        }

        // Builds a name from the key bytes as a running difference sequence.
        private fun decodeBytes(count: Int, seed: Short, offset: Int): String {
            // position starts at 3 - offset * 4 and is incremented before each read, so the first
            // byte read is at 4 - offset * 4.
            var position = 3 - offset * 4
            // Output length is count * 2 + 1, so count 2 writes 5 bytes and reads 4 source bytes,
            // while count 0 writes one byte and returns before reading any source.
            val size = count * 2 + 1
            val source = keyBytes
            var value = seed * 2 + 67
            val bytes = ByteArray(size)
            var written: Int
            if (source == null) {
                value = -value + size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // The hibyte constructor builds each char as (0 shl 8) or (byte and 0xff), so
                    // bytes become chars 0 to 255, read as unsigned values.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each next byte is the running value minus the next key byte, so the output is a
                // running difference over keyBytes.
                value = -source!![position] + value
                written = next
            }
        }

        /**
         * Called once from the companion's second init block, before the counters and alphabet are
         * set, so keyBytes is non-null from then on.
         */
        private fun initKey() {
            keyBytes = byteArrayOf()
            keyOffset = 58
        }
    }
}
