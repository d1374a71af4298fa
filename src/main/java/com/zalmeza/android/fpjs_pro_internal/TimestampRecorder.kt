/*
 * Turns packed numbers into boxed values and stores each one in the map held by TimestampCache,
 * under keys built at runtime. decodeString builds each string from the tables and keys in the
 * top-level fields and returns it through a one-slot array. The registering functions each combine
 * two longs into one value, decode a method name to box it with, decode a map key, decode a Map
 * method name, and call these through reflection. The companion's static initializer fills in the
 * keys, so it must run before any of these functions. Until then the keys stay 0 and byteTable
 * stays null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

// Encoded tables and counters used by the decoder below.
private var `$$a`: ByteArray? = null
/**
 * Read by the `$$c` callers in decodeString, which use its low bit as the base byte; init$0 sets
 * it to 23, so that bit is 1.
 */
private var `$$b` = 0
/**
 * Used both as the second argument of the reflective length lookup and, XORed with the 64-bit
 * constant, as an offset added to the raw length.
 */
private var lengthKey = 0
/**
 * Read only when byteTable is null; decodeString then takes the length and the letters from 16-bit
 * entries instead of bytes.
 */
private var shortTable: ShortArray? = null
/**
 * Passed with the seed to the reflective call that produces the first letter of each decoded
 * string.
 */
private var seedKey = 0
/**
 * Selects the byte path in decodeString whenever it is non-null; initKeys sets it to a non-null
 * array.
 */
private var byteTable: ByteArray? = null
/**
 * Added, XORed with the constant, to the start index of the letter scan and passed to the
 * reflective index lookup.
 */
private var offsetKey = 0
/**
 * This pair of counters steps only inside decodeString; each step adds an odd number and reduces
 * the result mod 128.
 */
private var `$10` = 0
private var `$11` = 0
/**
 * recordState and recordCounter are stepped by the registering functions in the same mod-128 way;
 * their parity decides which packing branch some functions take.
 */
private var recordState = 0
private var recordCounter = 0
/**
 * Touched only by the companion initializer.
 */
private var initCounter = 0
private var initState = 0

/**
 * Decodes encoded strings and registers boxed values in the map held by [TimestampCache].
 */
class TimestampRecorder {

    /**
     * The init block below compiles into the static initializer of TimestampRecorder. Top-level
     * functions in this file do not trigger it, so the class must be loaded before they read the
     * keys.
     */
    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedCpuTime = 0

        /**
         * init$0 runs first so that `$$a` and `$$b` exist before anything can build names from
         * them; initKeys then sets the three keys and byteTable.
         */
        init {
            `init$0`()
            `$10` = 0
            `$11` = 1
            recordState = 0
            recordCounter = 1
            initCounter = 0
            initState = 1
            initKeys()
            // initCounter is 0 here, so initState ends as 45.
            val step = initCounter + 45
            initState = step % 128
        }

        // Refreshes the cached CPU time once every 6172625 calls and returns the cached value otherwise.
        @JvmStatic
        fun nextCpuTime(): Int {
            // The count is read before it is incremented, so the first call (count 0) refreshes,
            // the next 6172624 calls return the cached value, and call number 6172626 (count
            // 6172625) refreshes again.
            val calls = callCount
            // After callCount wraps past Int.MAX_VALUE the remainder is negative or zero, so a
            // refresh still happens only when the count is an exact multiple.
            val remainder = calls % 6172625
            callCount = calls + 1
            if (remainder != 0) {
                return cachedCpuTime
            }
            // getElapsedCpuTime returns milliseconds as a Long; toInt keeps only the low 32 bits.
            cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }
}

