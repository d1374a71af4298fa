/*
 * Reports the phone's mobile data connection state as a StatusKind, and builds four-slot argument
 * arrays for callers of prepareArgs. DataStateProvider is a function object: invoke calls
 * resolveDataState, which gets a TelephonyManager through TelephonyInfo.dispatch and maps its
 * dataState. The companion's decodeString builds text from a character grid, a reflectively
 * computed width and a key byte. prepareArgs uses that text for two static boolean probes and
 * three first-line file comparisons, then returns an array of the form [IntArray(i), String or
 * null, IntArray(check), IntArray(hash)]. The file-level counters toggleIndex and toggleBase are
 * shared by both objects, and some parities of them throw instead of returning.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import java.util.Random

/**
 * Byte deltas read by unpackLiteralInto, indexed from its third argument plus five upward after
 * the first byte.
 */
private val lookupBytesA: ByteArray? = byteArrayOf()
/**
 * Byte deltas read by unpackLiteral; when null, unpackLiteral folds its counter into the first
 * byte instead.
 */
private val lookupBytesC: ByteArray? = byteArrayOf()
private val lookupSeedB: Int = 79
/**
 * Combined with bit flags to form the first argument of unpackLiteral in decodeString's reflective
 * lookups.
 */
private val lookupSeedD: Int = 9

/**
 * Character grid read by decodeString, laid out in rows whose width is the reflectively computed
 * key character; it is remapped char by char before use.
 */
private val decodeTable: CharArray? = charArrayOf()
/**
 * Passed as an int to the reflective char method in decodeString; the returned char's code becomes
 * the grid width ds.
 */
private val decodeKey: Char = '\u0F39'

/**
 * Written only by decodeString as (guardBase + constant) % 128; it is never read in this file.
 */
private var guardIndex: Int = 0
/**
 * Fixed at 1, so every step computed from it in decodeString has a known value, for example 1 +
 * 119 = 120 and 1 + 13 = 14.
 */
private val guardBase: Int = 1
/**
 * toggleIndex and toggleBase are written alternately as (other + positive constant) % 128. They
 * start at 0 and 1, so both stay within 0..127.
 */
private var toggleIndex: Int = 0
private var toggleBase: Int = 1

/**
 * Implements () -> StatusKind so an instance can be passed or called directly as a function
 * returning the current data state.
 */
internal class DataStateProvider(private val telephonyInfo: TelephonyInfo) : () -> StatusKind {
    override fun invoke(): StatusKind {
        // Stores (toggleBase + 25) % 128 in toggleIndex before the lookup; resolveDataState reads
        // that value as its own starting point.
        val entry = toggleBase + 25
        toggleIndex = entry % 128
        val state = resolveDataState()
        val current = toggleIndex
        // The xor plus the doubled and equals current + 0x59, so exit is current + 89; for current
        // 10, exit is 99, odd, and the state is returned.
        val exit = (current xor 0x59) + ((current and 0x59) shl 1)
        toggleBase = exit % 128
        // An even sum throws NullPointerException in place of the result, so callers see a throw
        // on about half of the counter values.
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return state
    }

    fun resolveDataState(): StatusKind {
        // toggleBase becomes (toggleIndex + 79) % 128 before the TelephonyManager is fetched.
        val entry = toggleIndex + 79
        toggleBase = entry % 128
        val arg0 = arrayOf<Any?>(telephonyInfo)
        // Four separate ProcessEntryFetcher.getProcessId results are passed to dispatch in a mixed
        // order together with two fixed integer keys.
        val arg1 = ProcessEntryFetcher.getProcessId()
        val arg2 = ProcessEntryFetcher.getProcessId()
        val arg3 = ProcessEntryFetcher.getProcessId()
        val arg4 = ProcessEntryFetcher.getProcessId()
        val key = -1588400053
        val keyComplement = 1588400054
        // The `!!` turns a null dispatch result into a NullPointerException, so later code can
        // read dataState without a null check.
        val tm: TelephonyManager = (TelephonyInfo.dispatch(arg0, arg2, arg4, arg1, key, arg3, keyComplement) as TelephonyManager?)!!

        // Each of the seven TelephonyManager data constants maps to one StatusKind; any other
        // value throws a plain Exception.
        return when (tm.dataState) {
            TelephonyManager.DATA_UNKNOWN -> StatusKind.Unknown
            TelephonyManager.DATA_DISCONNECTED -> StatusKind.Disconnected
            TelephonyManager.DATA_CONNECTING -> StatusKind.Connecting
            TelephonyManager.DATA_CONNECTED -> StatusKind.Connected
            TelephonyManager.DATA_SUSPENDED -> {
                // Suspended only updates the counter: toggleIndex becomes (toggleBase + 101) %
                // 128, with no parity check.
                val step = toggleBase + 101
                toggleIndex = step % 128
                StatusKind.Suspended
            }
            TelephonyManager.DATA_DISCONNECTING -> {
                val current = toggleIndex
                // step equals current + 0x4b, which is current + 75; it throws when even, so
                // current 0 gives 75 and returns Disconnecting, while current 1 gives 76 and
                // throws.
                val step = (current xor 0x4b) + ((current and 0x4b) shl 1)
                toggleBase = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                StatusKind.Disconnecting
            }
            TelephonyManager.DATA_HANDOVER_IN_PROGRESS -> {
                val current = toggleBase
                // (a and b) + (a or b) equals a + b, so step is current + 27; here an odd step
                // throws, so current 1 gives 28 and returns HandoverInProgress.
                val step = (current and 0x1b) + (current or 0x1b)
                toggleIndex = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                StatusKind.HandoverInProgress
            }
            else -> throw Exception()
        }
    }

