/*
 * Two private routines turn encoded input into strings and write the text into slot 0 of an array
 * the caller supplies. decodeWithHeader runs the input chars through CharShuffler.shuffle, then
 * rewrites every char after a four-char header using a reflectively resolved method, and returns
 * only the part after the header. decodeFromTable takes a slice of a shared char table and passes
 * it through four stages in a fixed order: per-char conversion, flag-selected chaining, rotation,
 * then reversal and a downward shift. Every reflective target is looked up in ReflectionCache by
 * an integer key, and ReflectionCache.resolve is called only when that lookup returns null. The
 * companion counters `$10` and `$11` are shared by both routines, and each update reads one
 * counter and writes the other.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * DecoderHandler extends HiddenRoutineHandler and adds the nested decoders and a companion helper
 * that builds member names.
 */
class DecoderHandler : HiddenRoutineHandler() {

    /**
     * StringDecoders has no instance members; both routines work only on the companion's shared
     * fields and on the arrays passed in.
     */
    class StringDecoders {
        companion object {
            /**
             * Each write to `$10` or `$11` takes a sum modulo 128, and every addend is positive,
             * so both stay in 0..127; their parity picks between paired branches.
             */
            private var `$10`: Int = 0
            private var `$11`: Int = 0
            /**
             * This field is only read here: it is xored with a constant to form the shuffle key
             * and is also passed as the third argument of each per-char call.
             */
            private var decodeKey: Long = 0L
            /**
             * When this is null the conversion pass is skipped, and the later System.arraycopy
             * gets a null source and throws NullPointerException.
             */
            private var charTable: CharArray? = null

            // Decodes [encoded] with reflectively resolved helpers and stores the text in result[0].
            private fun decodeWithHeader(encoded: String?, seed: Int, result: Array<Any?>) {
                val unusedRemainder = 2 % 2
                // Example: with `$10` at 127, counter is 128 and `$11` becomes 0.
                val counter = `$10` + 1
                var next = counter % 128
                `$11` = next
                val unusedParity = counter % 2
                val chars: CharArray?
                if (encoded != null) {
                    // Continuing the example, next is 0 + 35 = 35, so `$10` becomes 35 and the odd
                    // branch is taken.
                    next += 35
                    `$10` = next % 128
                    if (next % 2 != 0) {
                        chars = encoded.toCharArray()
                        val unusedQuotient = 69 / 0
                    } else {
                        chars = encoded.toCharArray()
                    }
                } else {
                    chars = null
                }
                // The state object is created apart from the shuffle and carries the loop position
                // in startIndex, so the later advancing call can update that position through the
                // object.
                val state = CharShuffler()
                val decoded = CharShuffler.shuffle(decodeKey xor 0x86d20acf99263d38uL.toLong(), chars, seed)
                // Starting at 4 leaves the first four chars unchanged; they act as the rotating
                // key in the xor below and are dropped from the result.
                state.startIndex = 4
                while (state.startIndex < decoded.size) {
                    val step = `$11` + 21
                    `$10` = step % 128
                    val unusedStepParity = step % 2
                    // endIndex is the position within the payload, so index 4 maps to 0 and index
                    // 9 maps to 5.
                    state.endIndex = state.startIndex - 4
                    val index = state.startIndex
                    // Each payload char is xored with header char startIndex % 4; index 6 uses
                    // header char 2. Writes only reach indexes of 4 or more, so the header stays
                    // fixed during the loop.
                    val mixed = (decoded[state.startIndex].code xor decoded[state.startIndex % 4].code).toLong()
                    val position = state.endIndex.toLong()
                    val mask = decodeKey
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = mask
                        args[1] = position
                        args[0] = mixed
                        // The reflective target is looked up by key first; the resolve arguments
                        // mix literal values with platform calls on fixed inputs.
                        var method = ReflectionCache.get(353813021)
                        if (method == null) {
                            method = ReflectionCache.resolve(51
                                    - Drawable.resolveOpacity(0, 0), (43652 - Drawable.resolveOpacity(0, 0)).toChar(),
                                    752 - Color.red(0), 1201899134, false, "t",
                                    arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // An InvocationTargetException is unwrapped so the caller sees the
                        // target's own exception; a throwable with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    // index was captured before the advancing call, so the result goes into the
                    // slot that was just read.
                    decoded[index] = charValue
                    // The loop never increments startIndex itself. It relies on this call, which
                    // receives the state object, to advance the index, and the loop would not end
                    // without it.
                    try {
                        // The same state object fills both parameters of the advancing call.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.get(1575730918)
                        if (method == null) {
                            val lookupLength = ExpandableListView.getPackedPositionGroup(0L) + 52
                            val lookupChar = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                            val lookupOffset = TextUtils.getCapsMode("", 0, 0) + 5420
                            val nameByte: Byte = 0
                            val nameBase: Byte = nameByte
                            method = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 257882757, false,
                                    DecoderHandler.memberName(nameByte.toInt(), nameBase, (nameBase + 2).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The header is dropped, so a decoded array of length 4 gives an empty string.
                result[0] = String(decoded, 4, decoded.size - 4)
            }

            // Builds a string from the cached char table: per-char transforms selected by [flags],
            // then rotation, optional reversal and a shift by params[2]; stores it in result[0].
            private fun decodeFromTable(reverse: Boolean, flags: String?, params: IntArray, result: Array<Any?>) {
                // params must hold at least four entries: the slice start, the slice length, the
                // downward shift and the left rotation.
                val unusedRemainder = 2 % 2
                val flagBytes: ByteArray?
                if (flags != null) {
                    val step = `$11` + 71
                    `$10` = step % 128
                    if (step % 2 != 0) {
                        // ISO-8859-1 encodes one byte per char, so flagBytes[i] lines up with
                        // slice char i; flags shorter than the slice length cause an index error
                        // in the chaining loop.
                        flagBytes = flags.toByteArray(charset("ISO-8859-1"))
                        val unusedQuotient = 5 / 0
                    } else {
                        flagBytes = flags.toByteArray(charset("ISO-8859-1"))
                    }
                } else {
                    flagBytes = null
                }
                // The cursor is shared with the reflective advancing call and is also reused as
                // the index for the reversal and shift loops.
                val cursor = CounterHolder()
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source: CharArray? = charTable
                if (source != null) {
                    val size = source.size
                    // The converted chars go into a new array and source is pointed at it, so
                    // charTable itself is never changed.
                    val converted = CharArray(size)
                    var index = 0
                    while (index < size) {
                        val step = `$11` + 119
                        `$10` = step % 128
                        if (step % 2 != 0) {
                            val original = source[index]
                            val charValue: Char = try {
                                // The char is passed as its Int code because the resolved method
                                // takes a single int parameter.
                                val args = arrayOf<Any?>(original.code)
                                var method = ReflectionCache.get(1270499692)
                                if (method == null) {
                                    val lookupLength = 59 - Color.alpha(0)
                                    val lookupChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                    val lookupOffset = 4457 - TextUtils.indexOf("", "", 0, 0)
                                    val nameByte: Byte = 0
                                    val nameBase: Byte = nameByte
                                    method = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 420416783,
                                            false, DecoderHandler.memberName(nameByte.toInt(), nameBase, (nameBase + 3).toByte().toInt()),
                                            arrayOf<Class<*>>(java.lang.Integer.TYPE))
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            converted[index] = charValue
                            index /= 0
                        } else {
                            val original = source[index]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(original.code)
                                var method = ReflectionCache.get(1270499692)
                                if (method == null) {
                                    val lookupLength = (ViewConfiguration.getTapTimeout() shr 16) + 59
                                    val lookupChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                    val lookupOffset = ExpandableListView.getPackedPositionChild(0L) + 4458
                                    val nameByte: Byte = 0
                                    val nameBase: Byte = nameByte
                                    method = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 420416783,
                                            false, DecoderHandler.memberName(nameByte.toInt(), nameBase, (nameBase + 3).toByte().toInt()),
                                            arrayOf<Class<*>>(java.lang.Integer.TYPE))
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            converted[index] = charValue
                            index++
                        }
                    }
                    // From here on, source is either the converted copy or null if charTable was
                    // null.
                    source = converted
                }
                var chars = CharArray(length)
                // The slice must satisfy start ≥ 0, length ≥ 0 and start + length ≤ table size,
                // otherwise arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, length)
                if (flagBytes != null) {
                    val mixed = CharArray(length)
                    cursor.count = 0
                    var previous = '\u0000'
                    while (cursor.count < length) {
                        // A flag byte of exactly 1 selects one two-argument transform; any other
                        // value selects the other. Both take the current char and the previous
                        // output char.
                        if (flagBytes[cursor.count].toInt() == 1) {
                            val position = cursor.count
                            val current = chars[cursor.count]
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.get(-1589966753)
                                if (method == null) {
                                    method = ReflectionCache.resolve((ViewConfiguration.getScrollBarFadeDuration()
                                            shr 16) + 52, (15379 - Color.argb(0, 0, 0, 0)).toChar(),
                                            KeyEvent.getDeadChar(0, 0) + 2256, -208778180, false, "q",
                                            arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE))
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[position] = charValue
                        } else {
                            val position = cursor.count
                            val current = chars[cursor.count]
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.get(-1656784792)
                                if (method == null) {
                                    val lookupLength = 50 - TextUtils.indexOf("", '0', 0, 0)
                                    val lookupChar = (Color.red(0) + 27302).toChar()
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val lookupOffset = 2980 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                    val nameByte: Byte = 0
                                    val nameBase: Byte = nameByte
                                    method = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, -813024245,
                                            false, DecoderHandler.memberName(nameByte.toInt(), nameBase, nameBase.toInt()),
                                            arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE))
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[position] = charValue
                        }
                        // The chain feeds each output char, not each input char, into the next
                        // step.
                        previous = mixed[cursor.count]
                        // Like in decodeWithHeader, the cursor is advanced only by this reflective
                        // call that receives it, so the loop relies on it to terminate.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.get(787585964)
                            if (method == null) {
                                val lookupLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 51
                                val lookupChar = Color.blue(0).toChar()
                                val lookupOffset = 7092 - Gravity.getAbsoluteGravity(0, 0)
                                val nameByte: Byte = 0
                                val nameBase: Byte = nameByte
                                method = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 2084888527,
                                        false, DecoderHandler.memberName(nameByte.toInt(), nameBase, (nameBase.toInt() or 7).toByte().toInt()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = mixed
                }
                var counter: Int
                // This is a left rotation. For "abcde" with rotation 2, split is 3, "ab" moves to
                // slots 3..4 and "cde" moves to 0..2, giving "cdeab". A rotation greater than
                // length makes split negative and arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    // counter is reset on both branches so that the reversal loop starts at 0.
                    counter = 0
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                } else {
                    counter = 0
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    while (true) {
                        cursor.count = counter
                        if (cursor.count >= length) {
                            break
                        }
                        // For length 5, reversed[0] takes chars[4] and reversed[4] takes chars[0].
                        reversed[cursor.count] = chars[length - cursor.count - 1]
                        counter = cursor.count + 1
                    }
                    // This updates `$11` from `$10` and runs only when reversal was applied.
                    val step = `$10` + 87
                    `$11` = step % 128
                    val unusedStepParity = step % 2
                    chars = reversed
                }
                // A shift of zero or less leaves the chars unchanged; a negative value is not
                // added.
                if (shift > 0) {
                    var offsetIndex = 0
                    while (true) {
                        cursor.count = offsetIndex
                        if (cursor.count >= length) {
                            break
                        }
                        chars[cursor.count] = (chars[cursor.count].code - params[2]).toChar()
                        offsetIndex = cursor.count + 1
                    }
                }
                // The result is the slice after all stages have been applied, and its length
                // always equals params[1].
                result[0] = String(chars)
            }
        }
    }

    /**
     * Both decoders call memberName only on a cache miss, to build the name argument for
     * ReflectionCache.resolve.
     */
    companion object {
        // A member name built from DecoderHandler's own name table, which is not in the tree.
        fun memberName(index: Int, base: Byte, length: Int): String =
            throw IllegalStateException("the name table is not in the tree")
    }
}