// Decodes one encoded string into result[0].
// -0x6b003fca7c29dde3L is 0x94ffc03583d6221d as a signed long.
private fun decodeString(key: Byte, seed: Int, delta: Short, offset: Int, lengthSeed: Int, result: Array<Any?>) {
    // The slot carries the scan index (order), the current letter, the previous letter (tag) and
    // the loop position between this function and the reflective helper.
    val state = CharSlot()
    val builder = StringBuilder()
    // Resolves the string's raw length through a cached reflective method that takes (lengthSeed,
    // lengthKey). The resolved Method is looked up by id first, so it is built only on a cache
    // miss.
    var count = try {
        var method = ReflectionCache.get(572769811)
        if (method == null) {
            val first: Byte = 0
            val second = (first - 1).toByte()
            method = ReflectionCache.resolve(
                View.getDefaultSize(0, 0) + 52,
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58885).toChar(),
                6887 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                1888911984,
                false,
                `$$c`(first, second.toShort(), (second + 1).toByte()),
                arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
        }
        (method as Method).invoke(null, lengthSeed, lengthKey) as Int
    } catch (e: Throwable) {
        // Reflection wraps failures in InvocationTargetException; rethrowing the cause surfaces
        // the helper's own exception, and the exception itself is rethrown when there is no cause.
        throw e.cause ?: e
    }
    // flag becomes 1 only when the lookup returned -1 and the counter step is even. It is added to
    // the start index below, shifting the scan by one.
    var flag = 0
    if (count == -1) {
        val step = `$11` + 103
        `$10` = step % 128
        if (step % 2 == 0) {
            flag = 1
        }
    }
    // flag xor 1 equals 0 exactly when flag is 1, so this block runs only in the -1 case described
    // above.
    if ((flag xor 1) != 1) {
        val step = `$10` + 105
        `$11` = step % 128
        var table = byteTable
        if (step % 2 == 0) {
            val trap = 58 / 0
        }
        // Builds a copy of the byte table with each byte passed through another cached reflective
        // method. The copy only decides which branch computes the count.
        if (table != null) {
            val decoded = ByteArray(table.size)
            for (index in decoded.indices) {
                val raw = table[index]
                decoded[index] = try {
                    var method = ReflectionCache.get(-1729585796)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            59 - ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            (android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toChar(),
                            1539 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            -899819233,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, raw.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = decoded
        }
        // The byte path reads the raw length at an index returned by the reflective lookup from
        // (offset, offsetKey), then adds the decoded lengthKey. The sum is truncated to a signed
        // byte, so it lies in -128..127.
        if (table != null) {
            val encoded = byteTable
            val index = try {
                var method = ReflectionCache.get(572769811)
                if (method == null) {
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    method = ReflectionCache.resolve(
                        52 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 58885).toChar(),
                        6887 - ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                        1888911984,
                        false,
                        `$$c`(first, second.toShort(), (second + 1).toByte()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, offset, offsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each XOR with the constant is done on Long and then cut to Int, so only the
            // constant's low 32 bits affect the result.
            count = ((encoded!![index].toLong() xor -0x6b003fca7c29dde3L).toInt().toByte() +
                (lengthKey.toLong() xor -0x6b003fca7c29dde3L).toInt()).toByte().toInt()
            val next = `$10` + 43
            `$11` = next % 128
        } else {
            // Without a byte table the length comes from the 16-bit table at offset plus the
            // decoded offsetKey, truncated to a signed short.
            count = ((shortTable!![offset + (offsetKey.toLong() xor -0x6b003fca7c29dde3L).toInt()].toLong() xor
                -0x6b003fca7c29dde3L).toInt().toShort() +
                (lengthKey.toLong() xor -0x6b003fca7c29dde3L).toInt()).toShort().toInt()
        }
    }
    // A zero or negative count skips decoding, and result[0] receives an empty string.
    if (count > 0) {
        // The scan starts at offset + count - 2 plus the decoded offsetKey and flag, and moves
        // down one entry per letter.
        state.order = offset + count - 2 + (offsetKey.toLong() xor -0x6b003fca7c29dde3L).toInt() + flag
        // The reflective helper receives the slot, the seed, seedKey and the builder, and returns
        // a StringBuilder. The letter it leaves in the slot becomes the first character.
        val appended = try {
            var method = ReflectionCache.get(74627481)
            if (method == null) {
                val first = (`$$b` and 1).toByte()
                val second = (-first).toByte()
                method = ReflectionCache.resolve(
                    Drawable.resolveOpacity(0, 0) + 52,
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                    4726 - ExpandableListView.getPackedPositionType(0L),
                    1455947258,
                    false,
                    `$$c`(first, second.toShort(), (second + 1).toByte()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, seed, seedKey, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.letter)
        // tag always holds the previous letter, because each new letter is formed relative to it.
        state.tag = state.letter
        var table = byteTable
        if (table != null) {
            val step = `$11` + 57
            `$10` = step % 128
            val decoded = ByteArray(table.size)
            for (index in decoded.indices) {
                decoded[index] = (table[index].toLong() xor -0x6b003fca7c29dde3L).toInt().toByte()
            }
            table = decoded
        }
        // hasBytes only chooses the branch; the loop reads entries from byteTable itself, not from
        // the XORed copy.
        val hasBytes = table != null
        state.position = 1
        // Position 0 is the first letter already appended, so the loop adds count - 1 more letters
        // and the string ends up exactly count characters long.
        while (state.position < count) {
            if (hasBytes) {
                val raw = (byteTable!![state.order--].toLong() xor -0x6b003fca7c29dde3L).toInt().toByte()
                // A letter is the previous letter plus ((raw + delta) cut to a byte) XOR key. For
                // example, tag 'A' (65), raw 3, delta 0 and key 1 give 65 + (3 xor 1) = 67, which
                // is 'C'.
                state.letter = (state.tag.code + ((raw + delta).toByte().toInt() xor key.toInt())).toChar()
            } else {
                val raw = (shortTable!![state.order--].toLong() xor -0x6b003fca7c29dde3L).toInt().toShort()
                state.letter = (state.tag.code + ((raw + delta).toShort().toInt() xor key.toInt())).toChar()
            }
            builder.append(state.letter)
            state.tag = state.letter
            state.position++
        }
    }
    // The value goes back through the array because the function returns nothing; callers cast
    // result[0] to String.
    result[0] = builder.toString()
}

// Each of the following registers the boxed packed value in the map held by TimestampCache, under a decoded key.
private fun D8871(low: Long, high: Long) {
    // This is plain concatenation only when low fits in 32 unsigned bits. For example, low 5 and
    // high 2 give (2 shl 32) xor 5 = 8589934597. A negative low has its upper bits set, and these
    // get XORed into high's bits.
    val packed = low xor (high shl 32)
    val step = recordCounter + 117
    recordState = step % 128
    // Boxes the packed value with a static java.lang.Long method that takes one long and whose
    // name comes from decodeString.
    val boxed = try {
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(
            (48 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(),
            1128062573 - TextUtils.indexOf("", '0', 0),
            (android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toShort(),
            Color.blue(0) + 1480885784,
            (ViewConfiguration.getTouchSlop() shr 8) - 59,
            nameOut
        )
        val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.java)
        method.isAccessible = true
        // A null receiver works because the method is static.
        method.invoke(null, packed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // The INSTANCE field is read with a null receiver, which yields the single instance of
    // TimestampCache; the following reflective call on it returns the map.
    val holder = TimestampCache::class.java.getField("INSTANCE").get(null)
    val store = try {
        val method = TimestampCache::class.java.getMethod("")
        method.isAccessible = true
        method.invoke(holder)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // The map key is decoded anew on every call rather than kept.
    val keyOut = arrayOfNulls<Any>(1)
    decodeString(
        (-107 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
        1128062505 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
        (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
        1480885790 - Drawable.resolveOpacity(0, 0),
        View.getDefaultSize(0, 0) - 63,
        keyOut
    )
    val mapKey = keyOut[0] as String
    try {
        val putOut = arrayOfNulls<Any>(1)
        decodeString(
            (98 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
            TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1128062568,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
            Color.rgb(0, 0, 0) + 1497663008,
            -63 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            putOut
        )
        // The Map method is looked up by a third decoded name with two Object parameters, and is
        // invoked on the map with the key and the boxed value.
        val method = Map::class.java.getMethod(putOut[0] as String, Any::class.java, Any::class.java)
        method.isAccessible = true
        method.invoke(store, mapKey, boxed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // The counter step at the end only advances recordState; the stored value does not depend on
    // it.
    val tail = recordCounter + 91
    recordState = tail % 128
}

private fun component9(low: Long, high: Long) {
    // The counter is read once, so each of the three writes below starts from the same value and
    // only (counter + 115) % 128 survives. For example, counter 1 leaves recordState at 116.
    val counter = recordCounter
    recordState = (counter + 45) % 128
    val packed = low xor (high shl 32)
    recordState = (counter + 11) % 128
    recordState = (counter + 115) % 128
    val boxed = try {
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(
            (Color.rgb(0, 0, 0) + 16777264).toByte(),
            1128062573 + ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            1480885783 + SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 },
            -59 - TextUtils.getOffsetBefore("", 0),
            nameOut
        )
        val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.java)
        method.isAccessible = true
        method.invoke(null, packed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val holder = TimestampCache::class.java.getField("INSTANCE").get(null)
    val store = try {
        val method = TimestampCache::class.java.getMethod("")
        method.isAccessible = true
        method.invoke(holder)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val keyOut = arrayOfNulls<Any>(1)
    decodeString(
        (TextUtils.lastIndexOf("", '0', 0, 0) + 124).toByte(),
        1128062506 + (ViewConfiguration.getEdgeSlop() shr 16),
        (ViewConfiguration.getTouchSlop() shr 8).toShort(),
        1480885794 - (android.os.Process.myTid() shr 22),
        -62 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        keyOut
    )
    val mapKey = keyOut[0] as String
    try {
        val putOut = arrayOfNulls<Any>(1)
        decodeString(
            (98 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(),
            1128062568 - ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            (KeyEvent.getMaxKeyCode() shr 16).toShort(),
            1480885791 - KeyEvent.getModifierMetaStateMask().toByte(),
            ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 63,
            putOut
        )
        val method = Map::class.java.getMethod(putOut[0] as String, Any::class.java, Any::class.java)
        method.isAccessible = true
        method.invoke(store, mapKey, boxed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun vD14832N6715(low: Long, high: Long) {
    val step = recordCounter + 103
    recordState = step % 128
    // The step's parity picks the packing. For example, recordCounter 1 gives step 104, which is
    // even, so the plain XOR concatenation is used; an odd step multiplies low by high shifted
    // right without sign by 19.
    val packed = if (step % 2 != 0) (high ushr 19) * low else low xor (high shl 32)
    val boxed = try {
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(
            ((android.os.Process.myTid() shr 22) + 48).toByte(),
            View.resolveSize(0, 0) + 1128062574,
            (-1 - TextUtils.indexOf("", '0')).toShort(),
            1480885784 + ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            KeyEvent.getModifierMetaStateMask().toByte() - 58,
            nameOut
        )
        val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.java)
        method.isAccessible = true
        method.invoke(null, packed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val holder = TimestampCache::class.java.getField("INSTANCE").get(null)
    val store = try {
        val method = TimestampCache::class.java.getMethod("")
        method.isAccessible = true
        method.invoke(holder)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val keyOut = arrayOfNulls<Any>(1)
    decodeString(
        (CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 60).toByte(),
        1128062504 + android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 1).toShort(),
        1480885795 + SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        View.MeasureSpec.getSize(0) - 63,
        keyOut
    )
    val mapKey = keyOut[0] as String
    try {
        val putOut = arrayOfNulls<Any>(1)
        decodeString(
            (98 - TextUtils.getOffsetAfter("", 0)).toByte(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 1128062568,
            ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }.toShort(),
            Color.alpha(0) + 1480885792,
            -63 - KeyEvent.getDeadChar(0, 0),
            putOut
        )
        val method = Map::class.java.getMethod(putOut[0] as String, Any::class.java, Any::class.java)
        method.isAccessible = true
        method.invoke(store, mapKey, boxed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Unlike most functions here, the step at the end writes recordCounter from recordState.
    val tail = recordState + 85
    recordCounter = tail % 128
    if (tail % 2 == 0) {
        val trap = 89 / 0
    }
}

private fun component5(low: Long, high: Long) {
    // The three steps chain through both counters. For example, recordCounter 1 gives recordState
    // 58, then recordCounter (58 + 95) % 128 = 25, then recordState (25 + 75) % 128 = 100.
    val first = recordCounter + 57
    recordState = first % 128
    val packed = low xor (high shl 32)
    val second = recordState + 95
    recordCounter = second % 128
    val third = recordCounter + 75
    recordState = third % 128
    val boxed = try {
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(
            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 48).toByte(),
            1128062574 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
            1480885784 + Color.green(0),
            -58 - android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            nameOut
        )
        val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.java)
        method.isAccessible = true
        method.invoke(null, packed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val holder = TimestampCache::class.java.getField("INSTANCE").get(null)
    val store = try {
        val method = TimestampCache::class.java.getMethod("")
        method.isAccessible = true
        method.invoke(holder)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val keyOut = arrayOfNulls<Any>(1)
    decodeString(
        (-25 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(),
        (android.os.Process.myTid() shr 22) + 1128062506,
        (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
        View.MeasureSpec.getSize(0) + 1480885798,
        -63 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
        keyOut
    )
    val mapKey = keyOut[0] as String
    try {
        val putOut = arrayOfNulls<Any>(1)
        decodeString(
            (98 - ExpandableListView.getPackedPositionType(0L)).toByte(),
            TextUtils.indexOf("", "", 0, 0) + 1128062568,
            TextUtils.getOffsetBefore("", 0).toShort(),
            ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1480885791,
            -63 - KeyEvent.getDeadChar(0, 0),
            putOut
        )
        val method = Map::class.java.getMethod(putOut[0] as String, Any::class.java, Any::class.java)
        method.isAccessible = true
        method.invoke(store, mapKey, boxed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun setPivotYN16904(low: Long, high: Long) {
    val packed = low xor (high shl 32)
    // The counter step changes nothing in the packing here; packed is computed before it and
    // always by XOR.
    val step = recordState + 59
    recordCounter = step % 128
    val boxed = try {
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 47).toByte(),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1128062574,
            (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
            TextUtils.indexOf("", "") + 1480885784,
            -59 - (ViewConfiguration.getTouchSlop() shr 8),
            nameOut
        )
        val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.java)
        method.isAccessible = true
        method.invoke(null, packed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val holder = TimestampCache::class.java.getField("INSTANCE").get(null)
    val store = try {
        val method = TimestampCache::class.java.getMethod("")
        method.isAccessible = true
        method.invoke(holder)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val keyOut = arrayOfNulls<Any>(1)
    decodeString(
        (-47 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
        TextUtils.lastIndexOf("", '0', 0, 0) + 1128062506,
        (-1 - android.os.Process.getGidForName("")).toShort(),
        TextUtils.lastIndexOf("", '0', 0, 0) + 1480885801,
        -63 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
        keyOut
    )
    val mapKey = keyOut[0] as String
    try {
        val putOut = arrayOfNulls<Any>(1)
        decodeString(
            (AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 98).toByte(),
            KeyEvent.getModifierMetaStateMask().toByte() + 1128062569,
            Gravity.getAbsoluteGravity(0, 0).toShort(),
            SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 1480885791,
            -63 - (ViewConfiguration.getScrollBarSize() shr 8),
            putOut
        )
        val method = Map::class.java.getMethod(putOut[0] as String, Any::class.java, Any::class.java)
        method.isAccessible = true
        method.invoke(store, mapKey, boxed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val tail = recordState + 3
    recordCounter = tail % 128
    if (tail % 2 == 0) {
        val trap = 11 / 0
    }
}

private fun setTopP6481(low: Long, high: Long) {
    val step = recordCounter + 5
    recordState = step % 128
    // An odd step adds high shifted right to low instead. Kotlin uses only the low six bits of a
    // Long shift count, so the shift of 106 acts as a shift of 42.
    val packed = if (step % 2 != 0) low + (high shr 106) else low xor (high shl 32)
    val boxed = try {
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(
            (48 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            1128062573 + ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            (1 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toShort(),
            1480885784 - Drawable.resolveOpacity(0, 0),
            -59 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            nameOut
        )
        val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.java)
        method.isAccessible = true
        method.invoke(null, packed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val holder = TimestampCache::class.java.getField("INSTANCE").get(null)
    val store = try {
        val method = TimestampCache::class.java.getMethod("")
        method.isAccessible = true
        method.invoke(holder)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val keyOut = arrayOfNulls<Any>(1)
    decodeString(
        (ImageFormat.getBitsPerPixel(0) - 98).toByte(),
        AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1128062504,
        (SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toShort(),
        1480885801 - android.os.Process.getGidForName(""),
        (android.os.Process.myTid() shr 22) - 63,
        keyOut
    )
    val mapKey = keyOut[0] as String
    try {
        val putOut = arrayOfNulls<Any>(1)
        decodeString(
            (CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 98).toByte(),
            1128062568 - Gravity.getAbsoluteGravity(0, 0),
            (android.os.Process.myTid() shr 22).toShort(),
            1480885792 - (ViewConfiguration.getScrollBarSize() shr 8),
            AndroidCharacter.getMirror('0').code - 111,
            putOut
        )
        val method = Map::class.java.getMethod(putOut[0] as String, Any::class.java, Any::class.java)
        method.isAccessible = true
        method.invoke(store, mapKey, boxed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // recordState is updated from recordCounter after the value is stored.
    val tail = recordCounter + 71
    recordState = tail % 128
}

private fun component8(low: Long, high: Long) {
    val step = recordState + 89
    var next = step % 128
    recordCounter = next
    // An even step divides low by high shifted left. A Long shift count of 77 acts as 13, and if
    // high shl 13 is 0 (for example high 0), the division throws ArithmeticException before
    // anything is stored.
    val packed = if (step % 2 == 0) low / (high shl 77) else low xor (high shl 32)
    // next already holds the reduced step, so recordState becomes that value plus 95, taken mod
    // 128.
    next += 95
    recordState = next % 128
    val boxed = try {
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(
            (48 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
            1128062573 - android.os.Process.getGidForName(""),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
            1480885784 - View.MeasureSpec.makeMeasureSpec(0, 0),
            SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 60,
            nameOut
        )
        val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.java)
        method.isAccessible = true
        method.invoke(null, packed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val holder = TimestampCache::class.java.getField("INSTANCE").get(null)
    val store = try {
        val method = TimestampCache::class.java.getMethod("")
        method.isAccessible = true
        method.invoke(holder)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val keyOut = arrayOfNulls<Any>(1)
    decodeString(
        (Color.blue(0) + 97).toByte(),
        AndroidCharacter.getMirror('0').code + 1128062457,
        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
        1480885805 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        View.resolveSizeAndState(0, 0, 0) - 63,
        keyOut
    )
    val mapKey = keyOut[0] as String
    try {
        val putOut = arrayOfNulls<Any>(1)
        decodeString(
            ((android.os.Process.myTid() shr 22) + 98).toByte(),
            1128062567 - KeyEvent.getModifierMetaStateMask().toByte(),
            (48 - AndroidCharacter.getMirror('0').code).toShort(),
            1480885792 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            ExpandableListView.getPackedPositionGroup(0L) - 63,
            putOut
        )
        val method = Map::class.java.getMethod(putOut[0] as String, Any::class.java, Any::class.java)
        method.isAccessible = true
        method.invoke(store, mapKey, boxed)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * This assigns a non-null, empty byteTable, so after initialization decodeString always takes the
 * byte path; shortTable is left as it was.
 */
private fun initKeys() {
    offsetKey = 611146741
    lengthKey = -2083118497
    seedKey = 1058340885
    byteTable = byteArrayOf()
}

// Builds a reflection name from the $$a table.
private fun `$$c`(base: Byte, start: Short, count: Byte): String {
    val table = `$$a`
    val length = 1 - count * 4
    // The first output byte is 111 - base. Each later byte adds the next `$$a` entry to the
    // running value, starting at index start + 5, because index is incremented before the first
    // read.
    var value = 111 - base
    var index = start + 4
    val out = ByteArray(length)
    var pos = 0
    // With no table the start index is folded into the value. A length above 1 would then fail at
    // the table!! read.
    if (table == null) {
        value += index
    }
    // For count -1 and start 0, the loop writes 111 - base, then adds table[5], table[6], table[7]
    // and table[8] in turn, returning after the fifth byte.
    while (true) {
        val next = pos + 1
        out[pos] = value.toByte()
        index++
        if (next == length) {
            // ISO-8859-1 maps each byte to exactly one character, so the string length equals the
            // computed length.
            return String(out, Charsets.ISO_8859_1)
        }
        value += table!![index]
        pos = next
    }
}

/**
 * This sets the table and the base used by the `$$c` callers; the companion initializer calls it
 * before initKeys.
 */
private fun `init$0`() {
    `$$a` = byteArrayOf()
    `$$b` = 23
}