    companion object {
        /**
         * Writes a string of length i into os[0] from the chars of s, shifted by b or substituted
         * pairwise through the grid, then xors every char with 0x359A. It throws a
         * NullPointerException when s is null and i is at least 2.
         */
        private fun decodeString(i: Int, s: String?, b: Byte, os: Array<Any?>) {
            // With guardBase fixed at 1, entry is 58 and guardIndex becomes 58.
            val entry = guardBase + 57
            guardIndex = entry % 128
            if (entry % 2 != 0) {
                val trap = 73 / 0
            }
            val str = s?.toCharArray()
            val cursor = ParserCursor()
            // The local copy is replaced by a remapped array below, so decodeTable itself is never
            // modified.
            var table: CharArray? = decodeTable

            // Every table character is remapped through a reflectively resolved method.
            if (table != null) {
                val length = table.size
                val ns = CharArray(length)
                var idx = 0
                while (idx < length) {
                    // step is always 1 + 119 = 120, which is even, so each pass skips the upper
                    // block and runs the lower one, which advances idx.
                    val step = guardBase + 119
                    guardIndex = step % 128
                    if (step % 2 != 0) {
                        val c = table[idx]
                        val mapped: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            // Looks up the char-mapping method by its cache id first; only on a
                            // miss does it rebuild the lookup arguments and resolve it through
                            // MethodCache.resolveMethod.
                            var method: Any? = MethodCache.cachedMethod(1083735746)
                            if (method == null) {
                                val realtime = SystemClock.elapsedRealtime()
                                // The sign of a running clock is 1, so the lookup length is 52,
                                // the marker char code 8065 and the offset 3217.
                                val nameLength = (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 51
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val marker = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 8064).toChar()
                                val laterNanos = SystemClock.elapsedRealtimeNanos()
                                val offset = (if (laterNanos < 0L) -1 else if (laterNanos == 0L) 0 else 1) + 3216
                                method = MethodCache.resolveMethod(nameLength, marker, offset, 304954017, false,
                                    unpackLiteral((lookupSeedD or 0x10).toByte(), -1, 0), arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the target's exception in an
                            // InvocationTargetException; rethrowing the cause lets callers see the
                            // original error, and other throwables pass through unchanged.
                            throw e.cause ?: e
                        }
                        ns[idx] = mapped
                        continue
                    }
                    val c = table[idx]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = MethodCache.cachedMethod(1083735746)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            // These inputs reproduce the upper block's values:
                            // AudioTrack.getMinVolume returns 0.0f, and Color.green(0) and
                            // Color.blue(0) are 0, giving 52, 8065 and 3217.
                            val nameLength = 52 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val marker = (8065 - Color.green(0)).toChar()
                            val offset = Color.blue(0) + 3217
                            method = MethodCache.resolveMethod(nameLength, marker, offset, 304954017, false,
                                unpackLiteral((lookupSeedD or 0x10).toByte(), -1, 0), arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ns[idx] = mapped
                    idx++
                }
                // From here on the grid reads use the remapped copy, which has the same length as
                // decodeTable.
                table = ns
            }

            // ds is the grid width, obtained by passing decodeKey through the same cached char
            // method used for the grid.
            val ds: Char = try {
                val args = arrayOf<Any?>(decodeKey.code)
                var method: Any? = MethodCache.cachedMethod(1083735746)
                if (method == null) {
                    // Shifting right by 16 yields 0 for any fling velocity below 65536, and a zero
                    // argument gives 0.0 degrees, so these again yield 52, 8065 and 3217.
                    val nameLength = 52 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val marker = (8065 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val offset = 3217 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    method = MethodCache.resolveMethod(nameLength, marker, offset, 304954017, false,
                        unpackLiteral((lookupSeedD or 0x10).toByte(), -1, 0), arrayOf<Class<*>>(Integer.TYPE))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val out = CharArray(i)
            val len: Int
            // With guardBase at 1, step is 14 and even, so an odd i always takes the else branch:
            // the last char is shifted by b alone and the pair loop covers the first i - 1 chars.
            if (i % 2 != 0) {
                val step = guardBase + 13
                guardIndex = step % 128
                if (step % 2 != 0) {
                    len = i + 77
                    out[len] = (str!![len].code / b).toChar()
                } else {
                    // Example: i = 5 gives len 4, and out[4] is str[4] minus b; the pairs at 0–1
                    // and 2–3 are handled below.
                    len = i - 1
                    out[len] = str!![len] - b.toInt()
                }
            } else {
                len = i
            }

            // Chars are taken two at a time, and cursor holds the pair and the grid coordinates
            // that the reflective methods fill in; len is always even here, so index + 1 stays
            // below len.
            if (len > 1) {
                cursor.index = 0
                while (cursor.index < len) {
                    val step = guardBase + 75
                    guardIndex = step % 128
                    cursor.delimiter = str!![cursor.index]
                    cursor.nextChar = str[cursor.index + 1]
                    // A pair of identical chars is not looked up in the grid; both are shifted
                    // down by b.
                    if (cursor.delimiter == cursor.nextChar) {
                        out[cursor.index] = cursor.delimiter - b.toInt()
                        out[cursor.index + 1] = cursor.nextChar - b.toInt()
                    } else {
                        // This reflective call receives the cursor and ds several times and
                        // returns an index; matching it against cursor.colIndex selects the first
                        // of three substitution rules.
                        val firstIdx: Int = try {
                            val args = arrayOf<Any?>(cursor, cursor, ds.code, cursor, cursor, ds.code, cursor, cursor, ds.code, cursor, cursor, ds.code, cursor)
                            var method: Any? = MethodCache.cachedMethod(1087197054)
                            if (method == null) {
                                val nameLength = 51 - TextUtils.lastIndexOf("", '0', 0)
                                val complex = TypedValue.complexToFloat(0)
                                val marker = (47645 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar()
                                val offset = 5214 - (android.os.Process.myPid() shr 22)
                                method = MethodCache.resolveMethod(nameLength, marker, offset, 309857053, false,
                                    unpackLiteral((lookupSeedD or 0x12).toByte(), -1, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned index matches colIndex, a second reflective call
                        // supplies the first output's grid index, and the second is columnNumber *
                        // ds + colIndex.
                        if (firstIdx == cursor.colIndex) {
                            val secondIdx: Int = try {
                                val args = arrayOf<Any?>(cursor, cursor, ds.code, ds.code, cursor, cursor, ds.code, ds.code, cursor, ds.code, cursor)
                                var method: Any? = MethodCache.cachedMethod(1764120300)
                                if (method == null) {
                                    val nanos = SystemClock.elapsedRealtimeNanos()
                                    val nameLength = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 51
                                    val marker = (android.os.Process.myTid() shr 22).toChar()
                                    val offset = (ViewConfiguration.getTouchSlop() shr 8) + 5576
                                    method = MethodCache.resolveMethod(nameLength, marker, offset, 999494287, false,
                                        unpackLiteral(0, -1, 0),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                            Integer.TYPE, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val composite = cursor.columnNumber * ds.code + cursor.colIndex
                            out[cursor.index] = table!![secondIdx]
                            out[cursor.index + 1] = table[composite]
                        } else if (cursor.rowIndex == cursor.columnNumber) {
                            // When rowIndex equals columnNumber, both column values step back one
                            // place, wrapping modulo ds: with ds 5, startOffset 0 becomes (0 + 4)
                            // % 5 = 4.
                            cursor.startOffset = (cursor.startOffset + ds.code - 1) % ds.code
                            cursor.colIndex = (cursor.colIndex + ds.code - 1) % ds.code
                            // Grid positions are row * ds + column, so with ds 5, row 2 and column
                            // 4 read table[14].
                            val indexA = cursor.rowIndex * ds.code + cursor.startOffset
                            val indexB = cursor.columnNumber * ds.code + cursor.colIndex
                            out[cursor.index] = table!![indexA]
                            out[cursor.index + 1] = table[indexB]
                        } else {
                            // Otherwise the two column values are swapped between the rows: the
                            // first char takes rowIndex with colIndex, and the second takes
                            // columnNumber with startOffset.
                            val indexA = cursor.rowIndex * ds.code + cursor.colIndex
                            val indexB = cursor.columnNumber * ds.code + cursor.startOffset
                            out[cursor.index] = table!![indexA]
                            out[cursor.index + 1] = table[indexB]
                        }
                    }
                    cursor.index = cursor.index + 2
                }
            }

            // Every char, including ones written by the shift rules, is xored with 0x359A before
            // the string is built.
            for (idx in 0 until i) {
                out[idx] = (out[idx].code xor 0x359A).toChar()
            }
            // The result goes out through the array slot, because decodeString returns nothing.
            os[0] = String(out)
        }

        @JvmStatic
        fun prepareArgs(i: Int, i1: Int): Array<Any?> {
            val entry = toggleIndex
            // ((a or b) shl 1) - (a xor b) equals a + b, so toggleBase becomes (toggleIndex + 59)
            // % 128.
            val entryStep = ((entry or 0x3b) shl 1) - (entry xor 0x3b)
            toggleBase = entryStep % 128

            // Each path below assigns args before it is read at the check-slot test; detected and
            // failed select which path that is.
            lateinit var args: Array<Any?>
            var detected = false
            var failed = false
            try {
                val segments = arrayOfNulls<String>(2)

                // The length and key byte for the first probe name come from arithmetic on
                // platform values and i, and the identities used here reduce these and/or chains
                // to sums.
                val pressedLength = 18 - (ViewConfiguration.getPressedStateDuration() shr 16).inv()
                val lastIndex = TextUtils.lastIndexOf("", '0', 0)
                val scaledIndex = lastIndex * 70
                val indexStart = (scaledIndex xor 0xfffffef0.toInt()) + ((scaledIndex and 0x10f.inv()) shl 1)
                val notLast = lastIndex.inv()
                val widened = notLast or 0xfffffffb.toInt()
                val left = ((widened xor i) or (widened and i)).inv()
                val right = ((lastIndex xor 4) or (lastIndex and 4) or i).inv()
                val product = -(-(((left xor right) or (left and right)) * 69))
                val notFour = ((notLast xor 4) or (notLast and 4)).inv()
                val notBoth = ((notLast xor i) or (notLast and i)).inv()
                val merged = (notFour and notBoth) or (notFour xor notBoth)
                val outside = (i or 4).inv()
                val firstName = arrayOfNulls<Any>(1)
                decodeString(pressedLength, "",
                    ((indexStart and product) + (product or indexStart) + ((merged and outside) or (merged xor outside)) * -69 -
                        (-(-(((4.inv() and lastIndex) or (0xfffffffb.toInt() xor lastIndex)).inv() * 69))).inv() - 1).toByte(),
                    firstName)
                segments[0] = firstName[0] as String

                // The second probe name is built the same way, from the key repeat delay and a
                // SeedSource value; the seed is also mixed into its length.
                val repeatDelay = ViewConfiguration.getKeyRepeatDelay() shr 16
                val seed = SeedSource.nextSeed()
                val scaledDelay = repeatDelay * 165
                val delayStart = (scaledDelay and 0xb75.inv()) + (scaledDelay or 0xfffff48a.toInt())
                val notSeed = seed.inv()
                val cleared = (notSeed or 0x12).inv()
                val weighted = ((cleared and repeatDelay) or (repeatDelay xor cleared)) * -328
                val partial = (delayStart xor weighted) + ((delayStart and weighted) shl 1) + (repeatDelay or seed) * 164
                val notDelay = repeatDelay.inv()
                val maskedDelay = ((notDelay and 0x12.inv()) or (notDelay xor 0xffffffed.toInt())).inv()
                val maskedSeed = ((seed and 0x12.inv()) or (0xffffffed.toInt() xor seed)).inv()
                val combined = (maskedSeed and maskedDelay) or (maskedDelay xor maskedSeed)
                val either = repeatDelay or notSeed
                val remainder = ((either and 0x12) or (either xor 0x12)).inv()
                val tail = ((remainder and combined) or (combined xor remainder)) * 164
                val secondKey = (TextUtils.indexOf("", "", 0, 0) + 5).toByte()
                val secondName = arrayOfNulls<Any>(1)
                decodeString(((partial or tail) shl 1) - (tail xor partial), "", secondKey, secondName)
                segments[1] = secondName[0] as String

                // Each decoded name is a static probe; a true result switches to the altered arguments.
                for (idx in 0 until 2) {
                    val methodName = segments[idx]
                    val classNameLength = Drawable.resolveOpacity(0, 0) + 16
                    val classNameKey = (47 - (-View.MeasureSpec.makeMeasureSpec(0, 0)).inv()).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeString(classNameLength, "", classNameKey, className)
                    val probe = Class.forName(className[0] as String)
                    if (probe.getMethod(methodName).invoke(probe) as Boolean) {
                        detected = true
                        break
                    }
                }

                // With no probe true, args keeps i in both int slots, so this path continues past
                // the check-slot test.
                if (!detected) {
                    val seedSlot = intArrayOf(i)
                    val checkSlot = intArrayOf(i)
                    val hashSlot = IntArray(1)
                    args = arrayOf(seedSlot, null, checkSlot, hashSlot)
                    val uid = android.os.Process.myUid()
                    val notUid = uid.inv()
                    val uidMask = (0x18e35aec or notUid).inv()
                    val uidMix = -562375723 + (0x41082001 or uidMask) * -712 +
                        ((uid or 0x59eb7aed).inv() or (notUid or 0xbef7dffe.toInt()).inv()) * -712 +
                        (0xa6f59d7e.toInt() or uidMask) * 712
                    val uidWeighted = uidMix * 217 + i1 * -215
                    val uidOutside = -(-((uidMix or i).inv() * 216))
                    val notI1 = i1.inv()
                    val joined = (notI1 and uidMix) or (uidMix xor notI1)
                    val notI = i.inv()
                    val sum = ((uidWeighted or uidOutside) shl 1) - (uidWeighted xor uidOutside) +
                        ((joined and notI) or (joined xor notI)) * -216
                    val uidCleared = ((notI and uidMix) or (notI xor uidMix)).inv()
                    val extra = -(-(((uidCleared and i1) or (i1 xor uidCleared)) * 216))
                    val total = ((sum or extra) shl 1) - (extra xor sum)
                    // These three steps are an xorshift: x ^= x << 13, x ^= x >>> 17, x ^= x << 5.
                    // The and/or forms at 356 and 358 each equal a plain xor.
                    val shifted = (total shl 13) xor total
                    val upper = shifted ushr 17
                    val folded = (shifted.inv() and upper) or (upper.inv() and shifted)
                    val foldedTail = folded shl 5
                    hashSlot[0] = (folded.inv() and foldedTail) or (foldedTail.inv() and folded)
                }
            } catch (e: Exception) {
                failed = true
            }

            if (!failed) {
                if (!detected) {
                    // Only the undetected path calls SeedSource.nextSeed here, and its result is
                    // not used.
                    SeedSource.nextSeed()
                } else {
                    val current = toggleIndex
                    // toggleBase becomes (toggleIndex + 115) % 128.
                    val step = (current xor 0x73) + ((current and 0x73) shl 1)
                    toggleBase = step % 128
                    // (~(i and 1)) and (i or 1) equals i xor 1, so i = 6 stores 7; the check slot
                    // then differs from i and the method returns at the check-slot test.
                    val flipped = (i and 1).inv() and (i or 1)
                    try {
                        val seedSlot = intArrayOf(i)
                        val checkSlot = intArrayOf(flipped)
                        val hashSlot = IntArray(1)
                        args = arrayOf(seedSlot, null, checkSlot, hashSlot)
                        val notI = i.inv()
                        val mix = 621794648 + ((0xd54bc19c.toInt() or notI).inv() or 0x47397f0a) * -602 +
                            ((0xd54bc19c.toInt() or i).inv() or 0x2303e02 or (0x6fbd7f6b or notI).inv()) * -301 +
                            (notI or 0x47397f0a).inv() * 301
                        // The seed is i1 plus (mix + 16), since ~(x) - 1 negated this way adds x
                        // back; it then gets the same xorshift as the other paths.
                        val seeded = i1 - (((mix or 0x10) shl 1) - (mix xor 0x10)).inv() - 1
                        val shifted = seeded xor (seeded shl 13)
                        val upper = shifted ushr 17
                        val folded = (shifted.inv() and upper) or (upper.inv() and shifted)
                        hashSlot[0] = folded xor (folded shl 5)
                    } catch (e: Exception) {
                        failed = true
                    }
                }
            }

            // Also reached when the probe path throws after setting detected; it overwrites args
            // with check value i xor 2, so i = 0 stores 2.
            if (failed) {
                val notI = i.inv()
                val seedSlot = intArrayOf(i)
                val checkSlot = intArrayOf((i and 2.inv()) or (notI and 2))
                val hashSlot = IntArray(1)
                args = arrayOf(seedSlot, null, checkSlot, hashSlot)
                val mix = 774663852 + ((i or 0x1f9b141a).inv() or 0xa02442a4.toInt()) * 305 +
                    ((0x1f9b141a or notI).inv() or 0xadad56ac.toInt()) * 305
                val offset = -(-((mix and 0x10) + (mix or 0x10)))
                val seeded = (i1 and offset) + (offset or i1)
                val shifted = seeded shl 13
                val merged = (shifted or seeded) and (seeded and shifted).inv()
                val upper = merged ushr 17
                val folded = (merged.inv() and upper) or (upper.inv() and merged)
                val foldedTail = folded shl 5
                hashSlot[0] = (folded or foldedTail) and (folded and foldedTail).inv()
            }

            // Only an unchanged check slot continues, which happens only when no probe matched and
            // nothing failed; every other path returns here.
            if (i != (args[2] as IntArray)[0]) {
                val current = toggleBase
                // step is toggleBase + 0x65 = toggleBase + 101; when odd, the integer division by
                // zero throws ArithmeticException before args is returned.
                val step = (current and 0x65) + (current or 0x65)
                toggleIndex = step % 128
                if (step % 2 != 0) {
                    val trap = 5 / 0
                }
                return args
            }

            // Gets a Long from a reflectively resolved no-argument static method whose name is
            // built by unpackLiteralInto, caching the Method under its id.
            val elapsed: Long = try {
                var method: Any? = MethodCache.cachedMethod(1966788839)
                if (method == null) {
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val nameLength = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 51
                    val marker = ((android.os.Process.myTid() shr 22) + 3284).toChar()
                    val offset = ExpandableListView.getPackedPositionType(0L) + 6627
                    val methodName = arrayOfNulls<Any>(1)
                    unpackLiteralInto(0, 0, -1, methodName)
                    method = MethodCache.resolveMethod(nameLength, marker, offset, 663721092, false,
                        methodName[0] as String, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // mixed combines the constants, that Long value and i in 64-bit arithmetic, and the
            // all-ones xor is a bitwise not on Long.
            val base: Long = -1185507452
            val factor: Long = 672
            val wideI: Long = i.toLong()
            val allOnes: Long = -1
            val invertedI = wideI xor allOnes
            val invertedElapsed = elapsed xor allOnes
            val mixed = 673 * base + -1343 * elapsed + (elapsed or ((base or wideI) xor allOnes)) * factor +
                -672 * ((((base xor allOnes) or invertedI) xor allOnes) or ((elapsed or wideI) xor allOnes)) +
                factor * ((allOnes xor (invertedElapsed or base)) or ((invertedElapsed or invertedI) xor allOnes)) +
                1975213532
            val uptime = SystemClock.elapsedRealtime().toInt()
            val notUptime = uptime.inv()
            // high takes the upper 32 bits of mixed masked by a value derived from the elapsed
            // real time, and low takes the lower 32 bits masked by a value derived from i.
            val high = (mixed shr 32).toInt() and (-1921717046 +
                ((0xb4e75599.toInt() or notUptime).inv() or 0xa0c30011.toInt()) * 220 +
                ((notUptime or 0xa4e34099.toInt()).inv() or 0xb0c71511.toInt()) * -440 +
                (uptime or 0xb4e75599.toInt()) * 220)
            val notI = i.inv()
            val low = mixed.toInt() and (1091174838 +
                ((0x53de3fa9 or notI).inv() or (0xfffdd7df.toInt() or i).inv() or (0xadeffe76.toInt() or i).inv()) * 765 +
                ((0x53dc1789 or notI).inv() or 0xac21c056.toInt()) * 1530 +
                ((0x53dc1789 or i).inv() or (0xadeffe76.toInt() or notI).inv()) * 765)

            val checked: Array<Any?>
            // (a and b) or (a xor b) equals a or b, so this branch runs only when high or low is
            // exactly 1.
            if (((high and low) or (high xor low)) == 1) {
                SeedSource.nextSeed()
                val seedSlot = intArrayOf(i)
                // (i and ~0xa) or (~i and 0xa) equals i xor 0xa, so i = 0 stores 10 and the method
                // returns at the next check-slot test.
                val checkSlot = intArrayOf((i and 0xa.inv()) or (notI and 0xa))
                val hashSlot = IntArray(1)
                checked = arrayOf(seedSlot, null, checkSlot, hashSlot)
                val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                val notCpu = cpuTime.inv()
                val cpuMix = -837284160 +
                    ((notCpu or 0x36652b50).inv() or 0xc01244a2.toInt() or (0xcdfffdef.toInt() or cpuTime).inv()) * 717 +
                    ((cpuTime or 0x36652b50).inv() or ((notCpu or 0xcdfffdef.toInt()).inv() or 0xc01244a2.toInt())) * 717
                val notMix = cpuMix.inv()
                val maskedMix = (notMix and 0x10.inv()) or (0xffffffef.toInt() xor notMix)
                val termA = ((maskedMix and notI) or (maskedMix xor notI)).inv()
                val withBit = (cpuMix xor 0x10) or (cpuMix and 0x10)
                val termB = ((withBit and i) or (withBit xor i)).inv()
                val termC = ((0xffffffef.toInt() xor cpuMix) or (0x10.inv() and cpuMix)).inv()
                val termD = ((0xffffffef.toInt() xor i) or (0x10.inv() and i)).inv()
                val termE = ((i xor 0x10) or (i and 0x10)).inv()
                val combined = 4367 - (-(-(cpuMix * -271))).inv() + ((termA and termB) or (termA xor termB)) * -272 -
                    (((termC and termD) or (termC xor termD)) * -272).inv() -
                    1 - (-(-(((termE and cpuMix) or (cpuMix xor termE)) * 272))).inv() - 1
                val seed = SeedSource.nextSeed()
                val scaled = combined * 367 - (-(-(i1 * 367))).inv() - 1 + (combined or i1) * -366
                val notI1 = i1.inv()
                val cleared = ((notI1 and seed) or (notI1 xor seed)).inv()
                val weighted = -(-(((cleared and combined) or (combined xor cleared)) * -366))
                val sum = ((scaled or weighted) shl 1) - (weighted xor scaled)
                val notCombined = combined.inv()
                val extra = -(-(((((combined and notI1) or (notI1 xor combined) or seed).inv()) or
                    ((notCombined and i1) or (notCombined xor i1)).inv()) * 366))
                val total = (sum and extra) + (extra or sum)
                val shifted = (total shl 13) xor total
                val upper = shifted ushr 17
                val folded = (shifted or upper) and (shifted and upper).inv()
                val foldedTail = folded shl 5
                hashSlot[0] = (folded.inv() and foldedTail) or (foldedTail.inv() and folded)
            } else {
                val seedSlot = intArrayOf(i)
                // Keeps i in the check slot, so execution goes on to the file checks; this hash
                // mixes in the free memory and a seed.
                val checkSlot = intArrayOf(i)
                val hashSlot = IntArray(1)
                checked = arrayOf(seedSlot, null, checkSlot, hashSlot)
                val notFree = Runtime.getRuntime().freeMemory().toInt().inv()
                val freeMix = 1791160633 + (0x6dbbff37 or notFree).inv() * 52 +
                    ((0xcb9be37 or notFree).inv() or ((0x9acc00c9.toInt() or notFree).inv() or 0x61024100)) * -52 +
                    ((notFree or 0xf34641c8.toInt()).inv() or 0x8880001) * 52
                val seed = SeedSource.nextSeed()
                val scaled = freeMix * 421
                val cleared = (freeMix or seed).inv() * 420
                val sum = (scaled xor cleared) + ((scaled and cleared) shl 1)
                val filler = -(-((freeMix.inv() or freeMix) * -420))
                val total = ((sum or filler) shl 1) - (filler xor sum)
                val notSeed = seed.inv()
                val extra = -(-(((notSeed and freeMix) or (notSeed xor freeMix)).inv() * 420))
                val seeded = i1 + ((total xor extra) + ((extra and total) shl 1))
                val shifted = seeded xor (seeded shl 13)
                val upper = shifted ushr 17
                val folded = (shifted or upper) and (shifted and upper).inv()
                val foldedTail = folded shl 5
                hashSlot[0] = (folded.inv() and foldedTail) or (foldedTail.inv() and folded)
            }

            // step is toggleIndex + 117 and throws when even; next is the same toggleIndex + 35,
            // which has the same parity, so once the first test passes the second passes too.
            if (i != (checked[2] as IntArray)[0]) {
                val current = toggleIndex
                val step = ((current or 0x75) shl 1) - (current xor 0x75)
                toggleBase = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val next = (current xor 0x23) + ((current and 0x23) shl 1)
                toggleBase = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return checked
            }

            // The first line of the first file is kept only when it differs from the expected value.
            var line: String? = null
            var keepLine = false
            var brokenState = false
            // Builds the first file path from the clock sign, i and seeds; a missing file leaves
            // keepLine false, and any Exception in this block is swallowed.
            try {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val sign = if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1
                val start = sign * -563 + 22035
                val notSign = sign.inv()
                val maskA = (0xffffffd8.toInt() or notI).inv() or notSign
                val maskB = ((i xor 0x27) or (i and 0x27)).inv()
                val weighted = -(-(((maskA and maskB) or (maskA xor maskB)) * -564))
                val partial = (start xor weighted) + ((start and weighted) shl 1) - ((notSign or 0x27 or i).inv() * 1128).inv() - 1
                val cleared = ((notSign and notI) or (notSign xor notI)).inv()
                val outside = (sign or 0x27).inv()
                val extra = ((outside and cleared) or (cleared xor outside)) * 564
                val pathLength = (partial and extra) + (extra or partial)
                val friction = ViewConfiguration.getScrollFriction()
                val frictionSign = -(if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                val seed = SeedSource.nextSeed()
                val keyStart = frictionSign * 860 - 18018 - (((frictionSign xor seed) or (frictionSign and seed)) * -859).inv() - 1
                val keyA = (seed.inv() or frictionSign).inv()
                val widened = frictionSign.inv() or 0xffffffea.toInt()
                val keyB = ((widened and seed) or (widened xor seed)).inv()
                val keyWeighted = ((keyA and keyB) or (keyA xor keyB)) * 859
                val keySum = (keyStart xor keyWeighted) + ((keyStart and keyWeighted) shl 1)
                val notSeed = seed.inv()
                val keyC = ((notSeed and 0x15.inv()) or (0xffffffea.toInt() xor notSeed)).inv()
                val keyD = ((frictionSign and 0x15.inv()) or (0xffffffea.toInt() xor frictionSign)).inv()
                val keyTail = -(-(((keyD and keyC) or (keyC xor keyD)) * 859))
                val pathHolder = arrayOfNulls<Any>(1)
                decodeString(pathLength, "", ((keySum xor keyTail) + ((keyTail and keySum) shl 1)).toByte(), pathHolder)
                val file = File(pathHolder[0] as String)
                // The first line is compared with a decoded expected string; a null line from an
                // empty file throws at the `!!`, which closes both readers and reaches the outer
                // catch.
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    val matches: Boolean = try {
                        line = bufferedReader.readLine()
                        val pressed = ViewConfiguration.getPressedStateDuration() shr 16
                        val scaled = pressed * -375
                        val pressedStart = (scaled xor 0xfffffb9b.toInt()) + ((scaled and 0x464.inv()) shl 1)
                        val notPressed = pressed.inv()
                        val lowBits = (notPressed or 0xfffffffc.toInt()).inv()
                        val term = ((lowBits and i) or (i xor lowBits) or ((pressed xor 3) or (pressed and 3)).inv()) * 376
                        val sum = ((pressedStart or term) shl 1) - (pressedStart xor term)
                        val negTerm = (((notI and pressed) or (notI xor pressed)).inv() or (pressed or 3).inv()) * -376
                        val total = (sum and negTerm) + (negTerm or sum)
                        val tail = -(-((((notPressed xor i) or (notPressed and i)).inv() or 3) * 376))
                        val red = Color.red(0)
                        val expected = arrayOfNulls<Any>(1)
                        decodeString(((total or tail) shl 1) - (tail xor total), "",
                            ((red and 0x59) + (red or 0x59)).toByte(), expected)
                        line!! == expected[0] as String
                    } catch (e: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    // A match closes the readers and leaves keepLine false, so line is cleared
                    // below.
                    if (matches) {
                        reader.close()
                        bufferedReader.close()
                        val current = toggleBase
                        val step = (current and 0x17) + (current or 0x17)
                        toggleIndex = step % 128
                    } else {
                        val current = toggleBase
                        // A mismatch sets toggleIndex = toggleBase + 5: an even sum keeps the
                        // line, while an odd sum sets brokenState, which throws
                        // NullPointerException after the try.
                        val step = (current xor 5) + ((current and 5) shl 1)
                        toggleIndex = step % 128
                        reader.close()
                        bufferedReader.close()
                        if (step % 2 == 0) {
                            keepLine = true
                        } else {
                            brokenState = true
                        }
                    }
                }
            } catch (e: Exception) {
                // An unreadable or failing source leaves no value.
            }
            // This throw sits outside the try so the swallowing catch above cannot absorb it.
            if (brokenState) {
                throw NullPointerException()
            }
            // line survives only when the first file was read, did not match and the counter sum
            // was even.
            if (!keepLine) {
                line = null
            }

            var secondMatches = false
            try {
                // Builds the second path from packed-position helpers and i, and reads its first
                // line for an exact comparison with a decoded value.
                val packedChild = ExpandableListView.getPackedPositionChild(0L)
                val scaled = packedChild * -520
                val notChild = packedChild.inv()
                val withBit = (notChild xor 0x20) or (notChild and 0x20)
                val start = (scaled xor 0x4140) + ((scaled and 0x4140) shl 1) + ((withBit and i) or (withBit xor i)).inv() * 521
                val masked = (packedChild and 0x20.inv()) or (0xffffffdf.toInt() xor packedChild)
                val weighted = masked.inv() * -1042
                val sum = (start and weighted) + (start or weighted)
                val notMasked = masked.inv()
                val joined = (notChild and notI) or (notChild xor notI)
                val cleared = ((joined and 0x20) or (joined xor 0x20)).inv()
                val extra = ((cleared and notMasked) or (notMasked xor cleared)) * 521
                val pathLength = (sum xor extra) + ((extra and sum) shl 1)
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val sign = if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1
                val scaledSign = sign * 881
                val keyStart = (scaledSign xor 0x63cd) + ((scaledSign and 0x63cd) shl 1)
                val notSign = sign.inv()
                val keyWeighted = -(-(((notSign or 0xffffffe2.toInt()).inv() or ((notSign xor i) or (notSign and i)).inv() or
                    ((0x1d.inv() and i) or (0xffffffe2.toInt() xor i)).inv()) * -880))
                val keySum = (keyStart and keyWeighted) + (keyStart or keyWeighted)
                val signCleared = ((notSign and notI) or (notSign xor notI)).inv()
                val withLow = (signCleared and 0x1d) or (signCleared xor 0x1d)
                val either = (sign and i) or (sign xor i)
                val notEither = either.inv()
                val keyExtra = ((withLow and notEither) or (withLow xor notEither)) * -880
                val keyTotal = (keySum and keyExtra) + (keyExtra or keySum)
                val keyTail = -(-(either.inv() * 880))
                val pathHolder = arrayOfNulls<Any>(1)
                decodeString(pathLength, "", ((keyTotal xor keyTail) + ((keyTail and keyTotal) shl 1)).toByte(), pathHolder)
                val file = File(pathHolder[0] as String)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    try {
                        val value = bufferedReader.readLine()
                        val fling = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val scaledFling = fling * 595
                        val flingStart = (scaledFling xor 0xfffffb5d.toInt()) + ((scaledFling and 0x4a2.inv()) shl 1)
                        val flingWeighted = -(-(((fling.inv() or 1).inv() or ((notI xor 1) or (notI and 1)).inv()) * -1188))
                        val flingSum = (flingStart and flingWeighted) + (flingWeighted or flingStart)
                        val maskA = (fling.inv() or 1).inv() or ((0xfffffffe.toInt() xor i) or (1.inv() and i)).inv()
                        val maskB = ((notI xor fling) or (notI and fling)).inv()
                        val flingExtra = ((maskA and maskB) or (maskA xor maskB)) * 594
                        val maskC = (0xfffffffe.toInt() or notI).inv() or ((0xfffffffe.toInt() xor fling) or (1.inv() and fling)).inv()
                        val maskD = (fling or notI).inv()
                        val valueKey = (12 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                        val expected = arrayOfNulls<Any>(1)
                        decodeString(((flingSum or flingExtra) shl 1) - (flingExtra xor flingSum) -
                            (((maskD and maskC) or (maskC xor maskD)) * 594).inv() - 1, "", valueKey, expected)
                        secondMatches = value!! == expected[0] as String
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                } else {
                    // Subtracting -19 adds 19, so an unreadable file sets toggleBase = toggleIndex
                    // + 19 and counts as no match.
                    val step = toggleIndex - -19
                    toggleBase = step % 128
                    secondMatches = false
                }
            } catch (e: Exception) {
                secondMatches = false
            }

            // The third file is read only after the second matched, and its first line must equal
            // another decoded value.
            if (secondMatches) {
                var thirdMatches = false
                try {
                    val axis = -MotionEvent.axisFromString("")
                    val scaled = axis * 450
                    val notAxis = axis.inv()
                    val termA = ((notAxis and 0x23) or (notAxis xor 0x23)).inv()
                    val masked = (0xffffffdc.toInt() xor axis) or (0x23.inv() and axis)
                    val termB = ((masked and i) or (masked xor i)).inv()
                    val termC = (notAxis or 0x23).inv()
                    val maskedI = (0x23.inv() and notI) or (0xffffffdc.toInt() xor notI)
                    val termD = ((axis and maskedI) or (maskedI xor axis)).inv()
                    val pathKey = (67 - KeyEvent.getModifierMetaStateMask().toByte().toInt().inv()).toByte()
                    val pathHolder = arrayOfNulls<Any>(1)
                    decodeString((scaled xor 0xffffc2c0.toInt()) + ((scaled and 0x3d3f.inv()) shl 1) +
                        ((termA and termB) or (termA xor termB)) * 449 -
                        (((notAxis xor 0x23) or (notAxis and 0x23)).inv() * -1347).inv() - 1 -
                        (-(-(((termD and termC) or (termC xor termD)) * 449))).inv() - 1,
                        "", pathKey, pathHolder)
                    val file = File(pathHolder[0] as String)
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            val value = bufferedReader.readLine()
                            val maxKey = -(KeyEvent.getMaxKeyCode() shr 16)
                            val seed = SeedSource.nextSeed()
                            val scaledKey = maxKey * 569
                            val keyStart = (scaledKey and 0x239) + (scaledKey or 0x239)
                            val notKey = maxKey.inv()
                            val termE = ((notKey and 1.inv()) or (notKey xor 0xfffffffe.toInt())).inv()
                            val notSeed = seed.inv()
                            val termF = ((notKey xor notSeed) or (notKey and notSeed)).inv()
                            val termG = (termE xor termF) or (termE and termF)
                            val termH = ((0xfffffffe.toInt() xor notSeed) or (1.inv() and notSeed)).inv()
                            val weighted = -(-(((termG xor termH) or (termH and termG)) * -1136))
                            val termI = ((notKey xor seed) or (notKey and seed)).inv()
                            val termJ = ((0xfffffffe.toInt() xor seed) or (1.inv() and seed)).inv()
                            val termK = (termI xor termJ) or (termI and termJ)
                            val either = (notSeed xor maxKey) or (notSeed and maxKey)
                            val termL = ((either xor 1) or (either and 1)).inv()
                            val sum = (keyStart and weighted) + (weighted or keyStart) + ((termK xor termL) or (termK and termL)) * -568
                            val termM = ((notSeed xor maxKey) or (maxKey and notSeed)).inv()
                            val termN = ((notSeed xor 1) or (notSeed and 1)).inv()
                            val termO = (termM and termN) or (termM xor termN)
                            val maskedKey = (1.inv() and notKey) or (notKey xor 0xfffffffe.toInt())
                            val termP = ((maskedKey and seed) or (maskedKey xor seed)).inv()
                            val tail = -(-(((termO and termP) or (termO xor termP)) * 568))
                            val gravity = Gravity.getAbsoluteGravity(0, 0)
                            val scaledGravity = gravity * 866
                            val gravityStart = (scaledGravity xor 0xffffd780.toInt()) + ((scaledGravity and 0x287f.inv()) shl 1)
                            val gravityMask = (gravity.inv() or notI).inv()
                            val gravityWeighted = ((gravityMask and 0xc.inv()) or (0xfffffff3.toInt() xor gravityMask)) * -865
                            val gravitySum = (gravityStart and gravityWeighted) + (gravityWeighted or gravityStart) -
                                (-(-(((gravity xor i) or (gravity and i)).inv() * 865))).inv() - 1
                            val clearedI = ((0xc.inv() and notI) or (0xfffffff3.toInt() xor notI)).inv()
                            val gravityCleared = ((gravity and notI) or (notI xor gravity)).inv()
                            val gravityTail = -(-(((clearedI and gravityCleared) or (clearedI xor gravityCleared)) * 865))
                            val expected = arrayOfNulls<Any>(1)
                            decodeString((sum and tail) + (tail or sum), "",
                                ((gravitySum and gravityTail) + (gravityTail or gravitySum)).toByte(), expected)
                            thirdMatches = value!! == expected[0] as String
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                        // Reached only when the third file was readable and read without an
                        // exception; toggleIndex becomes toggleBase + 55.
                        val current = toggleBase
                        val step = (current and 0x37) + (current or 0x37)
                        toggleIndex = step % 128
                    }
                } catch (e: Exception) {
                    thirdMatches = false
                }

                // Needs a third match and a kept first-file line; the array then carries that line
                // in slot 1.
                if (thirdMatches && line != null) {
                    val step = toggleIndex + 71
                    toggleBase = step % 128
                    val seedSlot = intArrayOf(i)
                    // (~(i and 0x14)) and (i or 0x14) equals i xor 0x14, so i = 0 stores 20.
                    val checkSlot = intArrayOf((i and 0x14).inv() and (i or 0x14))
                    val hashSlot = IntArray(1)
                    val found = arrayOf<Any?>(seedSlot, line, checkSlot, hashSlot)
                    // The bound makes nextInt return a value from 0 up to 1362780874; randomMix is
                    // built from it, so this hash differs between calls with the same arguments.
                    val random = Random().nextInt(1362780875)
                    val notRandom = random.inv()
                    val randomMix = -1029799469 +
                        ((0xc193a1ac.toInt() or random).inv() or (0x3fed5f5b or notRandom).inv()) * -406 +
                        (0xf393ffbe.toInt() or notRandom).inv() * -406 +
                        ((random or 0xcc7ea0e5.toInt()).inv() or (0x3e6c5e53 or notRandom).inv()) * 406
                    val scaled = -(-(randomMix * -520))
                    val start = (0x20a0 xor scaled) + ((scaled and 0x20a0) shl 1)
                    val cleared = (notI or randomMix).inv()
                    val weighted = -(-(((cleared and 0x10) or (cleared xor 0x10)) * -1042))
                    val sum = (start and weighted) + (weighted or start)
                    val extra = -(-(((randomMix xor i) or (randomMix and i)) * 521))
                    val total = (sum xor extra) + ((extra and sum) shl 1)
                    val notMix = randomMix.inv()
                    val termA = ((notMix and 0x10.inv()) or (0xffffffef.toInt() xor notMix)).inv() or
                        ((0x10.inv() and i) or (0xffffffef.toInt() xor i)).inv()
                    val withBit = (notI xor 0x10) or (notI and 0x10)
                    val termB = ((withBit and randomMix) or (withBit xor randomMix)).inv()
                    val tail = ((termA and termB) or (termA xor termB)) * 521
                    val combined = (total and tail) + (tail or total)
                    val seeded = (i1 and combined) + (i1 or combined)
                    val shifted = seeded xor (seeded shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    hashSlot[0] = folded xor (folded shl 5)
                    return found
                }
            }

            // Fallback for every path that reaches the end: no text, i in both int slots, and a
            // hash of i1 mixed with the elapsed real time.
            val seedSlot = intArrayOf(i)
            val checkSlot = intArrayOf(i)
            val hashSlot = IntArray(1)
            val fallback = arrayOf<Any?>(seedSlot, null, checkSlot, hashSlot)
            val uptimeNow = SystemClock.elapsedRealtime().toInt()
            val notUptimeNow = uptimeNow.inv()
            val mix = -(-(-934432171 + (uptimeNow or 0xaf12a8a).inv() * 216 + (0x9bf36f9e.toInt() or notUptimeNow) * -216 +
                ((notUptimeNow or 0xaf12a8a).inv() or 0x66fc92e3) * 216))
            val seeded = (i1 and mix) + (mix or i1)
            val shifted = seeded shl 13
            // (a and ~b) or (~a and b) is a xor b, so merged is seeded xor (seeded shl 13), the
            // first xorshift step.
            val merged = (shifted and seeded.inv()) or (shifted.inv() and seeded)
            val folded = merged xor (merged ushr 17)
            val foldedTail = folded shl 5
            hashSlot[0] = (folded.inv() and foldedTail) or (foldedTail.inv() and folded)
            return fallback
        }

        /**
         * Builds a string of 1 - 3 * s1 bytes: the first byte comes from b and every later byte
         * adds the next lookupBytesC entry to the running value. Each byte becomes the low 8 bits
         * of a char, because the high byte passed to java.lang.String is 0.
         */
        private fun unpackLiteral(b: Byte, s: Short, s1: Short): String {
            var keyIndex = s + 4
            var accumulator = b * 2 + 67
            val copyC = lookupBytesC
            val scaled = s1 * 3
            // Every call shown passes 0 for s1, so the buffer holds one byte and the loop returns
            // after writing it, without reading lookupBytesC.
            val buffer = ByteArray(1 - scaled)
            val counter = 0 - scaled
            var bufferIndex = 0
            if (copyC == null) {
                accumulator = counter + accumulator
            }
            while (true) {
                keyIndex++
                buffer[bufferIndex] = accumulator.toByte()
                val next = bufferIndex + 1
                // The byte at bufferIndex == counter is the last one written, so the output has
                // counter + 1 chars.
                if (bufferIndex == counter) {
                    return java.lang.String(buffer, 0).toString()
                }
                accumulator += copyC!![keyIndex]
                bufferIndex = next
            }
        }

        /**
         * Writes into os[0] a string of 4 - 2 * s bytes: it starts from 99 - 2 * s1, and each
         * later byte subtracts the next lookupBytesA entry and adds 6.
         */
        private fun unpackLiteralInto(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            var accumulator = 99 - s1 * 2
            var keyIndex = s2 + 4
            val copyA = lookupBytesA
            val scaled = s * 2
            val buffer = ByteArray(4 - scaled)
            val last = 3 - scaled
            var bufferIndex = -1
            if (copyA == null) {
                // With no delta table, the start value shifts by 6 minus the last index; with s =
                // 0 that is 6 - 3 = 3.
                accumulator = accumulator + -last + 6
            }
            while (true) {
                bufferIndex++
                buffer[bufferIndex] = accumulator.toByte()
                // Stops after writing index 3 - 2 * s, so with s = 0 the string has four chars.
                if (bufferIndex == last) {
                    os[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                keyIndex++
                accumulator = accumulator + -copyA!![keyIndex] + 6
            }
        }
    }
}
