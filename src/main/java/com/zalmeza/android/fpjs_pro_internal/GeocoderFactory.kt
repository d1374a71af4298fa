/*
 * Builds a Geocoder fixed to Locale.US when called as a one-argument function, and in its
 * companion turns an id and a status into a four-slot result. buildLookupArgs drives the
 * companion: it calls the two string decoders, which call reflectively resolved helpers through
 * ReflectionCache, and uses the decoded names with Class.forName and reflection to fetch objects
 * from the context, parse byte data and compare each parsed item with two expected entries. A null
 * context, a match and a thrown error each produce their own result; errors are swallowed by one
 * catch and lead to a result seeded from elapsed real time. The counters cursorA, cursorB and
 * cursorE are rewritten by the factory methods and decoders and kept in 0..127, while cursorD is
 * only read. keyBytes must be set by initKeyBytes before decodeLiteral reads it.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.location.Geocoder
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Function object whose invoke returns a new Geocoder bound to the stored context; the argument is
 * forwarded to createGeocoder but never used, so any value, including null, gives the same kind of
 * result.
 */
class GeocoderFactory internal constructor(private val context: Context) :
    Lambda<Geocoder>(1), Function1<Any?, Geocoder> {

    /**
     * The Geocoder is created before the counter update, so a Locale.US geocoder exists whichever
     * branch runs; with cursorD fixed at 1, step is 46 and the odd-step branch is not taken.
     */
    fun createGeocoder(@Suppress("UNUSED_PARAMETER") arg: Any?): Geocoder {
        val geocoder = Geocoder(context, Locale.US)
        val step = cursorD + 45
        cursorE = step % 128
        if (step % 2 != 0) {
            32 / 0
        }
        return geocoder
    }

    /**
     * cursorE becomes (1 + 71) % 128 = 72 before delegating, then (1 + 63) % 128 = 64 afterwards;
     * step 64 is even, so the geocoder from createGeocoder is returned as is.
     */
    override fun invoke(p1: Any?): Geocoder {
        cursorE = (cursorD + 71) % 128
        val geocoder = createGeocoder(p1)
        val step = cursorD + 63
        cursorE = step % 128
        if (step % 2 != 0) {
            51 / 0
        }
        return geocoder
    }

    companion object {
        /**
         * Byte source read by decodeLiteral; it stays null until the companion init block calls
         * initKeyBytes.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0

        /**
         * This block must stay below the keyBytes and keyOffset declarations: companion property
         * initializers and init blocks run in source order, so moving it above them would let
         * their initializers overwrite what initKeyBytes assigns.
         */
        init {
            initKeyBytes()
        }

        /**
         * These counters feed no returned value; each write takes % 128, so they stay in 0..127,
         * and cursorD is never assigned, so it stays 1.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var cursorE = 0
        private var cursorD = 1
        /**
         * Both keys are xored with fixed constants before use: xorKey goes to CharShuffler.shuffle
         * and to every per-character call in decryptWithXorKey, and mixKey is folded into every
         * word in decryptWithMixKey.
         */
        private var mixKey: Long = -1178376339860812846L
        private var xorKey: Long = 2639572078145390921L

        /** Decodes an obfuscated string into result[0]. */
        private fun decryptWithXorKey(
            enc: String?,
            offset: Int,
            result: Array<Any?>,
        ) {
            // Every exception raised inside, including the unwrapped causes of reflective
            // failures, reaches the outer catch and is rethrown unchanged through rethrow.
            try {
                val step = cursorB + 47
                var next = step % 128
                cursorA = next
                val chars: CharArray?
                if (enc != null) {
                    // Only the non-null branch advances cursorB and builds chars; a null enc
                    // passes null on to CharShuffler.shuffle.
                    next += 43
                    cursorB = next % 128
                    chars = enc.toCharArray()
                    cursorB = (cursorA + 13) % 128
                } else {
                    chars = null
                }
                // Shared by both reflective helpers below, which read and update its index and
                // offset fields.
                val state = KeyStreamState()
                // The buffer carries a four-character prefix: positions 0 to 3 act as a repeating
                // mask and are dropped from the result.
                val buffer = CharShuffler.shuffle(xorKey xor 0x86d20acf99263d38uL.toLong(), chars, offset)
                // Starting at 4 makes index % 4 cycle through the prefix; at index 9 the mask char
                // is buffer[1].
                state.index = 4
                // The loop body never increments state.index itself; the loop ends only if the
                // second reflective call moves it forward.
                while (state.index < buffer.size) {
                    cursorB = (cursorA + 75) % 128
                    // offset counts payload positions from zero, so index 4 gives round 0 and
                    // index 9 gives round 5.
                    state.offset = state.index - 4
                    val pos = state.index
                    // The char at the current index is xored with its mask char from the prefix
                    // before being passed as a long.
                    val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                    val round = state.offset.toLong()
                    val key = xorKey
                    try {
                        // When lookup returns null, resolve is called with values derived from
                        // platform calls given zero inputs and with a three-long signature; the
                        // method's char result replaces buffer[pos].
                        var method = ReflectionCache.lookup(353813021)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 51,
                                (ImageFormat.getBitsPerPixel(0) + 43653).toChar(),
                                752 - (ViewConfiguration.getWindowTouchSlop() shr 8), 1201899134, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                            )
                        }
                        // pos is captured before the calls, so the write lands at the current
                        // index even if a helper changes state.index.
                        buffer[pos] = (method as Method).invoke(null, mixed, round, key) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps errors thrown by the target, so the cause is
                        // rethrown when present and the error itself otherwise.
                        throw e.cause ?: e
                    }
                    try {
                        // This helper receives the state twice and is the only step in the loop
                        // that can advance state.index.
                        var method = ReflectionCache.lookup(1575730918)
                        if (method == null) {
                            val tapWidth = 52 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val marker = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                            val velocity = 5420 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val zero: Byte = 0
                            // minusOne is 0 - 1 narrowed to a byte, so -1; then minusOne and 5 is
                            // 5, and decodeLiteral receives start 5.
                            val minusOne = (zero - 1).toByte()
                            method = ReflectionCache.resolve(
                                tapWidth, marker, velocity, 257882757, false,
                                decodeLiteral(zero, minusOne.toInt(), (minusOne.toInt() and 5).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four prefix characters; a buffer shorter than four makes the count
                // negative, the String constructor throws, and the error is rethrown.
                result[0] = String(buffer, 4, buffer.size - 4)
            } catch (thrown: Throwable) {
                rethrow(thrown)
            }
        }

        /** Decodes an obfuscated string into result[0]. */
        private fun decryptWithMixKey(enc: String?, key: Int, result: Array<Any?>) {
            try {
                val step = cursorB + 67
                cursorA = step % 128
                // A null enc throws here; the outer catch rethrows it, so callers see the failure
                // rather than an empty result.
                val chars = enc!!.toCharArray()
                val state = LongCipherState()
                // The caller's key seeds the state that both reflective helpers below read and
                // update.
                state.key = key
                val length = chars.size
                // One long per input char: the first loop fills these words and the second narrows
                // each one to a char.
                val words = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val pos = state.index
                    val c = chars[state.index]
                    val value: Long = try {
                        // When lookup returns null, resolve is called with a signature of one int
                        // and two objects; the method receives the char code and the shared state
                        // twice and returns a long.
                        var method = ReflectionCache.lookup(1515487230)
                        if (method == null) {
                            val width = 52 - TextUtils.getTrimmedLength("")
                            val marker = (60693 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            val base = (android.os.Process.myTid() shr 22) + 5955
                            val zero: Byte = 0
                            // -minusOne is 1, so decodeLiteral receives start 1 here.
                            val minusOne = (zero - 1).toByte()
                            method = ReflectionCache.resolve(
                                width, marker, base, 148978589, false,
                                decodeLiteral(zero, minusOne.toInt(), (-minusOne).toShort()),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each word is the helper's result xored with mixKey and a fixed constant, so
                    // one combined mask applies to every position.
                    words[pos] = value xor (mixKey xor 0xe6f1960ce922c5b0uL.toLong())
                    try {
                        // The same helper id is used in the second loop; it advances state.index,
                        // which neither loop changes directly.
                        var method = ReflectionCache.lookup(2106881226)
                        if (method == null) {
                            val width = TextUtils.getOffsetAfter("", 0) + 52
                            val marker = (Color.red(0) + 55223).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val base = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 3269
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            // minusOne + 1 is 0, so decodeLiteral receives start 0.
                            method = ReflectionCache.resolve(
                                width, marker, base, 790704297, false,
                                decodeLiteral(zero, minusOne.toInt(), (minusOne + 1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Same length as the input, so the output has exactly one char per input char.
                val out = CharArray(length)
                // Resetting the index is required because the first loop left it at or past
                // chars.size.
                state.index = 0
                while (state.index < chars.size) {
                    cursorB = (cursorA + 99) % 128
                    // toInt keeps the low 32 bits and toChar the low 16, so a word of 0x10041
                    // becomes char 0x0041.
                    out[state.index] = words[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.lookup(2106881226)
                        if (method == null) {
                            // Resolves the same id with the same numeric id and decodeLiteral
                            // inputs as the first loop, only with its width, marker and base taken
                            // from other platform calls.
                            val width = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 52
                            val marker = (55223 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val base = 3269 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = ReflectionCache.resolve(
                                width, marker, base, 790704297, false,
                                decodeLiteral(zero, minusOne.toInt(), (minusOne + 1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Counter update only; it does not affect out or the index.
                    val nextStep = cursorA + 111
                    cursorB = nextStep % 128
                }
                result[0] = String(out)
            } catch (thrown: Throwable) {
                rethrow(thrown)
            }
        }

        /**
         * Returns {id, null, flag, hash}. When one of the two expected entries matches,
         * the flag is the id with its lowest bit flipped; otherwise it equals the id.
         */
        @JvmStatic
        fun buildLookupArgs(context: Context?, id: Int, status: Int): Array<Any?> {
            // A null context skips all reflection: the flag slot equals id and the hash mixes id,
            // status and the uptime tick.
            if (context == null) {
                val out = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                out[0] = first
                val third = IntArray(1)
                out[2] = third
                out[3] = IntArray(1)
                first[0] = id
                third[0] = id
                out[1] = null
                // Identities recur through this method: (a and b) + (a or b), ((a or b) shl 1) -
                // (a xor b) and (a xor b) + ((a and b) shl 1) all equal a + b, while (a and b) or
                // (a xor b) equals a or b; for a = 5, b = 3 the sums give 1 + 7, 14 - 6 and 6 + 2,
                // each 8.
                val h2 = ((0xdb6f0c7d.toInt() or id).inv() or 0x20803200) * -566 + 1297893741 +
                    (0xfbef3e7d.toInt() or id).inv() * 566
                // The tick from ProcessState enters the hash, so repeated calls with the same id
                // and status can produce different values.
                val tick = ProcessState.instance.uptimeTick()
                // -(-x) is x, so h3 is h2 * -475 with ordinary Int overflow.
                val h3 = -(-(h2 * -475))
                val h4 = ((0xffffffff.toInt() xor h2) or h2).inv()
                val h5 = h2.inv()
                val h6 = (h5 or tick).inv()
                val h7 = -(-(((h4 and h6) or (h4 xor h6)) * -476))
                val h8 = ((h3 or h7) shl 1) - (h3 xor h7) + ((h5 xor tick) or (h5 and tick)).inv() * 952
                val h9 = -(-((h5 or tick.inv()).inv() * 476))
                val h10 = ((h8 or h9) shl 1) - (h9 xor h8)
                val h11 = h10 * 193
                val h12 = status * 193
                val h13 = (h11 and h12) + (h11 or h12)
                val h14 = id.inv()
                val h15 = h10.inv()
                val h16 = ((h15 xor status) or (h15 and status)).inv()
                val h17 = ((h14 and h16) or (h14 xor h16)) * -192
                val h18 = h10.inv()
                val h19 = status.inv()
                val h20 = ((h18 and h19) or (h18 xor h19)).inv()
                val h21 = status.inv()
                val h22 = id.inv()
                val h23 = ((h21 xor h22) or (h21 and h22)).inv()
                val h24 = (h13 xor h17) + ((h17 and h13) shl 1) -
                    (-(-(((h20 and h23) or (h20 xor h23)) * -384))).inv() - 1
                val h25 = (h15 xor h21) or (h15 and h21)
                val h26 = ((h25 and id) or (h25 xor id)).inv()
                val h27 = h19 or h22
                val h28 = ((h27 and h10) or (h27 xor h10)).inv()
                val h29 = (h26 and h28) or (h26 xor h28)
                val h30 = (status and h10) or (h10 xor status)
                val h31 = ((id and h30) or (h30 xor id)).inv()
                val h32 = ((h31 and h29) or (h29 xor h31)) * 192
                val h33 = (h24 xor h32) + ((h32 and h24) shl 1)
                // (h34 or h33) and not(h33 and h34) is h33 xor h34, so this line and the next
                // three apply one xorshift round with shifts 13, 17 and 5.
                val h34 = h33 shl 13
                val h35 = (h34 or h33) and (h33 and h34).inv()
                val h36 = h35 xor (h35 ushr 17)
                (out[3] as IntArray)[0] = h36 xor (h36 shl 5)
                return out
            }
            // Any throwable here, from decoding, class loading or a reflective call, is caught at
            // the end of this block and leads to the elapsed-realtime result.
            try {
                val complexToFloat = TypedValue.complexToFloat(0)
                // n2 is minus the sign of the float, so it is -1, 0 or 1 and feeds the key for the
                // first decoded name.
                val n2 = -(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val tick = ProcessState.instance.uptimeTick()
                val n3 = n2 * -167
                val n4 = n2.inv()
                val n5 = ((n4 xor 0xffff0cbe.toInt()) or (n4 and 0xf341.inv())).inv()
                val n6 = (0xffff0cbe.toInt() or tick).inv()
                val n7 = ((n3 or 0xff615099.toInt()) shl 1) - (n3 xor 0xff615099.toInt()) -
                    (-(-(((n5 xor n6) or (n6 and n5)) * 336))).inv() - 1
                val n8 = ((n2 xor 0xf341) or (n2 and 0xf341)).inv()
                val n9 = ((n2 xor tick) or (n2 and tick)).inv()
                val n10 = -(-(((n8 xor n9) or (n9 and n8)) * -168))
                val n11 = tick.inv()
                // Each decoded name comes back in slot 0 of a one-element array, which the
                // decoders fill only when they finish without error.
                val entryClassName = arrayOfNulls<Any>(1)
                decryptWithMixKey(
                    "",
                    (n7 and n10) + (n7 or n10) + (((n11 and n2) or (n11 xor n2)).inv() or 0xffff0cbe.toInt()) * 168,
                    entryClassName
                )
                // Two-element array whose element type is the decoded class; slots 0 and 1 receive
                // the two constructed entries compared later.
                @Suppress("UNCHECKED_CAST")
                val expected = java.lang.reflect.Array.newInstance(
                    Class.forName(entryClassName[0] as String), 2
                ) as Array<Any?>
                val offsetBefore = TextUtils.getOffsetBefore("", 0)
                val p12 = offsetBefore * -523
                val p13 = offsetBefore.inv()
                val p14 = ((p13 xor 1) or (p13 and 1)).inv()
                val p15 = ((0xfffffffe.toInt() xor offsetBefore) or (1.inv() and offsetBefore)).inv()
                val p16 = (p12 and 0x107) + (p12 or 0x107) +
                    ((p14 xor p15) or (p15 and p14) or ((0xfffffffe.toInt() xor id) or (1.inv() and id)).inv()) * 262
                val p17 = (0xfffffffe.toInt() or offsetBefore).inv() * -786
                val p18 = (p16 and p17) + (p17 or p16)
                val notId = id.inv()
                val p20 = ((0xfffffffe.toInt() xor notId) or (1.inv() and notId)).inv()
                val p21 = offsetBefore.inv()
                val p22 = ((p21 xor 1) or (p21 and 1)).inv()
                val p23 = (p20 xor p22) or (p22 and p20)
                val p24 = (0xfffffffe.toInt() or offsetBefore).inv()
                val p25 = ((p23 and p24) or (p23 xor p24)) * 262
                val firstValueHolder = arrayOfNulls<Any>(1)
                decryptWithXorKey("", ((p18 or p25) shl 1) - (p25 xor p18), firstValueHolder)
                val firstValue = firstValueHolder[0] as String
                // Built through the decoded class's constructor that takes one String, passing the
                // decoded value.
                val firstEntry: Any? = try {
                    val ctorArgs = arrayOf<Any?>(firstValue)
                    val classKey = 62272 - (-View.getDefaultSize(0, 0)).inv()
                    val className = arrayOfNulls<Any>(1)
                    decryptWithMixKey("", classKey, className)
                    Class.forName(className[0] as String).getDeclaredConstructor(String::class.java)
                        .newInstance(*ctorArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expected[0] = firstEntry
                // The shifted timeout goes through the add identity with 1, so the decode key is
                // tapShift + 1.
                val tapShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                val secondValueHolder = arrayOfNulls<Any>(1)
                decryptWithXorKey("", ((tapShift or 1) shl 1) - (tapShift xor 1), secondValueHolder)
                val secondValue = secondValueHolder[0] as String
                // Built the same way as the first entry, from a second decoded value and a class
                // name decoded with a key derived from id.
                val secondEntry: Any? = try {
                    val ctorArgs = arrayOf<Any?>(secondValue)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val q27 = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                    val q28 = q27 * 217
                    val q29 = (q28 and 0xcc4b96.inv()) + (q28 or 0xff33b469.toInt())
                    val q30 = ((q27 xor id) or (q27 and id)).inv() * 216
                    val q31 = ((q29 or q30) shl 1) - (q30 xor q29)
                    val q32 = (0xf341.inv() and q27) or (q27 xor 0xffff0cbe.toInt())
                    val q33 = -(-(((q32 and notId) or (q32 xor notId)) * -216))
                    val q34 = (q31 and q33) + (q33 or q31)
                    val q35 = -(-((0xf341 or (q27 or id.inv()).inv()) * 216))
                    val className = arrayOfNulls<Any>(1)
                    decryptWithMixKey("", (q34 xor q35) + ((q35 and q34) shl 1), className)
                    Class.forName(className[0] as String).getDeclaredConstructor(String::class.java)
                        .newInstance(*ctorArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expected[1] = secondEntry
                // Calls a no-argument method, named by a decoded string, on the context and keeps
                // its result as the receiver of the later two-argument call.
                val lookupTarget: Any? = try {
                    val r27 = -View.MeasureSpec.getSize(0)
                    val className = arrayOfNulls<Any>(1)
                    decryptWithMixKey("", ((r27 or 0xf319) shl 1) - (r27 xor 0xf319), className)
                    val cls = Class.forName(className[0] as String)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val r28 = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
                    val methodName = arrayOfNulls<Any>(1)
                    // r28 is the sign of the uptime, so the decode key is -1, 0 or 1.
                    decryptWithXorKey("", r28, methodName)
                    cls.getMethod(methodName[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A second no-argument method on the context supplies the String argument of the
                // two-argument call.
                val lookupKey: Any? = try {
                    val s27 = -(KeyEvent.getMaxKeyCode() shr 16)
                    val tickA = ProcessState.instance.uptimeTick()
                    val s28 = s27 * 784 - 48666206
                    val s29 = ((s28 or 0x2e78c86) shl 1) - (s28 xor 0x2e78c86)
                    val s30 = s27.inv()
                    val s31 = tickA.inv()
                    val s32 = (s30 xor s31) or (s30 and s31)
                    val s33 = -(-(((s32 xor 0xf319) or (s32 and 0xf319)).inv() * -783))
                    val s34 = (s29 and s33) + (s29 or s33)
                    val s35 = ((s31 and 0xf319) or (s31 xor 0xf319)).inv()
                    val s36 = ((s30 and s35) or (s30 xor s35)) * 783
                    val className = arrayOfNulls<Any>(1)
                    decryptWithMixKey("", (s34 and s36) + (s34 or s36), className)
                    val cls = Class.forName(className[0] as String)
                    val s37 = -(ViewConfiguration.getPressedStateDuration() shr 16)
                    val s38 = s37 * 284 - 282
                    val s39 = s37.inv()
                    val s40 = ((s39 xor 1) or (s39 and 1)).inv()
                    val s41 = ((s39 xor id) or (s39 and id)).inv()
                    val s42 = ((s40 and s41) or (s40 xor s41)) * -283
                    val s43 = ((s38 or s42) shl 1) - (s38 xor s42)
                    val s44 = -(-(((0xfffffffe.toInt() xor s37) or (1.inv() and s37)).inv() * 283))
                    val s45 = s37.inv()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptWithXorKey(
                        "",
                        (s43 and s44) + (s44 or s43) -
                            (((s45 and 1.inv()) or (s45 xor 0xfffffffe.toInt()) or id).inv() * 283).inv() - 1,
                        methodName
                    )
                    cls.getMethod(methodName[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val lookupResult: Any? = try {
                    // The two-argument call receives lookupKey and the literal 64, matching the
                    // String and int parameter types requested in getMethod.
                    val callArgs = arrayOf<Any?>(lookupKey, 64)
                    val u27 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                    val tickA = ProcessState.instance.uptimeTick()
                    val u28 = u27 * -1335
                    val u29 = (u27 xor tickA) or (u27 and tickA)
                    val u30 = u29.inv()
                    val u31 = (u28 and 0x29a.inv()) + (u28 or 0xfffffd65.toInt()) -
                        (((1.inv() and u30) or (0xfffffffe.toInt() xor u30)) * -668).inv() - 1
                    val u32 = (u27 or (0xfffffffe.toInt() or tickA).inv()) * 1336
                    val u33 = (u31 and u32) + (u32 or u31)
                    val u34 = -(-(((u29 xor 0xfffffffe.toInt()) or (u29 and 1.inv())) * 668))
                    val className = arrayOfNulls<Any>(1)
                    decryptWithXorKey("", (u33 xor u34) + ((u34 and u33) shl 1), className)
                    val cls = Class.forName(className[0] as String)
                    val u35 = -TextUtils.lastIndexOf("", '0', 0, 0)
                    val tickB = ProcessState.instance.uptimeTick()
                    val u36 = u35.inv()
                    val u37 = ((u36 and tickB) or (u36 xor tickB)).inv()
                    val u38 = u35 * 319 - 4985142 +
                        ((0xffffc291.toInt() xor u37) or (u37 and 0x3d6e.inv())) * -318
                    val u39 = ((0xffffc291.toInt() xor tickB) or (0x3d6e.inv() and tickB)).inv()
                    val u40 = tickB.inv()
                    val u41 = (u40 xor u35) or (u40 and u35)
                    val u42 = ((u41 xor 0x3d6e) or (u41 and 0x3d6e)).inv()
                    val u43 = -(-(((u42 and u39) or (u39 xor u42)) * 318))
                    val u44 = ((u38 or u43) shl 1) - (u43 xor u38)
                    val u45 = u40 or 0xffffc291.toInt()
                    val u46 = u35 or 0x3d6e
                    val u47 = -(-((((u45 and u35) or (u45 xor u35)).inv() or
                        ((u46 and tickB) or (u46 xor tickB)).inv()) * 318))
                    val methodName = arrayOfNulls<Any>(1)
                    decryptWithMixKey("", (u44 xor u47) + ((u47 and u44) shl 1), methodName)
                    cls.getMethod(methodName[0] as String, String::class.java, Int::class.java)
                        .invoke(lookupTarget, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val v27 = KeyEvent.getDeadChar(0, 0) + 1
                val resultClassName = arrayOfNulls<Any>(1)
                decryptWithXorKey("", v27, resultClassName)
                val resultClass = Class.forName(resultClassName[0] as String)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val v28 = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
                val fieldName = arrayOfNulls<Any>(1)
                decryptWithXorKey("", v28, fieldName)
                // Reads a public field of the call's result by decoded name and iterates it as an
                // array; a null or non-array value throws, which ends in the fallback result.
                for (entry in resultClass.getField(fieldName[0] as String).get(lookupResult) as Array<*>) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val w29 = -(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val factoryArgHolder = arrayOfNulls<Any>(1)
                    decryptWithXorKey("", ((w29 or 1) shl 1) - (w29 xor 1), factoryArgHolder)
                    val factoryArg = factoryArgHolder[0] as String
                    // Obtained from a static method taking one String, so invoke receives null as
                    // its receiver.
                    val factory: Any? = try {
                        val callArgs = arrayOf<Any?>(factoryArg)
                        val w30 = -Gravity.getAbsoluteGravity(0, 0)
                        val className = arrayOfNulls<Any>(1)
                        decryptWithXorKey("", ((w30 or 1) shl 1) - (w30 xor 1), className)
                        val cls = Class.forName(className[0] as String)
                        val w31 = -(-TextUtils.indexOf("", "", 0, 0))
                        val methodName = arrayOfNulls<Any>(1)
                        decryptWithXorKey("", (w31 xor 1) + ((w31 and 1) shl 1), methodName)
                        cls.getMethod(methodName[0] as String, String::class.java).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each entry is turned into bytes by a no-argument method and must come back
                    // as a ByteArray, or the cast throws.
                    val bytes: ByteArray = try {
                        val x30 = -Color.argb(0, 0, 0, 0)
                        val x31 = x30 * 483 - -7733594
                        val x32 = x30.inv()
                        val x33 = (x32 and notId) or (x32 xor notId)
                        val x34 = (((x32 and 0x7cd5.inv()) or (x32 xor 0xffff832a.toInt())).inv() or x33.inv()) * -241
                        val x35 = ((0x7cd5.inv() and x30) or (0xffff832a.toInt() xor x30)).inv()
                        val x36 = ((x33 xor 0x7cd5) or (x33 and 0x7cd5)).inv()
                        val className = arrayOfNulls<Any>(1)
                        decryptWithMixKey(
                            "",
                            (x31 and x34) + (x34 or x31) - (((x30 xor 0x7cd5) or (x30 and 0x7cd5)) * -482).inv() - 1 +
                                ((x35 and x36) or (x35 xor x36)) * 241,
                            className
                        )
                        val cls = Class.forName(className[0] as String)
                        val x37 = -(-View.resolveSizeAndState(0, 0, 0))
                        val methodName = arrayOfNulls<Any>(1)
                        decryptWithMixKey("", ((x37 or 0x8fc9) shl 1) - (x37 xor 0x8fc9), methodName)
                        cls.getMethod(methodName[0] as String).invoke(entry) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Wraps the bytes so the parse method, which takes an InputStream, can read
                    // them.
                    val stream = ByteArrayInputStream(bytes)
                    // Invoked on factory, so the parse step depends on the object built from
                    // factoryArg above.
                    val parsed: Any? = try {
                        val callArgs = arrayOf<Any?>(stream)
                        val y30 = 1 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val className = arrayOfNulls<Any>(1)
                        decryptWithXorKey("", y30, className)
                        val cls = Class.forName(className[0] as String)
                        val y31 = 100 - TextUtils.indexOf("", '0')
                        val methodName = arrayOfNulls<Any>(1)
                        decryptWithMixKey("", y31, methodName)
                        cls.getMethod(methodName[0] as String, InputStream::class.java).invoke(factory, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each parsed item is checked against both expected entries; == in Kotlin
                    // calls equals, so equal but distinct objects count as a match.
                    var slot = 0
                    while (slot < 2) {
                        val candidate = expected[slot]
                        val actual: Any? = try {
                            val z31 = -(-ExpandableListView.getPackedPositionType(0L))
                            val className = arrayOfNulls<Any>(1)
                            decryptWithMixKey("", (z31 xor 0xaffd) + ((z31 and 0xaffd) shl 1), className)
                            val cls = Class.forName(className[0] as String)
                            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                            val z32 = absoluteGravity * -721 - 721
                            val z33 = absoluteGravity.inv()
                            val z34 = ((z33 xor 0xfffffffe.toInt()) or (z33 and 1.inv())).inv()
                            val z35 = (notId xor z34) or (z34 and notId)
                            val z36 = ((absoluteGravity xor 1) or (absoluteGravity and 1)).inv()
                            val z37 = -(-(((z35 xor z36) or (z35 and z36)) * 1444))
                            val z38 = (z32 and z37) + (z32 or z37)
                            val z39 = ((absoluteGravity xor id) or (absoluteGravity and id)).inv()
                            val z40 = (z36 and z39) or (z36 xor z39)
                            val z41 = (id or 1).inv()
                            val z42 = -(-(((z40 and z41) or (z40 xor z41)) * -1444))
                            val z43 = ((z33 xor 1) or (z33 and 1)).inv()
                            val z44 = ((0xfffffffe.toInt() xor absoluteGravity) or (1.inv() and absoluteGravity)).inv()
                            val methodName = arrayOfNulls<Any>(1)
                            decryptWithXorKey(
                                "",
                                ((z38 or z42) shl 1) - (z38 xor z42) + ((z43 and z44) or (z43 xor z44)) * 722,
                                methodName
                            )
                            cls.getMethod(methodName[0] as String).invoke(parsed)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The first match returns at once; no remaining slot or entry is examined.
                        if (candidate == actual) {
                            val out = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            out[0] = first
                            val third = IntArray(1)
                            out[2] = third
                            out[3] = IntArray(1)
                            first[0] = id
                            // Flips only the lowest bit: (id and ~1) keeps the upper bits and
                            // (notId and 1) is 1 exactly when id's low bit was 0, so id 6 gives 7
                            // and id 7 gives 6.
                            third[0] = (id and 1.inv()) or (notId and 1)
                            out[1] = null
                            // a31 depends only on id; a32 adds 16 to it through the add identity
                            // before status and the tick are mixed in.
                            val a31 = -1448031505 +
                                ((0xbe904082.toInt() or notId).inv() or (0xcf82020f.toInt() or id).inv()) * 1900 +
                                ((notId or 0x307dfdf0).inv() or (id or 0x416fbf7d).inv()) * -950 +
                                ((0x307dfdf0 or id).inv() or (notId or 0x416fbf7d).inv()) * 950
                            val a32 = (a31 xor 0x10) + ((a31 and 0x10) shl 1)
                            val tickA = ProcessState.instance.uptimeTick()
                            val a33 = a32 * -523
                            val a34 = -(-(status * 263))
                            val a35 = (a33 and a34) + (a33 or a34)
                            val a36 = a32.inv()
                            val a37 = (a36 or status).inv()
                            val a38 = status.inv()
                            val a39 = ((a38 xor a32) or (a38 and a32)).inv()
                            val a40 = (a37 and a39) or (a37 xor a39)
                            val a41 = (a38 or tickA).inv()
                            val a42 = ((a40 and a41) or (a40 xor a41)) * 262
                            val a43 = (a35 xor a42) + ((a42 and a35) shl 1)
                            val a44 = status.inv()
                            val a45 = ((a44 and a32) or (a44 xor a32)).inv() * -786
                            val a46 = ((a43 or a45) shl 1) - (a45 xor a43)
                            val a47 = tickA.inv()
                            val a48 = ((a47 and a38) or (a38 xor a47)).inv() or ((a36 and status) or (a36 xor status)).inv()
                            val a49 = (a32 or a38).inv()
                            val a50 = ((a49 and a48) or (a48 xor a49)) * 262
                            val a51 = (a46 xor a50) + ((a50 and a46) shl 1)
                            // Same xorshift round as the null-context path, with xor written as (a
                            // or b) and not(a and b).
                            val a52 = a51 shl 13
                            val a53 = (a52 or a51) and (a51 and a52).inv()
                            val a54 = a53 xor (a53 ushr 17)
                            (out[3] as IntArray)[0] = a54 xor (a54 shl 5)
                            return out
                        }
                        // Adds one: slot 0 gives (0 or 1) + (0 and 1) = 1 and slot 1 gives 1 + 1 =
                        // 2, which ends the loop.
                        slot = (slot or 1) + (slot and 1)
                    }
                }
            } catch (e: Throwable) {
                // Any failure falls through to the time-based result below.
            }
            // Reached when no entry matched, the iterated array was empty, or anything above
            // threw; the flag equals id and the hash is seeded from elapsed real time.
            val out = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            out[0] = first
            val third = IntArray(1)
            out[2] = third
            out[3] = IntArray(1)
            first[0] = id
            third[0] = id
            out[1] = null
            // toInt keeps the low 32 bits of the millisecond count, so the value turns negative
            // once the device has run for about 24.8 days.
            val b2 = SystemClock.elapsedRealtime().toInt()
            val b3 = b2.inv()
            val b4 = 245402782 + ((b3 or 0x5b3597c2).inv() or 0x16b825ab) * -1042 + (0x5b3597c2 or b2) * 521 +
                ((b2 or 0xe947da54.toInt()).inv() or 0x12300582 or (b3 or 0x5fbdb7eb).inv()) * 521
            val b5 = b4 * 713
            val b6 = b4.inv()
            val b7 = b6.inv()
            // A double inversion returns id unchanged.
            val b8 = id.inv().inv()
            val b9 = ((b7 and b8) or (b7 xor b8)) * -712
            val b10 = b4.inv()
            val b11 = id.inv()
            val b12 = ((b10 and b11) or (b10 xor b11)).inv()
            val b13 = (id or b4).inv()
            val b14 = b11.inv()
            // status is added last, so for a fixed time seed a change in status shifts b15 by the
            // same amount before the final mixing.
            val b15 = status + (((b5 or b9) shl 1) - (b5 xor b9) + ((b13 and b12) or (b12 xor b13)) * -712 -
                (-(-(((b14 and b6) or (b6 xor b14)) * 712))).inv() - 1)
            // b17, b18 and the final store form the same xorshift round, here with xor written as
            // (not a and b) or (not b and a).
            val b16 = b15 shl 13
            val b17 = (b15.inv() and b16) or (b16.inv() and b15)
            val b18 = b17 xor (b17 ushr 17)
            val b19 = b18 shl 5
            (out[3] as IntArray)[0] = (b18.inv() and b19) or (b19.inv() and b18)
            return out
        }

        /**
         * Each output byte starts from value, and every later byte subtracts the next source byte.
         * Output length is 1 - 2*len; every call here passes len 0, which yields a single byte
         * equal to start*2 + 104 narrowed to a byte, and returns before the source is indexed.
         */
        private fun decodeLiteral(len: Byte, seed: Int, start: Short): String {
            var index = seed + 4
            val doubled = len * 2
            var value = start * 2 + 104
            val source = keyBytes
            // last equals out.size - 1, so the loop writes every slot and returns after the final
            // write.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos = 0
            // With no key bytes the first byte becomes seed + 4 + 2*len instead; for len 0 and
            // seed -1 that is 3.
            if (source == null) {
                value = index + -last
            }
            while (true) {
                out[pos] = value.toByte()
                index++
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                // For outputs longer than one byte this dereferences the source, so a null
                // keyBytes throws a NullPointerException here.
                val next = source!![index]
                pos++
                value += -next
            }
        }

        /**
         * Gives keyBytes a non-null, zero-length array and keyOffset the value 145;
         * decodeLiteral's null branch is then skipped.
         */
        @JvmStatic
        internal fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 145
        }

        /**
         * Declared as returning Nothing, so a call in a catch block ends the function without a
         * return value.
         */
        private fun rethrow(throwable: Throwable): Nothing =
            throw throwable
    }
}
