/*
 * Wraps an integer outcome as a decoder-type handler result, and its companion rebuilds strings
 * from encoded tables and uses them as method names for reflective calls. fromResult turns success
 * or failure into an instance. record merges two longs into one value and converts it through a
 * static method on the boxed Long class, whose name comes from decode. It then stores that value
 * under a decoded key in a map returned by MapHolder's instance. decode and nameFor read the
 * companion tables and keys, which initNameTable sets from the companion init before either can
 * run; several companion counters step modulo 128, and their parity picks branches inside decode.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * The constructor is private, so instances come only from fromResult; value and result pass
 * straight to BaseHandler along with the decoder type tag.
 */
class DecodedResult private constructor(
    value: Int?,
    result: BaseHandler.Result
) : BaseHandler(HandlerType.Decoder.value(), value, result) {

    companion object {

        /**
         * Every table read and every use of indexKey and charKey is xored with this mask first;
         * only the low 32 bits remain after the toInt() that follows each use.
         */
        private const val XOR_MASK = -0x6b003fca7c29dde3L

        /**
         * Only the companion init touches these: initSeed 0 gives step 7, so initState becomes 7 %
         * 128 = 7.
         */
        private var initSeed = 0
        private var initState = 1

        /**
         * nameFor subtracts bytes from nameBytes one by one; initNameTable sets it to an empty
         * array.
         */
        private var nameBytes: ByteArray? = null
        private var nameSalt = 0
        /**
         * decode reads this short table instead of byteTable when byteTable is null.
         */
        private var charTable: ShortArray? = null
        private var loopState = 0
        private var loopSeed = 1
        private var callState = 0
        private var callSeed = 1
        /**
         * None of these keys is used raw: indexKey shifts table positions, charKey adjusts a
         * length read from a table, and blockKey goes to the reflective block step.
         */
        private var indexKey = 1074880662
        private var charKey = -2083118521
        private var blockKey = -1856299150
        /**
         * Starts as an empty, non-null array, so decode takes the byte-table paths while it stays
         * non-null.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Runs once when the companion loads, so the name table exists before decode or nameFor
         * reads it.
         */
        init {
            initNameTable()
            val step = initSeed + 7
            initState = step % 128
        }

        /**
         * An OkResult keeps its integer with Result.Ok; an Err discards its throwable and gives a
         * null value with Result.Failure.
         */
        fun fromResult(d: Outcome<Int, out Throwable>): DecodedResult {
            val step = callState + 7
            callSeed = step % 128
            return when (d) {
                is OkResult -> DecodedResult(
                    value = d.value,
                    result = BaseHandler.Result.Ok
                )

                is Err -> {
                    val failed = DecodedResult(
                        value = null,
                        result = BaseHandler.Result.Failure
                    )
                    // This counter update runs after the failure object is built and has no effect
                    // on it.
                    val nextStep = callSeed + 115
                    callState = nextStep % 128
                    failed
                }
            }
        }

        // Decodes a string from the encoded tables into out[0]
        private fun decode(xorKey: Byte, blockSeed: Int, shift: Short, start: Int, lengthSeed: Int, out: Array<Any?>) {
            // state carries index, position, current and previous character through the block call
            // and the loop below.
            val state = CharState()
            val builder = StringBuilder()
            val key = charKey
            // Gets the length from a cached reflective method called with (lengthSeed, charKey);
            // on a cache miss, MethodCache.resolve looks it up using ids built from platform
            // constants.
            var length = try {
                val args = arrayOf<Any?>(lengthSeed, key)
                var method = MethodCache.get(572769811)
                if (method == null) {
                    val first = 100 - AndroidCharacter.getMirror('0').code
                    val friction = ViewConfiguration.getScrollFriction()
                    val second = (58886 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()
                    val third = ExpandableListView.getPackedPositionType(0L) + 6886
                    method = MethodCache.resolve(
                        first, second, third, 1888911984, false, nameFor(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps the callee's exception in an InvocationTargetException,
                // so rethrowing its cause surfaces the original error.
                throw e.cause ?: e
            }
            // A length of -1 means the real length is stored in the tables; the same flag later
            // adds 1 to the starting index.
            val charsAsBytes = length == -1
            if (charsAsBytes) {
                val step = loopSeed + 13
                loopState = step % 128
                var table = byteTable
                if (step % 2 != 0) {
                    21 / 0
                }
                if (table != null) {
                    // Each byte passes through a one-int reflective method that returns a Byte;
                    // the converted copy replaces only the local table, and byteTable itself is
                    // left unchanged.
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        val raw = table[k]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = MethodCache.get(-1729585796)
                            if (method == null) {
                                val first = (ViewConfiguration.getWindowTouchSlop() shr 8) + 58
                                val minVolume = AudioTrack.getMinVolume()
                                method = MethodCache.resolve(
                                    first,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 1540, -899819233, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = value
                    }
                    table = decoded
                }
                // table starts out as byteTable, so the charTable branch runs only when byteTable
                // is null.
                if (table != null) {
                    val packStep = loopSeed + 47
                    loopState = packStep % 128
                    val packed: Int
                    // The parity of packStep chooses one of two ways to derive the stored length;
                    // both read byteTable at a position returned by the same cached two-int method
                    // called with (start, indexKey).
                    if (packStep % 2 != 0) {
                        val source = byteTable
                        val indexKeyValue = indexKey
                        val position = try {
                            val args = arrayOf<Any?>(start, indexKeyValue)
                            var method = MethodCache.get(572769811)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val first = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 51
                                val second = (View.MeasureSpec.getSize(0) + 58885).toChar()
                                val friction = ViewConfiguration.getScrollFriction()
                                val third = 6887 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                                method = MethodCache.resolve(
                                    first, second, third, 1888911984, false, nameFor(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A byte value modulo a large negative long keeps its value, so the byte
                        // passes unchanged into the ushr, whose shift count the JVM masks to its
                        // low five bits.
                        packed = (source!![position].toLong() % -7710232700957351395L).toInt().toByte().toInt() ushr
                            (charKey.toLong() and XOR_MASK).toInt()
                    } else {
                        val source = byteTable
                        val indexKeyValue = indexKey
                        val position = try {
                            val args = arrayOf<Any?>(start, indexKeyValue)
                            var method = MethodCache.get(572769811)
                            if (method == null) {
                                val first = 52 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val second = (58885 - View.getDefaultSize(0, 0)).toChar()
                                val cpuTime = Process.getElapsedCpuTime()
                                val third = 6887 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                                method = MethodCache.resolve(
                                    first, second, third, 1888911984, false, nameFor(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The byte is xored with the mask and narrowed back to a byte, then the
                        // unmasked charKey is added; the following assignment narrows the sum
                        // again, so the length lies in -128..127.
                        packed = (source!![position].toLong() xor XOR_MASK).toInt().toByte().toInt() +
                            (charKey.toLong() xor XOR_MASK).toInt()
                    }
                    length = packed.toByte().toInt()
                } else {
                    // With no byte table, the length comes from charTable at start plus the
                    // unmasked indexKey, and is narrowed to a short after adding the unmasked
                    // charKey.
                    length = ((charTable!![start + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (charKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] becomes an empty string.
            if (length > 0) {
                // Points at the far end of the span, since the loop walks downward: with start 10,
                // length 4, index offset 0 and a length read from the table, state.index starts at
                // 10 + 4 - 2 + 0 + 1 = 13.
                val base = start + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt()
                val extra: Int
                if (charsAsBytes) {
                    val step = loopState + 19
                    loopSeed = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = base + extra
                val blockKeyValue = blockKey
                // A cached reflective block step takes state, blockSeed, blockKey and the builder;
                // its result is cast to StringBuilder, and the character in state.current is
                // appended as the first one.
                val target = try {
                    val args = arrayOf<Any?>(state, blockSeed, blockKeyValue, builder)
                    var method = MethodCache.get(74627481)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionType(0L) + 52
                        val second = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val third = 4725 - TextUtils.indexOf("", '0', 0, 0)
                        method = MethodCache.resolve(
                            first, second, third, 1455947258, false, nameFor(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // hasTable only records that a masked copy exists; the loop still reads byteTable
                // directly, and each read moves state.index down by one.
                var maskedTable = byteTable
                if (maskedTable != null) {
                    val masked = ByteArray(maskedTable.size)
                    for (k in maskedTable.indices) {
                        masked[k] = (maskedTable[k].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    maskedTable = masked
                }
                val hasTable = maskedTable != null
                // The first character is already in place, so the loop appends length - 1 more.
                // Each new character is the previous one plus ((entry + shift), narrowed) xor
                // xorKey: previous 97, unmasked entry 3, shift 0 and xorKey 1 give 97 + (3 xor 1)
                // = 99.
                state.position = 1
                while (state.position < length) {
                    if (hasTable) {
                        val step = loopSeed + 51
                        loopState = step % 128
                        val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (charTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The string goes back through a one-slot array; callers read out[0] and cast it to
            // String.
            out[0] = builder.toString()
        }

        // Combines both halves and stores the result through reflective calls
        fun record(low: Long, high: Long) {
            val firstStep = callSeed + 113
            callState = firstStep % 128
            // high moves into the upper 32 bits and low is xored in: low 5 and high 2 give
            // 0x200000005, while a negative low flips every upper bit through sign extension.
            val combined = low xor (high shl 32)
            FieldProbe::class.java.getField("").get(null)
            val secondStep = callSeed + 27
            callState = secondStep % 128
            // decode's arguments are fixed seeds nudged by platform constants; the decoded text
            // names a static method on Long that takes a primitive long, and calling it with the
            // combined value produces boxed.
            val boxed = try {
                val args = arrayOf<Any?>(combined)
                val xorKey = (-1 - ImageFormat.getBitsPerPixel(0)).toByte()
                val blockSeed = -311246073 + (ViewConfiguration.getWindowTouchSlop() shr 8)
                val shift = (-32 - (KeyEvent.getMaxKeyCode() shr 16)).toShort()
                val start = 1010351477 + Color.alpha(0)
                val lengthSeed = -91 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val out = arrayOfNulls<Any>(1)
                decode(xorKey, blockSeed, shift, start, lengthSeed, out)
                val method = Long::class.javaObjectType.getMethod(out[0] as String, Long::class.java)
                method.isAccessible = true
                method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // map is the result of a no-argument method called on MapHolder's INSTANCE object.
            val holder = MapHolder::class.java.getField("INSTANCE").get(null)
            val map = try {
                val method = MapHolder::class.java.getMethod("")
                method.isAccessible = true
                method.invoke(holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val threadTime = SystemClock.currentThreadTimeMillis()
            val keyXor = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte()
            val complexValue = TypedValue.complexToFloat(0)
            val keyBlockSeed = -311246142 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
            val keyShift = (-73 - Process.getGidForName("")).toShort()
            val keyStart = 1010351484 + TextUtils.indexOf("", "")
            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val keyLengthSeed = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) - 92
            // This second decode produces the key string; a third decode then names a two-argument
            // Map method, which is called on map with the key and boxed.
            val keyOut = arrayOfNulls<Any>(1)
            decode(keyXor, keyBlockSeed, keyShift, keyStart, keyLengthSeed, keyOut)
            val key = keyOut[0] as String
            try {
                val args = arrayOf<Any?>(key, boxed)
                val xorKey = View.MeasureSpec.makeMeasureSpec(0, 0).toByte()
                val blockSeed = -311246079 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val shift = ((ViewConfiguration.getTouchSlop() shr 8) + 27).toShort()
                val start = 1010351488 + Process.getGidForName("")
                val lengthSeed = -91 - KeyEvent.keyCodeFromString("")
                val out = arrayOfNulls<Any>(1)
                decode(xorKey, blockSeed, shift, start, lengthSeed, out)
                val method = Map::class.java.getMethod(out[0] as String, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(map, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a lookup name from the name table
        private fun nameFor(halfLength: Int, offsetSeed: Byte, valueSeed: Short): String {
            // With offsetSeed 0 and valueSeed 0, index starts at 4 and value at 111. The result
            // holds 2 * halfLength + 1 bytes: the first is value, and each later byte subtracts
            // the next source byte. So halfLength 0, as decode passes, returns one byte without
            // reading the source.
            var index = 4 - offsetSeed * 3
            var value = 111 - valueSeed
            val source = nameBytes
            val last = halfLength * 2
            val result = ByteArray(last + 1)
            var position = -1
            // Only a null nameBytes reaches this: value becomes index minus value and index
            // advances by one.
            if (source == null) {
                value = index + -value
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor turns each byte into a char whose high
                    // byte is 0.
                    return java.lang.String(result, 0).toString()
                }
                value += -source!![index]
                index++
            }
        }

        /**
         * Called from the companion init; nameSalt is set here and read nowhere else in this code.
         */
        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSalt = 138
        }
    }
}
