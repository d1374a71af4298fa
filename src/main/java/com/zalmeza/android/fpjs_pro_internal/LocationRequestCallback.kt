package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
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
 * Implements the function type (ValueSink<Location>) -> Unit, so an instance can be passed
 * wherever such a callback is expected. The helper is the only per-instance state; it supplies the
 * LocationManager and is also handed to each listener.
 */
class LocationRequestCallback internal constructor(
    private val helper: LocationHelper) : (ValueSink<Location>) -> Unit {
    /**
     * Entry point of the function type: advances the shared counters, then delegates the location
     * request to requestUpdate with the same sink.
     */
    override fun invoke(sink: ValueSink<Location>) {
        // (a xor 9) + ((a and 9) shl 1) is plain addition written as sum plus carry, so step is
        // stateB + 9; with stateB at its initial 1 this gives 8 + 2 = 10, and stateCounter becomes
        // 10 % 128 = 10.
        val step = (stateB xor 9) + ((stateB and 9) shl 1)
        stateCounter = step % 128
        val parity = step % 2
        requestUpdate(sink)
        if (parity != 0) {
            val quotient = 60 / 0
        }
    }

    /**
     * Public as well as reached through invoke, so it can be called directly; it only registers
     * for the fix and returns at once, and the location arrives later through the listener on the
     * main thread.
     */
    fun requestUpdate(sink: ValueSink<Location>) {
        // The Criteria asks for a fine, high-power provider that may cost money and must report
        // altitude, with bearing and speed not required and high horizontal and vertical accuracy;
        // requestSingleUpdate picks a provider from these settings.
        val criteria = Criteria()
        criteria.setAccuracy(Criteria.ACCURACY_FINE)
        criteria.setPowerRequirement(Criteria.POWER_HIGH)
        criteria.setCostAllowed(true)
        criteria.setAltitudeRequired(true)
        criteria.setBearingRequired(false)
        criteria.setSpeedRequired(false)
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH)
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH)
        // The listener receives both the sink and the helper, so the fix it gets is handed to the
        // caller's sink rather than returned here.
        val callback = LocationUpdateListener(sink, helper)
        // The helper is the only element of the argument array passed to locationManagerOf, which
        // produces the manager.
        val args = arrayOf<Any?>(helper)
        // Seeds.Source.value() is called three times in the order first, second, third, and a
        // fourth time inside the argument list, but the values are passed as second, args,
        // constants, fourth, first, third; keeping this call order keeps each value in its slot.
        val first = Seeds.Source.value()
        val second = Seeds.Source.value()
        val third = Seeds.Source.value()
        // The result is cast to a nullable LocationManager; the !! on the next statement throws
        // NullPointerException when locationManagerOf yields null, so no request is made in that
        // case.
        val manager = LocationHelper.locationManagerOf(second, args, -1803463134, 1803463136,
            Seeds.Source.value(), first, third) as LocationManager?
        manager!!.requestSingleUpdate(criteria, callback, Looper.getMainLooper())
        // After registering, stateCounter takes stateB + 15 modulo 128; with stateB at 1 that is
        // 16.
        val step = stateB + 15
        stateCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Byte table that decodeMethodName reads by running sums; initDataB sets it.
         */
        private var dataB: ByteArray? = null
        /**
         * Set to 56 by initDataB.
         */
        private var keyOffsetA: Int = 0
        /**
         * Byte table that decodeName reads by running differences; initKeyA sets it.
         */
        private var keyA: ByteArray? = null
        /**
         * Set to 137 by initKeyA.
         */
        private var keyOffsetB: Int = 0
        /**
         * Short table that decode reads when keyData is absent; each entry is combined with the
         * low 16 bits of a fixed 64-bit constant before use.
         */
        private var keyTable: ShortArray? = null
        /**
         * Paired with counter: decode writes each of the two from the other plus a constant,
         * modulo 128.
         */
        private var readCursor: Int = 0
        private var counter: Int = 0
        /**
         * Paired with stateB: invoke, requestUpdate and verify each write one of these two from
         * the other plus a constant, modulo 128, so both stay in 0..127 for non-negative inputs.
         */
        private var stateCounter: Int = 0
        private var stateB: Int = 0
        /**
         * Key passed to the reflected position helper in decode and combined with the 64-bit
         * constant to shift table indexes.
         */
        private var baseKey: Int = 0
        /**
         * Key passed as the second argument of the reflected length helper and added, after the
         * constant is applied, to the length read from a table.
         */
        private var seedValue: Int = 0
        /**
         * Index key handed to the reflected four-argument helper that produces the first character
         * of each decoded string.
         */
        private var currentIndex: Int = 0
        /**
         * Byte table that decode prefers over keyTable when the length helper reports -1 and the
         * parity test selects it.
         */
        private var keyData: ByteArray? = null

        /**
         * Runs once when the companion is first used, before any method of this file reads the
         * tables or counters; initKeyA runs first, the counters are then set, and initDataB
         * follows.
         */
        init {
            initKeyA()
            readCursor = 0
            counter = 1
            initDataB()
            stateCounter = 0
            stateB = 1
            baseKey = -1245070584
            seedValue = -2083118466
            currentIndex = -421983423
            // keyData is set to a non-null array, so decode's null tests on it see a table and
            // take the keyData-based steps whenever they are reached.
            keyData = byteArrayOf()
        }

        // Runs the reflective and file based checks. The result holds the input, a line read
        // from a file or null, the input as changed by the checks, and a mixed hash.
        @JvmStatic
        fun verify(input: Int, salt: Int): Array<Any?> {
            // Adds 83 to stateCounter and stores the remainder modulo 128 in stateB; from a
            // stateCounter of 0 this gives 83.
            val entryStep = stateCounter + 83
            stateB = entryStep % 128
            // Every path through the checks block assigns result before leaving, which the later
            // read of result[2] relies on.
            var result: Array<Any?>
            // The labelled block lets the reflection check leave early with return@checks once
            // result is filled, skipping the counter step at the end of the block.
            run checks@{
                try {
                    // Holds the two method names tried in order by the loop below; an entry is
                    // null when decode yields null, and a null name leads getMethod to fail into
                    // the catch.
                    val names = arrayOfNulls<String>(2)
                    // Negating twice leaves the value unchanged, so scrollBits is the scroll bar
                    // size shifted right by 8.
                    val scrollBits = -(-(ViewConfiguration.getScrollBarSize() shr 8))
                    // (a and c) + (a or c) equals a + c, so firstOffset is scrollBits plus the
                    // constant, with Int wrap-around.
                    val firstOffset = (scrollBits and 0xc9e066eb.toInt()) + (scrollBits or 0xc9e066eb.toInt())
                    // indexOf of an empty string in an empty string at 0 gives 0, and that index
                    // becomes the mask byte.
                    val firstMask = TextUtils.indexOf("", "", 0).toByte()
                    val firstSeed = (ViewConfiguration.getTapTimeout() shr 16) - 1695492339
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // degreeSign is the negated sign of degrees: -1 for positive, 0 for zero, 1
                    // for negative.
                    val degreeSign = -(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    // notInput is reused by every later block that mixes input into a value, here
                    // and in the result hashes.
                    val notInput = input.inv()
                    // firstShift mixes degreeSign and input with and, or, xor and multipliers,
                    // then keeps the low 16 bits; since input takes part, the arguments handed to
                    // decode depend on the caller's value.
                    val firstShift = run {
                        val p = degreeSign * -167
                        val q = (p and 0x41e3) + (p or 0x41e3)
                        val notSign = degreeSign.inv()
                        val r = ((notSign xor 0x64) or (notSign and 0x64)).inv()
                        val s = (0x64 or notInput).inv()
                        val t = -(-(((r xor s) or (s and r)) * 168))
                        val u = (notSign xor 0x64) or (notSign and 0x64)
                        val v = ((notSign xor notInput) or (notSign and notInput)).inv() or
                            ((notSign xor 0xffffff9b.toInt()) or (notSign and 0x64.inv())).inv()
                        val w = (0x64 and degreeSign) or (0x64 xor degreeSign)
                        val x = ((w and input) or (w xor input)).inv()
                        ((q and t) + (t or q) - (((u and input) or (u xor input)).inv() * 168).inv() - 1 +
                            ((x and v) or (v xor x)) * 168).toShort()
                    }
                    // firstLength mixes the lastIndexOf result with input in the same way; the
                    // closing ((u or x) shl 1) - (u xor x) equals u + x.
                    val firstLength = run {
                        val lastIndex = TextUtils.lastIndexOf("", '0', 0, 0)
                        val p = lastIndex * -432
                        val q = (p xor 0xffff7a12.toInt()) + ((p and 0x85ed.inv()) shl 1)
                        val notLast = lastIndex.inv()
                        val r = (notLast xor notInput) or (notLast and notInput)
                        val s = ((r xor 0xffffffb1.toInt()) or (r and 0x4e.inv())).inv() * 433
                        val t = (0x4e or input).inv()
                        val u = (q xor s) + ((s and q) shl 1) + ((t and notLast) or (notLast xor t)) * -433
                        val v = ((notLast and input) or (notLast xor input)).inv()
                        val w = ((lastIndex and 0x4e.inv()) or (lastIndex xor 0xffffffb1.toInt())).inv()
                        val x = ((w and v) or (v xor w)) * 433
                        ((u or x) shl 1) - (u xor x)
                    }
                    // decode writes its string into slot 0 of this one-element array instead of
                    // returning it.
                    val firstOut = arrayOfNulls<Any>(1)
                    decode(firstOffset, firstMask, firstSeed, firstShift, firstLength, firstOut)
                    // The cast keeps null as null; only a non-String value would throw here, and
                    // that is caught below.
                    names[0] = firstOut[0] as String?
                    val uptime = SystemClock.uptimeMillis()
                    // uptimeSign is the negated sign of the uptime, so -1 for any positive uptime
                    // and 0 at exactly zero.
                    val uptimeSign = -(if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    val secondMask = Color.green(0).toByte()
                    val elapsed = SystemClock.elapsedRealtime()
                    // The sign of the elapsed realtime is negated three times and then inverted
                    // before being subtracted from the constant, so the seed shifts by one step as
                    // that sign changes.
                    val secondSeed = -1695492327 -
                        (-(-(if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1))).inv()
                    val minVolume = AudioTrack.getMinVolume()
                    // The shift is -14 minus the sign of the minimum volume, kept as a Short.
                    val secondShift = (-14 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toShort()
                    // Double negation leaves the tap timeout shifted right by 16.
                    val tapBits = -(-(ViewConfiguration.getTapTimeout() shr 16))
                    val secondOut = arrayOfNulls<Any>(1)
                    // (x xor c) + ((x and c) shl 1) equals x + c, so the offset is uptimeSign plus
                    // the constant; the length argument ((t or c) shl 1) - (t xor c) likewise
                    // equals tapBits + c.
                    decode((uptimeSign xor 0xc9e066fe.toInt()) + ((uptimeSign and 0xc9e066fe.toInt()) shl 1),
                        secondMask, secondSeed, secondShift,
                        ((tapBits or 0xffffffaf.toInt()) shl 1) - (tapBits xor 0xffffffaf.toInt()), secondOut)
                    names[1] = secondOut[0] as String?
                    var index = 0
                    // Tries each of the two names; for each one a class name is decoded, the named
                    // public no-argument method is called, and a true result ends the checks at
                    // once.
                    while (index < 2) {
                        val methodName = names[index]
                        // getPackedPositionChild(0L) supplies child, which is mixed with input
                        // into classOffset.
                        val child = ExpandableListView.getPackedPositionChild(0L)
                        val classOffset = run {
                            val p = child * 829
                            val notChild = child.inv()
                            val q = ((notChild xor 0x361f98f0) or (notChild and 0x361f98f0)).inv()
                            val r = (((notInput xor child) or (notInput and child)) or 0xc9e0670f.toInt()).inv()
                            val s = ((p or 0xbbadbb93.toInt()) shl 1) - (p xor 0xbbadbb93.toInt()) -
                                (-(-(((q xor r) or (q and r)) * -828))).inv() - 1
                            val t = (child and 0xc9e0670f.toInt()) or (child xor 0xc9e0670f.toInt())
                            val u = ((t xor notInput) or (t and notInput)) * -828
                            val v = (s and u) + (u or s)
                            val w = -(-(t.inv() * 828))
                            (v xor w) + ((w and v) shl 1)
                        }
                        val uptimeNow = SystemClock.uptimeMillis()
                        val uptimeNowSign = -(-(if (uptimeNow < 0L) -1 else if (uptimeNow == 0L) 0 else 1))
                        // inv() of s is -s - 1, so s.inv() + 2s equals s - 1; an uptime sign of 1
                        // gives a mask of 0.
                        val classMask = (uptimeNowSign.inv() + (uptimeNowSign shl 1)).toByte()
                        // keyBits is the negated maximum key code shifted right by 16.
                        val keyBits = -(KeyEvent.getMaxKeyCode() shr 16)
                        val classSeed = run {
                            // NoiseSource.value() is read inside the seed formula; the other
                            // operands are keyBits and a fixed constant.
                            val noise = NoiseSource.value()
                            val p = keyBits * 784 - 1695491564
                            val notBits = keyBits.inv()
                            val notNoise = noise.inv()
                            val q = (notBits and notNoise) or (notBits xor notNoise)
                            val r = ((q and 0x9af0d705.toInt()) or (q xor 0x9af0d705.toInt())).inv() * -783
                            val s = (p and r) + (r or p)
                            val t = keyBits.inv()
                            val u = noise.inv()
                            val v = ((0x9af0d705.toInt() and u) or (u xor 0x9af0d705.toInt())).inv()
                            val w = ((t and v) or (t xor v)) * 783
                            (s and w) + (w or s)
                        }
                        // The shift is -21 minus the low byte of the modifier meta-state mask,
                        // kept as a Short.
                        val classShift = (-21 - KeyEvent.getModifierMetaStateMask().toByte()).toShort()
                        // getGidForName("") supplies gid, negated, for the class-name length
                        // below.
                        val gid = -android.os.Process.getGidForName("")
                        val classLength = run {
                            val noise = NoiseSource.value()
                            val p = gid * -830
                            val q = (p xor 0xfffeef00.toInt()) + ((p and 0x110ff.inv()) shl 1) +
                                ((noise.inv() or 0x53).inv() or
                                    (((gid xor 0xffffffac.toInt()) or (gid and 0x53.inv())) or noise).inv()) * -831
                            val r = 0x53 or gid
                            val s = ((r and noise) or (r xor noise)).inv() * -1662
                            val t = ((q or s) shl 1) - (s xor q)
                            val notGid = gid.inv()
                            val notNoise = noise.inv()
                            val u = ((notGid and notNoise) or (notGid xor notNoise)).inv()
                            val v = ((gid and noise) or (gid xor noise)).inv()
                            val w = (v and u) or (u xor v)
                            val x = ((noise and 0x53.inv()) or (noise xor 0xffffffac.toInt())).inv()
                            val y = -(-(((w and x) or (w xor x)) * 831))
                            ((t or y) shl 1) - (y xor t)
                        }
                        // decode writes the class name here; the loop builds a fresh out array and
                        // recomputes every argument on each pass.
                        val classOut = arrayOfNulls<Any>(1)
                        decode(classOffset, classMask, classSeed, classShift, classLength, classOut)
                        // Class.forName throws for a null or unknown name; the exception goes to
                        // the catch below, which ends the checks with its own result.
                        val type = Class.forName(classOut[0] as String?)
                        // getMethod finds a public method with no parameters; the Class object is
                        // passed as the receiver, which invoke ignores for a static method. The
                        // return value must be a Boolean or the cast throws into the catch.
                        if (type.getMethod(methodName).invoke(type) as Boolean) {
                            // Result layout used by every return of verify: slot 0 holds the input
                            // in an IntArray, slot 1 a line of text or null, slot 2 an IntArray
                            // code, slot 3 an IntArray hash.
                            result = arrayOfNulls(4)
                            val original = IntArray(1)
                            result[0] = original
                            val code = IntArray(1)
                            result[2] = code
                            result[3] = IntArray(1)
                            original[0] = input
                            // (input and 1.inv()) or (notInput and 1) is input xor 1; input 6
                            // gives code 7, so the code always differs from the input and the
                            // caller's comparison below returns this result.
                            code[0] = (input and 1.inv()) or (notInput and 1)
                            result[1] = null
                            // p, q and r build an int from input with fixed masks and multipliers,
                            // and the lines after mix r with salt and one noise value into hash.
                            val p = (0x5fedbbdf or input).inv()
                            val q = -1108293151 +
                                (((0xe5fae421.toInt() or notInput).inv() or 0x1200018e) or p) * -502 +
                                ((0xf7fae5af.toInt() or notInput).inv() or p) * 502
                            val r = (q xor 0x10) + ((q and 0x10) shl 1)
                            val noise = NoiseSource.value()
                            val s = r * -391
                            val t = salt * -195
                            val notSalt = salt.inv()
                            val u = ((notSalt xor r) or (notSalt and r)).inv()
                            val v = (noise and salt) or (salt xor noise)
                            val w = v.inv()
                            val x = (s and t) + (s or t) + ((u and w) or (u xor w)) * -196
                            val y = ((r xor salt) or (r and salt)) * 392
                            val z = ((x or y) shl 1) - (y xor x)
                            val notR = r.inv()
                            val c = ((notR and notSalt) or (notR xor notSalt)).inv()
                            val d = v.inv()
                            val e = -(-(((c and d) or (c xor d)) * 196))
                            val hash = (z and e) + (e or z)
                            // The next lines apply the shift-xor steps x ^= x shl 13, x ^= x ushr
                            // 17, x ^= x shl 5, with xor written as (a or b) and (a and b).inv();
                            // from 1 they give 8193, then 8193, then 270369.
                            val upper = hash shl 13
                            val once = (upper or hash) and (hash and upper).inv()
                            val lower = once ushr 17
                            val twice = (once or lower) and (once and lower).inv()
                            val tail = twice shl 5
                            (result[3] as IntArray)[0] = (twice or tail) and (twice and tail).inv()
                            // Leaves the checks block with the result filled, so the counter step
                            // at the end of the block is skipped for this path.
                            return@checks
                        }
                        // ((a or b) shl 1) - (a xor b) is a + b, so step is index + 103 and the
                        // next line adds the constant 0xffffff9a, which is -102; the net effect is
                        // index + 1, taking 0 to 1 and 1 to 2.
                        val step = ((index or 0x67) shl 1) - (index xor 0x67)
                        index = ((step or 0xffffff9a.toInt()) shl 1) - (step xor 0xffffff9a.toInt())
                    }
                    // Reached when neither reflected method returned true: the code slot keeps the
                    // input unchanged, so verify goes on to the time check.
                    result = arrayOfNulls(4)
                    val original = IntArray(1)
                    result[0] = original
                    val code = IntArray(1)
                    result[2] = code
                    result[3] = IntArray(1)
                    original[0] = input
                    code[0] = input
                    result[1] = null
                    // q is an int derived from input with fixed masks and multipliers; r, s, t, w
                    // and y fold in one noise value before salt is added.
                    val p = (0x8cff273 or input).inv()
                    val q = 269324197 + ((0xf7f23d8d.toInt() or notInput).inv() or (0x691dcafa or input).inv()) * 520 +
                        ((0x96e23505.toInt() or notInput).inv() or p) * -1040 +
                        (((0xf7300d8c.toInt() or notInput).inv() or 0x61100888) or p) * 520
                    val noise = NoiseSource.value()
                    val r = ((0xffffffff.toInt() xor q) or q).inv()
                    val notNoise = noise.inv()
                    val s = ((notNoise xor q) or (notNoise and q)).inv()
                    val notQ = q.inv()
                    val t = q * -1187 - (((r and s) or (r xor s)) * -1188).inv() - 1 +
                        ((((0xffffffff.toInt() xor q) or q).inv() or (notQ or noise).inv()) or notNoise.inv()) * 594
                    val u = q.inv()
                    val v = noise.inv()
                    val w = ((u and v) or (u xor v)).inv() or notQ.inv()
                    val x = v.inv()
                    val y = -(-(((x and w) or (w xor x)) * 594))
                    val z = -(-(((t or y) shl 1) - (y xor t)))
                    // (salt xor z) + ((z and salt) shl 1) is salt + z.
                    val salted = (salt xor z) + ((z and salt) shl 1)
                    // The same three shift-xor steps as above scramble salted into the hash slot.
                    val once = (salted shl 13) xor salted
                    val lower = once ushr 17
                    val twice = (once.inv() and lower) or (lower.inv() and once)
                    val tail = twice shl 5
                    (result[3] as IntArray)[0] = (twice.inv() and tail) or (tail.inv() and twice)
                } catch (e: Exception) {
                    // Any exception in the reflection check lands here; the code becomes input xor
                    // 2, since (input and 2).inv() and (input or 2) is xor, so 5 gives 7 and the
                    // caller's comparison returns this result.
                    result = arrayOfNulls(4)
                    val original = IntArray(1)
                    result[0] = original
                    val code = IntArray(1)
                    result[2] = code
                    result[3] = IntArray(1)
                    original[0] = input
                    code[0] = (input and 2).inv() and (input or 2)
                    result[1] = null
                    // The maximum heap size is cut to its low 32 bits and mixed with a noise value
                    // and salt into the hash.
                    val memory = Runtime.getRuntime().maxMemory().toInt()
                    val notMemory = memory.inv()
                    val p = 10087444 + (0x9a8635f7.toInt() or notMemory).inv() * 979 + (memory or 0xc73f365) * -979 +
                        ((memory or 0x9a8635f7.toInt()).inv() or (notMemory or 0xc73f365).inv()) * 979
                    val noise = NoiseSource.value()
                    val q = p or noise
                    val r = -7424 + p * -929 + (q.inv() or 0xffffffef.toInt()) * -465
                    val s = ((noise and 0x10.inv()) or (0xffffffef.toInt() xor noise)).inv()
                    val t = -(-(((s and p) or (p xor s)) * 930))
                    val salted = salt + ((r xor t) + ((t and r) shl 1) +
                        ((q xor 0xffffffef.toInt()) or (q and 0x10.inv())) * 465)
                    val upper = salted shl 13
                    val once = (salted or upper) and (salted and upper).inv()
                    val twice = once xor (once ushr 17)
                    val tail = twice shl 5
                    (result[3] as IntArray)[0] = (twice.inv() and tail) or (tail.inv() and twice)
                    // Leaves the checks block, skipping the counter step that follows the try.
                    return@checks
                }
                // Runs only after the no-match path; step is stateB + 93 by the add-by-or
                // identity, and stateCounter takes it modulo 128.
                val step = ((stateB or 0x5d) shl 1) - (stateB xor 0x5d)
                stateCounter = step % 128
            }
            // Every path that changed the code slot ends verify here with that result; only the
            // no-match path, where the code equals the input, continues. Two noise values are read
            // and not used, then stateB takes stateCounter + 115 modulo 128.
            if (input != (result[2] as IntArray)[0]) {
                NoiseSource.value()
                NoiseSource.value()
                val step = (stateCounter and 0x73) + (stateCounter or 0x73)
                stateB = step % 128
                return result
            }
            // The time value comes from a static no-argument method that returns Long;
            // ReflectionCache keeps it under a fixed id, and on a miss it is resolved with a name
            // built by decodeMethodName.
            val time = try {
                var method = ReflectionCache.find(1966788839)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // The name length argument is 52 plus the sign of the converted degrees.
                    val nameLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 52
                    val id = (TextUtils.indexOf("", "", 0, 0) + 3284).toChar()
                    val position = ImageFormat.getBitsPerPixel(0) + 6628
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    // Called with size 0, start 0 and base 0, so decodeMethodName produces a
                    // four-character name.
                    decodeMethodName(first.toInt(), second, second.toShort(), nameOut)
                    method = ReflectionCache.resolve(nameLength, id, position, 663721092, false,
                        nameOut[0] as String?, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the
                // cause lets the caller see the original. This try is not inside the checks block,
                // so failures here leave verify.
                throw e.cause ?: e
            }
            // mixed is a 64-bit linear combination of base, the time value and the thread id with
            // fixed multipliers, then split into its high and low 32-bit halves below.
            val base: Long = 750599650
            val tid = android.os.Process.myTid()
            val factor: Long = -721
            val threadId: Long = tid.toLong()
            val allBits: Long = -1
            val notBase = base xor allBits
            val notTime = time xor allBits
            val neither = (base or time) xor allBits
            val mixed = factor * base + factor * time +
                1444 * ((threadId xor allBits) or ((notBase or notTime) xor allBits) or neither) +
                -1444 * (neither or ((base or threadId) xor allBits) or ((threadId or time) xor allBits)) +
                722 * (((notBase or time) xor allBits) or ((notTime or base) xor allBits)) + 39106430
            val uptimeBits = SystemClock.uptimeMillis().toInt()
            // The high half is anded with a mask built from the low 32 bits of the uptime and
            // fixed constants.
            val high = (mixed shr 32).toInt() and ((0xde77bf7f.toInt() or uptimeBits).inv() * 521 - 770017562 +
                ((uptimeBits.inv() or 0xde77bf7f.toInt()).inv() or 0x220924) * 521)
            // tidBits is the thread id with the bits of the constant cleared; the low half of
            // mixed is anded with a mask built from it.
            val tidBits = (android.os.Process.myTid().inv() or 0xbe5f66dd.toInt()).inv()
            val low = mixed.toInt() and ((0x14092485 or tidBits) * -970 + 706914519 +
                (tidBits or 0xaa564258.toInt()) * 970)
            val timeResult: Array<Any?>
            // (high and low) or (high xor low) equals high or low, so the changed-code branch is
            // taken only when the two masked halves, or-ed together, equal exactly 1.
            if (((high and low) or (high xor low)) == 1) {
                val notInput = input.inv()
                timeResult = arrayOfNulls(4)
                val original = IntArray(1)
                timeResult[0] = original
                val code = IntArray(1)
                timeResult[2] = code
                timeResult[3] = IntArray(1)
                original[0] = input
                // The code becomes input xor 0xa, so input 0 gives 10 and verify returns this
                // result at the next comparison.
                code[0] = (input and 0xa.inv()) or (notInput and 0xa)
                timeResult[1] = null
                // key is an int derived from input with fixed masks, plus one noise value; hash
                // then mixes key with salt and another noise value.
                val key = run {
                    val p = 727224964 + ((0x991bb61d.toInt() or notInput).inv() or 0x64e40860) * 98 +
                        (((0xf4f68c74.toInt() or notInput).inv() or 0x991bb61d.toInt()) or (0xb09738b or input).inv()) * -49 +
                        ((0x991bb61d.toInt() or input).inv() or 0x90128414.toInt()) * 49
                    val noise = NoiseSource.value()
                    val q = -(-(p * -209))
                    val r = p.inv()
                    val s = ((0xfffff2f0.toInt() or q) shl 1) - (q xor 0xfffff2f0.toInt()) +
                        ((r and 0x10.inv()) or (0xffffffef.toInt() xor r)).inv() * 210
                    val t = p.inv()
                    val u = noise.inv()
                    val v = ((t xor u) or (t and u)).inv()
                    val w = (0xffffffef.toInt() or noise).inv()
                    val x = -(-(((v and w) or (v xor w)) * 210))
                    val y = (s and x) + (s or x)
                    val z = (((u and 0x10.inv()) or (0xffffffef.toInt() xor u)) or p).inv()
                    val c = (noise or ((t and 0x10) or (t xor 0x10))).inv()
                    val d = ((c and z) or (z xor c)) * 210
                    ((y or d) shl 1) - (d xor y)
                }
                val hash = run {
                    val noise = NoiseSource.value()
                    val p = key * 69
                    val q = salt * -67
                    val r = key.inv()
                    val s = salt.inv()
                    val t = (((r and s) or (r xor s)) or noise.inv()).inv()
                    val u = ((key xor salt) or (key and salt)).inv()
                    val v = (t and u) or (t xor u)
                    val w = ((salt xor noise) or (salt and noise)).inv()
                    val x = ((p or q) shl 1) - (p xor q) - (-(-(((v and w) or (v xor w)) * -68))).inv() - 1
                    val y = key.inv()
                    val z = noise.inv()
                    val c = (y xor z) or (y and z)
                    val d = ((c and salt) or (c xor salt)).inv() * -68
                    val e = ((x or d) shl 1) - (d xor x)
                    val f = salt.inv()
                    val g = ((z and f) or (f xor z)).inv()
                    val h = ((g and y) or (y xor g)) * 68
                    (e xor h) + ((h and e) shl 1)
                }
                // The three shift-xor steps scramble hash into the hash slot before stateB takes
                // stateCounter + 81 modulo 128.
                val upper = hash shl 13
                val once = (upper or hash) and (hash and upper).inv()
                val lower = once ushr 17
                val twice = (once or lower) and (once and lower).inv()
                val tail = twice shl 5
                (timeResult[3] as IntArray)[0] = (twice.inv() and tail) or (tail.inv() and twice)
                val step = (stateCounter and 0x51) + (stateCounter or 0x51)
                stateB = step % 128
            } else {
                // Default branch: the code slot keeps the input, so verify continues to the file
                // checks.
                timeResult = arrayOfNulls(4)
                val original = IntArray(1)
                timeResult[0] = original
                val code = IntArray(1)
                timeResult[2] = code
                timeResult[3] = IntArray(1)
                original[0] = input
                code[0] = input
                timeResult[1] = null
                val notInput = input.inv()
                val key = run {
                    val p = 1257048771 + ((0x9f0b5678.toInt() or input).inv() or (0x70fdbbe7 or notInput).inv()) * -406 +
                        (0x9ffb57fe.toInt() or notInput).inv() * -406 +
                        ((0xef06ec19.toInt() or input).inv() or (notInput or 0x60f4a987).inv()) * 406
                    (p shl 1) - p
                }
                val hash = run {
                    val noise = NoiseSource.value()
                    // The hash adds multiples of key and salt and a noise value to the masked
                    // terms below.
                    val p = key * -495 + salt * -495
                    val q = key.inv()
                    val r = salt.inv()
                    val s = ((q and r) or (q xor r)).inv()
                    val t = key.inv()
                    val u = ((t xor noise) or (t and noise)).inv()
                    val v = ((s and u) or (s xor u)) * 992
                    val w = salt.inv()
                    val x = ((w and t) or (t xor w)).inv() or u
                    val y = noise.inv()
                    val z = (key and y) or (y xor key)
                    val c = ((z and salt) or (z xor salt)).inv()
                    val d = (p and v) + (p or v) + ((c and x) or (x xor c)) * -496
                    val e = -(-(((salt xor noise) or (noise and salt)) * 496))
                    ((d or e) shl 1) - (e xor d)
                }
                val upper = hash shl 13
                // (upper and hash.inv()) or (upper.inv() and hash) is upper xor hash, the first of
                // the three shift-xor steps.
                val once = (upper and hash.inv()) or (upper.inv() and hash)
                val lower = once ushr 17
                val twice = (once.inv() and lower) or (lower.inv() and once)
                val tail = twice shl 5
                (timeResult[3] as IntArray)[0] = (twice.inv() and tail) or (tail.inv() and twice)
            }
            // Returns the time result when its code changed, after stateB takes stateCounter + 101
            // modulo 128.
            if (input != (timeResult[2] as IntArray)[0]) {
                val step = stateCounter + 101
                stateB = step % 128
                return timeResult
            }
            // line keeps the first line of a file only when that file is readable and its line
            // differs from a decoded expected string; on a match, an unreadable file or any
            // exception it ends as null.
            var line: String? = null
            // The outer label exits with line as set; the inner label exits to the code that
            // clears line.
            run lineCheck@{
                run matched@{
                    try {
                        // The path's arguments come from platform calls that are mixed with fixed
                        // constants.
                        val pathOffset = -908040420 - KeyEvent.getModifierMetaStateMask().toByte()
                        val minVolume = AudioTrack.getMinVolume()
                        val pathMask = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte()
                        val sizeBits = -(-View.resolveSizeAndState(0, 0, 0))
                        val metaBits = -KeyEvent.normalizeMetaState(0)
                        val cacheBits = -(-(ViewConfiguration.getMaximumDrawingCacheSize() shr 24))
                        val pathOut = arrayOfNulls<Any>(1)
                        decode(pathOffset, pathMask, (sizeBits and 0x9af0d6d3.toInt()) + (sizeBits or 0x9af0d6d3.toInt()),
                            (((metaBits or 0xfffffffd.toInt()) shl 1) - (metaBits xor 0xfffffffd.toInt())).toShort(),
                            ((cacheBits and 0x3a.inv()) shl 1) + (cacheBits xor 0xffffffc5.toInt()), pathOut)
                        // File of a null path throws NullPointerException, which the catch below
                        // turns into a null line.
                        val file = File(pathOut[0] as String?)
                        // For an unreadable file stateCounter takes stateB + 61 modulo 128; when
                        // that step is even, line stays null and the check ends.
                        if (!file.canRead()) {
                            val step = (stateB xor 0x3d) + ((stateB and 0x3d) shl 1)
                            stateCounter = step % 128
                            if ((if (step % 2 != 0) 1 else 0) != 1) {
                                line = null
                                return@lineCheck
                            }
                            (null as Any?)!!.hashCode()
                            throw NullPointerException()
                        }
                        // Both readers are closed on every exit from the read, whether the line
                        // matches, differs or throws.
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        val outcome: Int
                        try {
                            // readLine returns null for an empty file; the line!! below then
                            // throws, the readers are closed, and the outer catch leaves line
                            // null.
                            line = bufferedReader.readLine()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val packedSign = -(-(if (packed < 0L) -1 else if (packed == 0L) 0 else 1))
                            // (x xor c) + ((x and c) shl 1) equals x + c, so lineOffset is the
                            // packed-position sign plus the constant.
                            val lineOffset = (packedSign xor 0xc9e06744.toInt()) + ((packedSign and 0xc9e06744.toInt()) shl 1)
                            val lineMask = View.getDefaultSize(0, 0).toByte()
                            val slopBits = -(ViewConfiguration.getTouchSlop() shr 8)
                            val lineSeed = (slopBits xor 0x9af0d712.toInt()) + ((slopBits and 0x9af0d712.toInt()) shl 1)
                            val volume = AudioTrack.getMinVolume()
                            val volumeSign = if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1
                            // (a and c.inv()) + (a or 0xffffffea) is used for the shift, where
                            // c.inv() equals 0xffffffea.
                            val lineShift = ((volumeSign and 0x15.inv()) + (volumeSign or 0xffffffea.toInt())).toShort()
                            val keyBits = -(KeyEvent.getMaxKeyCode() shr 16)
                            // lineLength mixes keyBits and input with fixed masks and multipliers;
                            // its last step ((z and y) shl 1) + (y xor z) is y + z.
                            val lineLength = run {
                                val p = keyBits * 371
                                val notInput = input.inv()
                                val q = ((0x5f and notInput) or (0x5f xor notInput)).inv()
                                val notBits = keyBits.inv()
                                val r = ((notBits xor input) or (notBits and input)).inv()
                                val s = ((p or 0xffff74e0.toInt()) shl 1) - (p xor 0xffff74e0.toInt()) +
                                    ((q xor r) or (q and r)) * -370
                                val t = (notInput or notBits).inv()
                                val u = ((0x5f and input) or (0x5f xor input)).inv()
                                val v = (t and u) or (t xor u)
                                val w = ((keyBits xor 0xffffffa0.toInt()) or (keyBits and 0x5f.inv())).inv()
                                val x = -(-(((v and w) or (v xor w)) * -370))
                                val y = ((s or x) shl 1) - (x xor s)
                                val z = (keyBits or 0xffffffa0.toInt()).inv() * 370
                                ((z and y) shl 1) + (y xor z)
                            }
                            val expectedOut = arrayOfNulls<Any>(1)
                            decode(lineOffset, lineMask, lineSeed, lineShift, lineLength, expectedOut)
                            // 3 marks a line that differs from the decoded text and 13 a match.
                            outcome = if (!line!!.equals(expectedOut[0] as String?)) 3 else 13
                        } catch (e: Throwable) {
                            reader.close()
                            bufferedReader.close()
                            throw e
                        }
                        // On a match the readers are closed and control goes to the block that
                        // clears line.
                        if (outcome == 13) {
                            reader.close()
                            bufferedReader.close()
                            return@matched
                        }
                        // On a mismatch stateCounter takes stateB + 9 modulo 128, the readers are
                        // closed and line is kept.
                        val step = (stateB xor 9) + ((stateB and 9) shl 1)
                        stateCounter = step % 128
                        reader.close()
                        bufferedReader.close()
                        return@lineCheck
                    } catch (e: Exception) {
                        // any failure ends like a matching line: the line is dropped below
                    }
                }
                // stateCounter takes stateB + 27 modulo 128 before line is cleared.
                val step = ((stateB or 0x1b) shl 1) - (stateB xor 0x1b)
                stateCounter = step % 128
                line = null
            }
            // matches is true only when a second decoded path is readable and its first line
            // equals a second decoded text; a missing file, a null line or any exception leaves it
            // false.
            var matches: Boolean
            try {
                val sizeBits = -View.resolveSize(0, 0)
                val checkOffset = run {
                    val noise = NoiseSource.value()
                    // checkOffset mixes the negated resolveSize result with a noise value and
                    // fixed constants.
                    val p = sizeBits * -244 - 39633596
                    val q = noise.inv()
                    val r = ((q and 0x361f98b9) or (0x361f98b9 xor q)).inv()
                    val s = ((0x361f98b9 xor sizeBits) or (0x361f98b9 and sizeBits)).inv()
                    val t = ((r and s) or (r xor s)) * -245
                    val u = (p xor t) + ((p and t) shl 1)
                    val v = -(-(((0x361f98b9 and noise) or (0x361f98b9 xor noise)).inv() * -245))
                    val w = ((noise and 0x361f98b9) or (0x361f98b9 xor noise)).inv()
                    ((u or v) shl 1) - (v xor u) - (-(-(((sizeBits and w) or (sizeBits xor w)) * 245))).inv() - 1
                }
                // The mask byte is the process id shifted right by 22.
                val checkMask = (android.os.Process.myPid() shr 22).toByte()
                val edgeBits = -(ViewConfiguration.getEdgeSlop() shr 16)
                // (a and c) + (a or c) is a + c, so the seed is edgeBits plus the constant.
                val checkSeed = (edgeBits and 0x9af0d6d3.toInt()) + (edgeBits or 0x9af0d6d3.toInt())
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // fractionSign is the negated sign of complexToFraction(0, 0, 0).
                val fractionSign = -(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                // checkShift mixes fractionSign with one noise value and fixed constants and keeps
                // the low 16 bits.
                val checkShift = run {
                    val noise = NoiseSource.value()
                    val p = fractionSign * -755 + 67950
                    val q = (fractionSign.inv() or 0x59).inv() * 1512
                    val r = fractionSign.inv()
                    val s = fractionSign or 0xffffffa6.toInt()
                    val t = noise.inv()
                    (((p or q) shl 1) - (p xor q) +
                        (((r and 0x59) or (r xor 0x59)).inv() or
                            (((fractionSign xor 0xffffffa6.toInt()) or (fractionSign and 0x59.inv())) or noise).inv()) * -756 +
                        ((s and t) or (s xor t)) * 756).toShort()
                }
                val delayBits = ViewConfiguration.getScrollDefaultDelay() shr 16
                // checkLength mixes the scroll delay shifted right by 16 with one noise value and
                // fixed constants.
                val checkLength = run {
                    val noise = NoiseSource.value()
                    val p = delayBits * -519 - 35428
                    val q = delayBits.inv()
                    val r = noise.inv()
                    val s = (((q and 0x43) or (q xor 0x43)) or r).inv()
                    val t = ((noise xor 0xffffffbc.toInt()) or (noise and 0x43.inv())).inv()
                    val u = ((s xor t) or (s and t)) * 520
                    val v = (p xor u) + ((p and u) shl 1)
                    val w = ((0x43 and r) or (0x43 xor r)).inv()
                    val x = ((noise and delayBits) or (delayBits xor noise)).inv()
                    val y = ((w and x) or (w xor x)) * -1040
                    val z = ((v or y) shl 1) - (y xor v)
                    val c = delayBits.inv()
                    val d = (delayBits or 0x43).inv() or ((c and r) or (c xor r)).inv()
                    val e = ((d and x) or (d xor x)) * 520
                    (z xor e) + ((e and z) shl 1)
                }
                val checkOut = arrayOfNulls<Any>(1)
                decode(checkOffset, checkMask, checkSeed, checkShift, checkLength, checkOut)
                val file = File(checkOut[0] as String?)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    // The finally closes both readers even when the comparison throws; the
                    // exception then reaches the outer catch and sets matches to false.
                    try {
                        val read = bufferedReader.readLine()
                        // The read arguments are small constants shifted by platform calls that
                        // use empty strings and zero sizes.
                        val readOffset = -908040349 - TextUtils.indexOf("", '0', 0)
                        val readMask = TextUtils.getOffsetAfter("", 0).toByte()
                        val defaultBits = -View.getDefaultSize(0, 0)
                        val readShift = (-78 - (-KeyEvent.normalizeMetaState(0)).inv()).toShort()
                        val readLength = -99 - (-View.MeasureSpec.makeMeasureSpec(0, 0)).inv()
                        val readOut = arrayOfNulls<Any>(1)
                        decode(readOffset, readMask, (defaultBits and 0x9af0d6d5.toInt()) + (defaultBits or 0x9af0d6d5.toInt()),
                            readShift, readLength, readOut)
                        // read!! throws for an empty file, and the outer catch then makes matches
                        // false.
                        matches = read!!.equals(readOut[0] as String?)
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                } else {
                    matches = false
                }
            } catch (e: Exception) {
                matches = false
            }
            // A third file is consulted only after the second one matched; confirmed must also be
            // true before line is returned.
            if (matches) {
                var confirmed = false
                // From the readable-file path, confirm exits with confirmed as set by the
                // comparison; every other path, an unreadable file or an exception, falls to the
                // code after failed and sets confirmed to false.
                run confirm@{
                    run failed@{
                        try {
                            val pidBits = android.os.Process.myPid() shr 22
                            // confirmOffset mixes the process id shifted right by 22 with input
                            // and a fixed constant, so it depends on the caller's value.
                            val confirmOffset = run {
                                val p = pidBits * -464
                                val q = ((p or 0x68a8ce1c) shl 1) - (p xor 0x68a8ce1c)
                                val r = pidBits.inv()
                                val s = ((input xor 0xc9e06764.toInt()) or (input and 0xc9e06764.toInt())).inv()
                                val t = ((s and r) or (r xor s)) * -465
                                val u = (q and t) + (q or t)
                                val v = pidBits.inv()
                                val w = ((v and input) or (v xor input)).inv()
                                val x = ((w and 0xc9e06764.toInt()) or (w xor 0xc9e06764.toInt())) * 930
                                val y = (u xor x) + ((x and u) shl 1)
                                val z = input or 0xc9e06764.toInt()
                                val c = -(-(((z and r) or (z xor r)) * 465))
                                (y and c) + (c or y)
                            }
                            val lastBits = -TextUtils.lastIndexOf("", '0', 0, 0)
                            val indexBits = -(-TextUtils.indexOf("", '0', 0, 0))
                            val maxVolume = AudioTrack.getMaxVolume()
                            val volumeSign = -(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val priority = android.os.Process.getThreadPriority(0)
                            val confirmOut = arrayOfNulls<Any>(1)
                            // The mask is lastBits.inv() + 2 * lastBits, which is lastBits - 1,
                            // cut to a byte.
                            decode(confirmOffset, (lastBits.inv() + (lastBits shl 1)).toByte(),
                                (indexBits xor 0x9af0d6d4.toInt()) + ((indexBits and 0x9af0d6d4.toInt()) shl 1),
                                ((volumeSign and 6) + (volumeSign or 6)).toShort(),
                                (((priority xor 0x14) + ((priority and 0x14) shl 1)) shr 6) - 63, confirmOut)
                            val file = File(confirmOut[0] as String?)
                            if (file.canRead()) {
                                val reader: Reader = FileReader(file)
                                val bufferedReader = BufferedReader(reader)
                                try {
                                    val read = bufferedReader.readLine()
                                    val opacityBits = -Drawable.resolveOpacity(0, 0)
                                    // expectedOffset mixes the negated resolveOpacity result with
                                    // one noise value and fixed constants.
                                    val expectedOffset = run {
                                        val noise = NoiseSource.value()
                                        val p = opacityBits * 758
                                        val q = noise.inv()
                                        val r = 0x361f989b or opacityBits
                                        val s = opacityBits.inv()
                                        val t = ((s and 0x361f989b) or (s xor 0x361f989b)).inv()
                                        val u = ((q and 0x361f989b) or (0x361f989b xor q)).inv()
                                        val v = (u and t) or (t xor u)
                                        val w = (((opacityBits and 0xc9e06764.toInt()) or
                                            (opacityBits xor 0xc9e06764.toInt())) or noise).inv()
                                        ((p or 0xd54eacb0.toInt()) shl 1) - (p xor 0xd54eacb0.toInt()) -
                                            (((opacityBits xor q) or (opacityBits and q)) * -757).inv() - 1 +
                                            ((r and noise) or (r xor noise)).inv() * 1514 -
                                            (((w and v) or (v xor w)) * 757).inv() - 1
                                    }
                                    // The mask byte is the thread id shifted right by 22.
                                    val expectedMask = (android.os.Process.myTid() shr 22).toByte()
                                    val slopBits = ViewConfiguration.getWindowTouchSlop() shr 8
                                    // expectedSeed mixes the window touch slop shifted right by 8
                                    // with input and a fixed constant.
                                    val expectedSeed = run {
                                        val p = slopBits * 71
                                        val q = ((p or 0x3d161897) shl 1) - (p xor 0x3d161897)
                                        val r = slopBits.inv()
                                        val s = ((r and 0x9af0d6d5.toInt()) or (r xor 0x9af0d6d5.toInt())).inv()
                                        val t = ((input xor 0x9af0d6d5.toInt()) or (input and 0x9af0d6d5.toInt())).inv()
                                        val u = -(-(((s and t) or (s xor t)) * -140))
                                        val v = slopBits or 0x9af0d6d5.toInt()
                                        val w = (q and u) + (u or q) + ((v and input) or (v xor input)).inv() * 70
                                        val x = slopBits.inv()
                                        val y = ((x and 0x9af0d6d5.toInt()) or (x xor 0x9af0d6d5.toInt())).inv()
                                        val z = (0x650f292a or slopBits).inv()
                                        val c = (y and z) or (y xor z)
                                        val d = ((slopBits and input) or (slopBits xor input)).inv()
                                        val e = ((d and c) or (c xor d)) * 70
                                        (w and e) + (e or w)
                                    }
                                    val repeatBits = -(ViewConfiguration.getKeyRepeatDelay() shr 16)
                                    // expectedShift mixes the key repeat delay shifted right by 16
                                    // with one noise value, kept as a Short.
                                    val expectedShift = run {
                                        val noise = NoiseSource.value()
                                        val p = repeatBits * -589
                                        val q = (p xor 0xffff4e3d.toInt()) + ((p and 0xb1c2.inv()) shl 1)
                                        val r = noise.inv()
                                        val s = ((0x4c xor r) or (0x4c and r)).inv() or
                                            ((0x4c xor repeatBits) or (0x4c and repeatBits)).inv()
                                        val t = ((r xor repeatBits) or (r and repeatBits)).inv()
                                        val u = (s and t) or (s xor t)
                                        val v = repeatBits.inv()
                                        val w = (v and 0x4c.inv()) or (v xor 0xffffffb3.toInt())
                                        val x = ((w and noise) or (w xor noise)).inv()
                                        val y = ((u and x) or (u xor x)) * 590
                                        val z = (q and y) + (q or y)
                                        val c = noise.inv()
                                        val d = (0x4c or c).inv()
                                        val e = ((0x4c and repeatBits) or (0x4c xor repeatBits)).inv()
                                        val f = -(-((((e and d) or (d xor e)) or
                                            ((c xor repeatBits) or (c and repeatBits)).inv()) * -1180))
                                        val g = repeatBits.inv()
                                        val h = ((g and r) or (g xor r)).inv()
                                        val j = ((c and 0x4c.inv()) or (c xor 0xffffffb3.toInt())).inv()
                                        ((z and f) + (f or z) + ((h and j) or (h xor j)) * 590).toShort()
                                    }
                                    val fadeBits = -(-(ViewConfiguration.getFadingEdgeLength() shr 16))
                                    val expectedOut = arrayOfNulls<Any>(1)
                                    decode(expectedOffset, expectedMask, expectedSeed, expectedShift,
                                        ((fadeBits or 0xffffff9e.toInt()) shl 1) - (fadeBits xor 0xffffff9e.toInt()),
                                        expectedOut)
                                    // confirmed is set only when the comparison completes; read!!
                                    // throws for an empty file, and the catch then exits through
                                    // failed.
                                    confirmed = read!!.equals(expectedOut[0] as String?)
                                } finally {
                                    reader.close()
                                    bufferedReader.close()
                                }
                                // Exits with confirmed as set, skipping the code that would clear
                                // it.
                                return@confirm
                            }
                        } catch (e: Exception) {
                            return@failed
                        }
                        // Reached when the third file is unreadable: two noise values are read and
                        // not used, and stateB takes stateCounter + 31 modulo 128.
                        NoiseSource.value()
                        NoiseSource.value()
                        val step = ((stateCounter or 0x1f) shl 1) - (stateCounter xor 0x1f)
                        stateB = step % 128
                    }
                    // Shared end for an unreadable third file and for any exception in the
                    // confirmation.
                    confirmed = false
                }
                if (confirmed) {
                    // stateCounter takes stateB + 7 modulo 128 before the line is returned.
                    val step = stateB + 7
                    stateCounter = step % 128
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    // Only a confirmed result that still holds a line differing from its expected
                    // text is returned with the line; otherwise the fallback below runs.
                    if (line != null) {
                        val withLine = arrayOfNulls<Any>(4)
                        val original = IntArray(1)
                        withLine[0] = original
                        val code = IntArray(1)
                        withLine[2] = code
                        withLine[3] = IntArray(1)
                        original[0] = input
                        // The code becomes input xor 20, so input 1 gives 21, which tells the
                        // caller that slot 1 holds a line.
                        code[0] = input xor 0x14
                        withLine[1] = line
                        // The hash here starts from Random().nextInt() and adds salt, so repeated
                        // calls with the same arguments give different hash values.
                        val random = Random().nextInt()
                        val p = 1064312265 + ((random.inv() or 0xe347ef39.toInt()).inv() or 0x5535aca7) * -235 +
                            ((0xe347ef39.toInt() or random).inv() or 0x5535aca7) * -470 +
                            ((random or 0xf777efbf.toInt()).inv() or 0x4105ac21) * 235
                        // ((p or 16) shl 1) - (p xor 16) is p + 16, and salt is added to it before
                        // the shift-xor steps.
                        val salted = ((p or 0x10) shl 1) - (p xor 0x10) + salt
                        val upper = salted shl 13
                        val once = (salted.inv() and upper) or (upper.inv() and salted)
                        val twice = once xor (once ushr 17)
                        val tail = twice shl 5
                        (withLine[3] as IntArray)[0] = (twice.inv() and tail) or (tail.inv() and twice)
                        return withLine
                    }
                }
            }
            // Result when no check changed the code and no line was confirmed: the code slot
            // equals the input and slot 1 is null.
            val fallback = arrayOfNulls<Any>(4)
            val original = IntArray(1)
            fallback[0] = original
            val code = IntArray(1)
            fallback[2] = code
            val hashSlot = IntArray(1)
            fallback[3] = hashSlot
            original[0] = input
            code[0] = input
            fallback[1] = null
            val notInput = input.inv()
            val p = (0x24786668 or notInput).inv()
            // Subtracting K.inv() and then 1 equals adding K, because K.inv() is -K - 1; so salted
            // is salt plus an int derived from input and fixed masks.
            val salted = salt - (-1664907383 + ((0x4d755705 or notInput).inv() or 0x20082068) * -1188 +
                (((input or 0xb28aa8fa.toInt()).inv() or 0x20082068) or p) * 594 +
                (((0xb28aa8fa.toInt() or notInput).inv() or 0x49051105) or p) * 594).inv() - 1
            // salted xor (salted shl 13), then xor with ushr 17, then xor with shl 5, as in the
            // other results.
            val once = salted xor (salted shl 13)
            val lower = once ushr 17
            val twice = (once.inv() and lower) or (lower.inv() and once)
            val tail = twice shl 5
            hashSlot[0] = (twice or tail) and (twice and tail).inv()
            return fallback
        }

        // Decodes one obfuscated string from the key tables into out[0].
        private fun decode(offset: Int, mask: Byte, seed: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // CipherState carries the running index, the current and previous characters and the
            // count between this method and the reflected helper.
            val state = CipherState()
            val builder = StringBuilder()
            val seedKey = seedValue
            // The string length comes from a reflected static method taking (lengthKey,
            // seedValue), cached under a fixed id and resolved with a name from decodeName on a
            // cache miss.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedKey
                args[0] = lengthKey
                var method = ReflectionCache.find(572769811)
                if (method == null) {
                    val nameLength = TextUtils.indexOf("", "") + 52
                    val id = (58885 - (android.os.Process.myPid() shr 22)).toChar()
                    val position = 6885 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val first: Byte = 0
                    val second: Byte = first
                    // decodeName is called with first 0, so it returns a one-character name and
                    // does not read keyA.
                    method = ReflectionCache.resolve(nameLength, id, position, 1888911984, false,
                        decodeName(first, second, (second - 1).toByte().toShort()),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the helper's own exception reaches the caller,
                // which in verify may be caught by its checks.
                throw e.cause ?: e
            }
            val useKeyData: Int
            // A length of -1 selects the table lookup below; counter takes readCursor + 23 modulo
            // 128, and the table path runs only when that step is odd. Starting from readCursor 0
            // the step is 23, which is odd.
            if (length == -1) {
                val step = readCursor + 23
                counter = step % 128
                useKeyData = if (step % 2 != 0) 1 else 0
            } else {
                useKeyData = 0
            }
            // Table path: each keyData byte is passed as an Int to a reflected byte helper to fill
            // a copy of the same size, and then a position and a byte-sized length are read.
            if (useKeyData != 0) {
                var source = keyData
                if (source != null) {
                    val size = source.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = counter + 23
                        readCursor = step % 128
                        // The parity of counter + 23 chooses between two ways of resolving the
                        // same cached byte helper; both store the helper's byte at the current
                        // index.
                        if (step % 2 != 0) {
                            val value = source[index]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.find(-1729585796)
                                if (method == null) {
                                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                                    method = ReflectionCache.resolve(
                                        58 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                        1539 - TextUtils.indexOf("", "", 0), -899819233, false, "",
                                        arrayOf(Int::class.javaPrimitiveType))
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                            index = index shl 1
                        } else {
                            val value = source[index]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.find(-1729585796)
                                if (method == null) {
                                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = ReflectionCache.resolve(
                                        (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 57,
                                        TextUtils.getOffsetBefore("", 0).toChar(),
                                        Gravity.getAbsoluteGravity(0, 0) + 1539, -899819233, false, "",
                                        arrayOf(Int::class.javaPrimitiveType))
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                            index++
                        }
                        // After each element counter takes readCursor + 123 modulo 128.
                        val next = readCursor + 123
                        counter = next % 128
                    }
                    source = decoded
                }
                // The position comes from the reflected two-int helper called with (offset,
                // baseKey), the same cache id as the length helper; counter first takes readCursor
                // + 43 modulo 128.
                if (source != null) {
                    val step = readCursor + 43
                    counter = step % 128
                    val table = keyData
                    val key = baseKey
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = offset
                        var method = ReflectionCache.find(572769811)
                        if (method == null) {
                            val nameLength = 52 - Color.green(0)
                            val id = (View.combineMeasuredStates(0, 0) + 58885).toChar()
                            val namePosition = (ViewConfiguration.getLongPressTimeout() shr 16) + 6886
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.resolve(nameLength, id, namePosition, 1888911984, false,
                                decodeName(first, second, (second - 1).toByte().toShort()),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Reads the keyData field itself, not the copy built above; the entry and
                    // seedValue are each xored with the constant, and toInt keeps only its low 32
                    // bits. Their sum is cut to a byte, so this length lies in -128..127.
                    length = ((table!![position].toLong() xor 0x94ffc03583d6221dUL.toLong()).toInt().toByte() +
                        (seedValue.toLong() xor 0x94ffc03583d6221dUL.toLong()).toInt()).toByte().toInt()
                } else {
                    // Without keyData the length comes from keyTable at offset shifted by baseKey
                    // xor the constant, plus seedValue xor the constant, cut to a Short.
                    length = ((keyTable!![offset + (baseKey.toLong() xor 0x94ffc03583d6221dUL.toLong()).toInt()].toLong() xor
                        0x94ffc03583d6221dUL.toLong()).toInt().toShort() +
                        (seedValue.toLong() xor 0x94ffc03583d6221dUL.toLong()).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less leaves the builder empty, so out[0] receives an empty string.
            if (length > 0) {
                // The first index is offset + length - 2 plus baseKey xor the constant; the table
                // path adds one more, and readCursor takes counter + 57 modulo 128.
                val start = offset + length - 2 + (baseKey.toLong() xor 0x94ffc03583d6221dUL.toLong()).toInt()
                val extra: Int
                if (useKeyData != 0) {
                    val step = counter + 57
                    readCursor = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val indexKey = currentIndex
                // The four-argument helper receives the state, the seed, currentIndex and the
                // builder; it is expected to set state.current and return the builder, to which
                // that first character is appended.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = indexKey
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.find(74627481)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val nameLength = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 51
                        val id = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val position = 4726 - KeyEvent.normalizeMetaState(0)
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = ReflectionCache.resolve(nameLength, id, position, 1455947258, false,
                            decodeName(first, second, (-second).toByte().toShort()),
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is built from the previous one, so previous must hold the
                // first character before the loop starts.
                state.previous = state.current
                // This copy of keyData is xored with the constant, starting at position 1 when
                // counter + 19 is odd and at 0 otherwise; the loop below reads the keyData field
                // directly.
                var source = keyData
                if (source != null) {
                    val step = counter + 19
                    readCursor = step % 128
                    val size: Int
                    val decoded: ByteArray
                    var position: Int
                    if (step % 2 != 0) {
                        size = source.size
                        decoded = ByteArray(size)
                        position = 1
                    } else {
                        size = source.size
                        decoded = ByteArray(size)
                        position = 0
                    }
                    while (position < size) {
                        decoded[position] = (source[position].toLong() xor 0x94ffc03583d6221dUL.toLong()).toInt().toByte()
                        position++
                    }
                    source = decoded
                }
                val useBytes: Int
                // useBytes picks the byte table for the loop when keyData is present; counter then
                // takes readCursor + 75 modulo 128.
                if (source != null) {
                    val step = readCursor + 75
                    counter = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.count = 1
                // Builds characters 2..length while walking the table backwards from state.index:
                // each one is the previous character's code plus ((entry + shift), cut to the
                // table's width) xor mask. For example, previous code 65 with a value of 3, shift
                // 0 and mask 0 gives 68.
                while (state.count < length) {
                    if (useBytes != 0) {
                        // The byte path keeps the low 8 bits and the short path below the low 16
                        // bits before shift and mask are applied.
                        val value = (keyData!![state.index--].toLong() xor 0x94ffc03583d6221dUL.toLong()).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyTable!![state.index--].toLong() xor 0x94ffc03583d6221dUL.toLong()).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] always receives a String, possibly empty; decode itself never writes null.
            out[0] = builder.toString()
        }

        // Builds a short name from keyA by running differences.
        private fun decodeName(first: Byte, second: Byte, start: Short): String {
            // The first character code is 111 - second; each later one subtracts the next keyA
            // entry after position.
            var value = 111 - second
            val scaled = first * 4
            val table = keyA
            var position = start + 4
            // The name has 1 - 4 * first characters, so first 0 gives one character and the loop
            // returns before touching keyA.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            // When keyA is null the first value is raised by -last, which is 4 * first, 0 when
            // first is 0.
            if (table == null) {
                value += -last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // java.lang.String(bytes, 0) is the high-byte constructor: each char is (0 shl
                    // 8) or (byte and 0xff), so every byte maps to a character in 0..255.
                    return java.lang.String(bytes, 0).toString()
                }
                // table!! throws when keyA is null and more than one character is needed.
                value += -table!![position]
            }
        }

        // Builds a method name from dataB by running sums into out[0].
        private fun decodeMethodName(size: Int, start: Byte, base: Short, out: Array<Any?>) {
            // The name has 4 * size + 4 characters, so size 0 gives four; the first code is 99 - 4
            // * base.
            val length = size * 4 + 4
            var value = 99 - base * 4
            val table = dataB
            // Reading starts after position 3 - 3 * start, and each later code adds the next dataB
            // entry plus 6.
            var position = 3 - start * 3
            val bytes = ByteArray(length)
            var index: Int
            // With dataB null the first value is raised by position + 6; table!! then throws if a
            // second character is needed.
            if (table == null) {
                index = 0
                value = value + position + 6
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Uses the same high-byte constructor as decodeName, so each byte becomes a
                    // character in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val step = table!![position]
                index = next
                value = value + step + 6
            }
        }

        /**
         * Called from the companion init after the counters are set; sets dataB and keyOffsetA
         * together.
         */
        private fun initDataB() {
            dataB = byteArrayOf()
            keyOffsetA = 56
        }

        /**
         * First step of the companion init; sets keyA and keyOffsetB together.
         */
        private fun initKeyA() {
            keyA = byteArrayOf()
            keyOffsetB = 137
        }
    }
}
