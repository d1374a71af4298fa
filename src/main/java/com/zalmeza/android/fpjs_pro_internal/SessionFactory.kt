/*
 * Declares a sender that turns a SignalSource into a ByteArrayHolder, plus companion helpers that
 * reach most of their targets through reflection. create forwards a source to send with null
 * timeouts and the two do-nothing handlers. decrypt rebuilds a string from the encoded tables and
 * the shared key fields, calling methods looked up through MethodCache along the way. recordEntry
 * uses such decoded strings as method names to box a 64-bit value and store it under a decoded key
 * in the map returned by MapRegistry. The counter fields are shared mutable state that each call
 * rewrites modulo 128, and decrypt reads their parity to choose branches.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

public interface SessionFactory {
    /**
     * Implementations deliver the request and return the response bytes; create passes null for
     * both timeouts and no-op handlers, so any implementation reached through create must accept
     * those.
     */
    fun send(
        request: SignalSource,
        connectionTimeout: Int?,
        readTimeout: Int?,
        startHandler: () -> Unit,
        endHandler: () -> Unit
    ): ByteArrayHolder

    companion object {
        /**
         * Table entries and the keyA and keyB fields are XORed with this constant before use, then
         * narrowed to byte, short or int.
         */
        private const val KEY: Long = -0x6b003fca7c29dde3
        /**
         * Entries that decodeString subtracts one by one after the first byte; with i = 0, as in
         * every call here, it is never read.
         */
        private val nameTable: ByteArray?
        private val nameSeed: Int
        /**
         * Source of 16-bit entries, read only when byteTable is null.
         */
        private var shortTable: ShortArray?
        private var decodeCounter: Int
        /**
         * decodeCounter and decodeStep are each set from the other plus a constant, modulo 128, so
         * their values stay in 0..127.
         */
        private var decodeStep: Int
        private var callCounter: Int
        private var callStep: Int
        /**
         * XORed with KEY, keyA gives an offset added to read indexes and keyB one added to
         * recovered lengths.
         */
        private var keyA: Int
        private var keyB: Int
        /**
         * Passed unchanged to the method that produces the first character.
         */
        private var charKey: Int
        /**
         * Encoded character source; whenever it is non-null it takes precedence over shortTable.
         */
        private var byteTable: ByteArray?

        init {
            nameTable = byteArrayOf()
            nameSeed = 217
            shortTable = null
            decodeCounter = 0
            decodeStep = 1
            callCounter = 0
            callStep = 1
            keyA = -1556249487
            keyB = -2083118492
            charKey = 74756595
            byteTable = byteArrayOf()
        }

        /**
         * Sends with default timeouts and no-op handlers and returns send's result unchanged; the
         * counter updates around the call do not affect it.
         */
        @JvmStatic
        public fun create(factory: SessionFactory, source: SignalSource): ByteArrayHolder {
            callCounter = (callStep + 45) % 128
            val result = factory.send(
                source,
                null,
                null,
                EmptyStartCallback,
                EmptyEndCallback,
            )
            callStep = (callCounter + 125) % 128
            return result
        }

        // Rebuilds an encoded string from the tables and stores it in out[0].
        private fun decrypt(mask: Byte, seed: Int, delta: Short, offset: Int, lengthSeed: Int, out: Array<Any?>) {
            // DecodeState carries the read index, the character count and the current and previous
            // characters between this method and the reflected helper.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a reflected two-int method applied to lengthSeed and keyB; a
            // result of -1 can make the method recover the length from the tables instead.
            val lengthKey = keyB
            var length = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKey)
                // MethodCache.cached returns null on a miss, in which case load builds the method
                // from the arguments computed out of platform calls.
                var method = MethodCache.cached(572769811)
                if (method == null) {
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    method = MethodCache.load(
                        52 - Drawable.resolveOpacity(0, 0),
                        (TextUtils.lastIndexOf("", '0', 0) + 58886).toChar(),
                        6887 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                        1888911984,
                        false,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException; rethrowing
                // its cause hands the original error to the caller, and every reflective call here
                // does the same.
                throw e.cause ?: e
            }
            val tableShift: Int
            // Only a -1 length together with an even step sets tableShift to 1; tableShift then
            // both triggers table-based length recovery and moves the start index one place up.
            if (length == -1) {
                val step = decodeStep + 53
                decodeCounter = step % 128
                tableShift = if (step % 2 == 0) 1 else 0
            } else {
                tableShift = 0
            }
            if (tableShift != 0) {
                decodeCounter = (decodeStep + 5) % 128
                var table = byteTable
                if (table != null) {
                    // Each byte is mapped through a reflected one-int method; the mapped copy is
                    // only tested for null, while the length itself is read from byteTable.
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val value = table[i]
                        decoded[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.cached(-1729585796)
                            if (method == null) {
                                method = MethodCache.load(
                                    58 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                    1539 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    -899819233,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val offsetKey = keyA
                    // A reflected method turns offset and keyA into the position of the stored
                    // length.
                    val position = try {
                        val args = arrayOf<Any?>(offset, offsetKey)
                        var method = MethodCache.cached(572769811)
                        if (method == null) {
                            method = MethodCache.load(
                                ((Process.getThreadPriority(0) + 20) shr 6) + 52,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58885).toChar(),
                                6885 - TextUtils.indexOf("", '0'),
                                1888911984,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is XORed with KEY and narrowed to a byte, then the decoded keyB is
                    // added and the sum narrowed again, so the recovered length lies in -128..127.
                    length = ((source!![position].toLong() xor KEY).toInt().toByte()
                            + (keyB.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    // The short path indexes shortTable at offset plus the decoded keyA and
                    // narrows the sum to a short.
                    length = ((shortTable!![offset + (keyA.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort()
                            + (keyB.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // Characters are read from this index downward; for example offset 10, length 4,
                // decoded keyA 0 and tableShift 0 give a start index of 12.
                state.index = offset + length - 2 + (keyA.toLong() xor KEY).toInt() + tableShift
                val charKeyValue = charKey
                // The reflected method receives state, seed, charKey and builder and returns the
                // builder, to which whatever it left in state.current is appended as the first
                // character.
                val appended = try {
                    val args = arrayOf<Any?>(state, seed, charKeyValue, builder)
                    var method = MethodCache.cached(74627481)
                    if (method == null) {
                        // nameSeed and 7 gives the byte for decodeString, and one less than it
                        // supplies both the length and index arguments; for 217 that is 1 and 0,
                        // so the name is one byte long.
                        val low = (nameSeed and 7).toByte()
                        val high = (low - 1).toByte()
                        method = MethodCache.load(
                            52 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 4726,
                            1455947258,
                            false,
                            decodeString(low, high.toInt(), high.toInt()),
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This XORed copy only decides useBytes; the loop below still reads byteTable
                // directly and XORs each entry itself.
                var table = byteTable
                if (table != null) {
                    decodeCounter = (decodeStep + 125) % 128
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    decodeStep = (decodeCounter + 25) % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                state.count = 1
                decodeCounter = (decodeStep + 27) % 128
                while (state.count < length) {
                    val step = decodeCounter + 105
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val trap = 85 / 0
                    }
                    if (useBytes == 0) {
                        val value = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
                        // Each character is the previous character's code plus the decoded entry
                        // offset by delta, narrowed, then XORed with mask, so every character
                        // depends on all earlier ones; for example previous 100, entry 5, delta 0
                        // and mask 0 give 105.
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out is a one-slot output parameter, and callers cast out[0] to String.
            out[0] = builder.toString()
        }

        // Passes the combined 64-bit value and a decoded key to a method of the registry's map.
        @JvmStatic
        public fun recordEntry(low: Long, high: Long) {
            callStep = (callCounter + 121) % 128
            // high moves to the upper 32 bits and is XORed with low, so low 5 and high 1 give
            // 0x100000005; bits of low above bit 31, including a negative low's sign extension,
            // are XORed into the upper half as well.
            val combined = low xor (high shl 32)
            // The field value is discarded, and the read can run FieldHolder's static
            // initialization; it sits outside any try, so lookup errors propagate unwrapped.
            FieldHolder::class.java.getField("").get(null)
            callCounter = (callStep + 121) % 128
            val boxed = try {
                val args = arrayOf<Any?>(combined)
                // The decoded name must denote a static method of java.lang.Long taking one
                // primitive long, because it is invoked with a null receiver and combined; its
                // result becomes boxed.
                val mask = View.combineMeasuredStates(0, 0).toByte()
                val seed = 2019388552 - TextUtils.indexOf("", "", 0, 0)
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val delta = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toShort()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val offset = -552314477 + (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val complex = TypedValue.complexToFloat(0)
                val lengthSeed = -122 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decrypt(mask, seed, delta, offset, lengthSeed, out)
                val method = Long::class.javaObjectType.getMethod(out[0] as String, Long::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // MapRegistry's INSTANCE is read, and a no-argument method on it returns the object
            // that is later called as a Map.
            val holder = MapRegistry::class.java.getField("INSTANCE").get(null)
            val registry = try {
                val method = MapRegistry::class.java.getMethod("")
                method.isAccessible = true
                method.invoke(holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyOut = arrayOfNulls<Any>(1)
            // The map key is decoded with its own set of arguments, separately from the method
            // name used below.
            decrypt(
                ((Process.getThreadPriority(0) + 20) shr 6).toByte(),
                2019388483 + (KeyEvent.getMaxKeyCode() shr 16),
                ExpandableListView.getPackedPositionType(0L).toShort(),
                View.combineMeasuredStates(0, 0) - 552314469,
                -122 - (Process.myPid() shr 22),
                keyOut
            )
            val key = keyOut[0] as String
            try {
                val args = arrayOf<Any?>(key, boxed)
                val mask = TextUtils.getOffsetAfter("", 0).toByte()
                val seed = 2019388546 - ExpandableListView.getPackedPositionGroup(0L)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val delta = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort()
                val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 552314466
                val lengthSeed = -122 - (Process.myPid() shr 22)
                val out = arrayOfNulls<Any>(1)
                decrypt(mask, seed, delta, offset, lengthSeed, out)
                // A two-Object method of Map, named by the decoded string, is invoked on the
                // registry with key and boxed; if the registry is not a Map, invoke throws.
                val method = Map::class.java.getMethod(out[0] as String, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(registry, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds i * 3 + 1 bytes: the first is 111 - b and each next one subtracts the following
         * nameTable entry, starting at index 4 - 2 * i2; with i = 0 the loop returns after the
         * first byte.
         */
        private fun decodeString(b: Byte, i: Int, i2: Int): String {
            var value = 111 - b
            val last = i * 3
            var index = 4 - i2 * 2
            val table = nameTable
            val result = ByteArray(last + 1)
            var position = 0
            if (table == null) {
                value = -value + last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has last + 1
                    // characters.
                    return String(result, Charsets.ISO_8859_1)
                }
                value = -table!![index] + value
                index++
                position++
            }
        }
    }
}
