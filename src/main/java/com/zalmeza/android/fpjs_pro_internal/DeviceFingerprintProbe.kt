/*
 * Turns a location-gathering result into a JSON attribute and, in the nested StringDecoder, runs
 * an ordered chain of environment checks that each report a coded result. fromResult reads a
 * location and a permission list out of DeviceSignals through dispatch calls and picks one of the
 * statuses Complete, Partial, Empty, Failed or Unavailable. On each branch it steps the shared
 * flowCounter and flowMarker modulo 128, and it throws NullPointerException when their parity does
 * not match. StringDecoder.runChecks resolves reflected members through ReflectionCache, calls
 * them through invokeCached, and mixes their Long results with the expected code to decide each
 * stage. Hidden strings come from decrypted, decryptedSegment and keyString, which read the
 * companion byte tables.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * An attribute keyed by ProcessState.Default.key() whose value is a nullable map with string keys.
 * The constructor is private, and in this file only fromResult builds instances. Every status
 * except Complete and Partial is paired with null data.
 */
class DeviceFingerprintProbe private constructor(
    data: Map<String, Any?>?,
    status: JsonAttribute.Status
) : JsonAttribute<Map<String, Any?>?>(
        ProcessState.Default.key(),
        data,
        status,
    ) {
    /**
     * Static state shared by every call of fromResult and by the init blocks below. The vars are
     * plain fields with no locking, so their values carry over from one call to the next.
     */
    companion object {
        /**
         * Its initializer runs before the second init block, because Kotlin runs companion
         * property initializers and init blocks in textual order. That block therefore reads 1
         * here.
         */
        private var initCounter: Int = 1
        /**
         * Written once, by the second init block, to 78.
         */
        private var initMarker: Int = 0

        // Tables and key read by the string decoding helpers
        private var nameBytes: ByteArray? = null
        private var nameBytesKey: Int = 0
        private var altNameBytes: ByteArray? = null
        private var altNameBytesKey: Int = 0
        /**
         * Both set by the first init block, to 0 and 1.
         */
        private var decodeCounter: Int = 0
        private var decodeMarker: Int = 0

        // Control-flow state that is stepped on every branch
        private var flowCounter: Int = 0
        /**
         * Reset by the first init block to 1, with flowCounter reset to 0. After that, fromResult
         * alternately writes each of the two from the other plus a constant, reduced modulo 128
         * each time.
         */
        private var flowMarker: Int = 0
        private var decodeKey: Long = 0L
        /**
         * Assigned in the first init block, which runs when the companion is first touched, so a
         * read after class initialization finds it set.
         */
        private lateinit var encodedChars: CharArray

        /**
         * Runs first. It loads the alternate table, resets the decode counters, loads the main
         * table, and then sets the flow counters, the Long key and the char table, in that order.
         */
        init {
            loadAltNameBytes()
            decodeCounter = 0
            decodeMarker = 1
            loadNameBytes()
            flowCounter = 0
            flowMarker = 1
            decodeKey = -5350282336266506411L
            encodedChars = charArrayOf('\ub63d', '\ub67b', '\ub650', '\ub658', '\ub658', '\ub67a', '\ub67b', '\ub650',
                    '\ub658', '\ub658', '\ub67a', '\ub67b', '\ub65b', '\ub65c', '\ub67f', '\ub678', '\ub656', '\ub65a',
                    '\ub6a1', '\ub641', '\ub675', '\ub655', '\ub65b', '\ub659', '\ub6a2', '\ub65e', '\ub654', '\ub67b',
                    '\ub640', '\ub65c', '\ub65e', '\ub65b', '\ub653', '\ub650', '\ub658', '\ub658', '\ub605', '\ub675',
                    '\ub645', '\ub64b', '\ub644', '\ub644', '\ub64e', '\ub640', '\ub67a', '\ub640', '\ub645', '\ub644',
                    '\ub646', '\ub644', '\ub612', '\ub646', '\ub644', '\ub64e', '\ub653', '\ub64c', '\ub664', '\ub664',
                    '\ub648', '\ub64c', '\ub651', '\ub668', '\ub66a', '\ub64a', '\ub640', '\ub645', '\ub610', '\ub640',
                    '\ub641', '\ub649', '\ub64f', '\ub67c', '\ub663', '\ub668', '\ub648', '\ub645', '\ub644', '\ub66f',
                    '\ub665', '\ub649', '\ub649', '\ub647', '\ub665', '\ub6ac', '\ub6a5', '\ub651', '\ub64e', '\ub615',
                    '\ub649', '\ub64e', '\ub64e', '\ub635', '\ub672', '\ub651', '\ub64e', '\ub646', '\ub64b', '\ub652',
                    '\ub653', '\ub66a', '\ub662', '\ub662', '\ub660', '\ub64e', '\ub648', '\ub641', '\ub649', '\ub648',
                    '\ub663', '\ub665', '\ub653', '\ub668', '\ub660', '\ub646', '\ub64a', '\ub648', '\ub647', '\ub671',
                    '\ub61a', '\ub64a', '\ub640', '\ub645', '\ub644', '\ub646', '\ub644', '\ub66d', '\ub66c', '\ub64b',
                    '\ub64c', '\ub66f', '\ub668', '\ub649', '\ub64d', '\ub649', '\ub64b', '\ub64a', '\ub66b', '\ub616',
                    '\ub644', '\ub66b', '\ub66d', '\ub64a', '\ub640', '\ub645', '\ub644', '\ub646', '\ub644', '\ub66d',
                    '\ub66c', '\ub64b', '\ub64c', '\ub66f', '\ub665', '\ub645', '\ub64b', '\ub649', '\ub652', '\ub660',
                    '\ub652', '\ub6c5', '\ub6d2', '\ub6c9', '\ub6c0', '\ub6c2', '\ub6c0', '\ub6c0', '\ub6ca', '\ub6fd',
                    '\ub6c0', '\ub6d0', '\ub6cd', '\ub6ca', '\ub6c7', '\ub6fe', '\ub652', '\ub6cb', '\ub6ce', '\ub6cf',
                    '\ub6c9', '\ub6f3', '\ub6f2', '\ub6c4', '\ub6cb', '\ub6cb', '\ub6cc', '\ub6c9', '\ub6c6', '\ub6c8',
                    '\ub6fa', '\ub6f0', '\ub6f7', '\ub691', '\ub6f4', '\ub6ee', '\ub6f1', '\ub6f1', '\ub686', '\ub6f7',
                    '\ub6ea', '\ub6f3', '\ub6f8', '\ub690', '\ub6ea', '\ub6ed', '\ub6ee', '\ub6eb')
        }

        /**
         * Runs after the block above and after initCounter's initializer.
         */
        init {
            val start = initCounter
            // (a or b) shl 1 minus (a xor b) equals a + b. With initCounter 1 and 0x4d (77) this
            // gives 78, and 78 % 128 stays 78.
            val step = ((start or 0x4d) shl 1) - (start xor 0x4d)
            initMarker = step % 128
        }

        // The two name tables are hidden and stay empty, as StringDecoder's key and mask tables do.
        @JvmStatic
        private fun loadAltNameBytes() {
            altNameBytes = byteArrayOf()
        }

        @JvmStatic
        private fun loadNameBytes() {
            nameBytes = byteArrayOf()
        }

        /**
         * Maps a Result2 of DeviceSignals to an attribute. The suppression covers the casts of the
         * dispatched list to List<LocationPermission> and of the snapshot result to a map, and
         * neither cast checks element types. A failed result becomes Unavailable. A successful one
         * is sorted by whether signals.enabled is set, whether samples were found and whether a
         * location came back.
         */
        @Suppress("UNCHECKED_CAST")
        fun fromResult(d: Result2<DeviceSignals, Throwable>): DeviceFingerprintProbe {
            return when (d) {
                is OkResult -> {
                    // (a and b) + (a or b) equals a + b, so this is flowCounter + 0x77. From the
                    // state left by init, 0 + 119 gives flowMarker 119.
                    var step = (flowCounter and 0x77) + (flowCounter or 0x77)
                    flowMarker = step % 128
                    val signals = d.value
                    // Each dispatch call receives fresh values from FreeMemoryNoise.next alongside a
                    // pair of constants that differ in sign; the returned value is cast to the
                    // expected type, so a mismatched result throws ClassCastException.
                    val first = FreeMemoryNoise.next()
                    val second = FreeMemoryNoise.next()
                    // The two constants passed here add up to 2, and those in the list call below
                    // add up to 1. The noise values fill the other numeric slots on every call.
                    val location = DeviceSignals.dispatch(arrayOf<Any?>(signals),
                            FreeMemoryNoise.next(), first, -1342293912, second,
                            FreeMemoryNoise.next(), 1342293914) as Location?
                    val complete = signals.enabled
                    val third = FreeMemoryNoise.next()
                    val fourth = FreeMemoryNoise.next()
                    // The result is cast to List<*> with no null check, so a null result throws
                    // here rather than reaching the status logic.
                    val list = DeviceSignals.dispatch(arrayOf<Any?>(signals),
                            FreeMemoryNoise.next(), third, -1787409004, fourth,
                            FreeMemoryNoise.next(), 1787409005) as List<*>
                    val timeout = signals.timeoutMillis
                    val requestTime = signals.requestTime
                    val empty = signals.permissions.isEmpty()
                    // hasSamples starts false and becomes true only when permissions is non-empty
                    // and flowMarker + 47 is even. An empty permission list always leaves it
                    // false.
                    var hasSamples = false
                    if (!empty) {
                        // From the state after init, 119 + 47 = 166 is even, so hasSamples turns
                        // true and flowCounter becomes 166 % 128 = 38.
                        step = flowMarker + 47
                        flowCounter = step % 128
                        if (step % 2 == 0) {
                            hasSamples = true
                        }
                    } else {
                        // The same a + b identity, giving flowCounter + 0x2d (45).
                        step = (flowCounter xor 0x2d) + ((flowCounter and 0x2d) shl 1)
                        flowMarker = step % 128
                    }
                    // Only the full case runs RuntimeCheck.perform, and it calls it twice before
                    // building the snapshot.
                    if (complete && hasSamples) {
                        RuntimeCheck.perform()
                        RuntimeCheck.perform()
                        if (location != null) {
                            // The location, list, timeout and request time are combined into one
                            // snapshot, and the resulting map becomes the attribute's data.
                            val args = arrayOf<Any?>(LocationSnapshot.fromLocation(location, list as List<LocationPermission>, timeout, requestTime))
                            val firstTick = CpuClock.nextInteger()
                            val secondTick = CpuClock.nextInteger()
                            // The two fixed constants cancel each other out, and the four CpuClock
                            // values fill the other numeric slots. The argument array holds the
                            // snapshot built above.
                            val map = LocationSnapshot.dispatch(CpuClock.nextInteger(), 1202698205,
                                    CpuClock.nextInteger(), -1202698205, secondTick, firstTick, args) as Map<String, Any?>?
                            val probe = DeviceFingerprintProbe(map, JsonAttribute.Status.Complete)
                            // Continuing the trace, 119 + 39 = 158 is even, so flowCounter becomes
                            // 30 and the Complete probe is returned. An odd sum throws instead of
                            // returning it.
                            step = flowMarker + 39
                            flowCounter = step % 128
                            if (step % 2 != 0) {
                                throw NullPointerException()
                            }
                            return probe
                        }
                    }
                    // With complete data and samples but no location, only the list, timeout and
                    // request time are kept, giving Status.Partial.
                    if (complete) {
                        // This is flowCounter + 0x5b (91) by the same identity. With a missing
                        // location after the trace above, flowCounter is still 38, so 129 is odd,
                        // nothing is thrown, and flowMarker becomes 1.
                        step = (flowCounter xor 0x5b) + ((flowCounter and 0x5b) shl 1)
                        flowMarker = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        // Reached only with complete set, so Partial means enabled signals with
                        // samples but a null location.
                        if (hasSamples && location == null) {
                            val map: Map<String, Any?> = TimedMeasurement.create(list as List<LocationPermission>, timeout, requestTime).toMap()
                            return DeviceFingerprintProbe(map, JsonAttribute.Status.Partial)
                        }
                    }
                    // Runs only when signals.enabled is false, and an odd flowMarker + 93 throws.
                    // From flowMarker 119, 212 is even, so flowCounter becomes 84 and an Empty
                    // probe follows if samples were found.
                    if (!complete) {
                        step = flowMarker + 93
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        if (hasSamples) {
                            // Empty carries no data. flowMarker then moves to flowCounter + 15,
                            // for example 84 + 15 = 99, before the return.
                            val probe = DeviceFingerprintProbe(null, JsonAttribute.Status.Empty)
                            step = flowCounter + 15
                            flowMarker = step % 128
                            return probe
                        }
                    }
                    // Reached with complete set only when hasSamples is false, since both other
                    // complete cases have already returned or thrown. An even flowCounter + 125
                    // throws.
                    if (complete) {
                        step = flowCounter + 125
                        flowMarker = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        if (!hasSamples) {
                            val probe = DeviceFingerprintProbe(null, JsonAttribute.Status.Failed)
                            // This is flowCounter + 0x1b (27) by the same identity.
                            step = (flowCounter xor 0x1b) + ((flowCounter and 0x1b) shl 1)
                            flowMarker = step % 128
                            return probe
                        }
                    }
                    // Reached only when signals.enabled is false and no samples were found,
                    // because every complete path above returns or throws.
                    DeviceFingerprintProbe(null, JsonAttribute.Status.Unavailable)
                }
                is ErrResult -> {
                    // The throwable does not affect the outcome: any error maps to Unavailable
                    // with no data.
                    val error: Throwable = d.error
                    DeviceFingerprintProbe(null, JsonAttribute.Status.Unavailable)
                }
            }
        }
    }

  /**
   * Holds the check chain run by runChecks plus the table-driven string helpers it relies on. All
   * working members are in the companion. Both constructors only create an empty instance, and the
   * second delegates to the private one, ignoring its marker argument.
   */
  class StringDecoder private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
      // Read by decodeKeyString and also indexed directly inside runChecks at positions 4, 6 and
      // 19 to derive key arguments. initKeyBytes assigns it, and a read while it is still null
      // throws NullPointerException at those !! sites.
      private var keyBytes: ByteArray? = null
      private var keySize = 0
      // Read only by sampleString, which adds its entries up in sequence. It is assigned by
      // initMaskBytes.
      private var maskBytes: ByteArray? = null
      private var maskSize = 0

      // Runs the checks in order. Every stage yields a five-slot result
      // [code, expected, detail, null, hash]; the first one whose code differs
      // from [expected] is returned.
      @JvmStatic
      fun runChecks(context: Context?, expected: Int, flags: Int, seed: Int): Array<Any?> {
        // The index arguments of the string helpers are built from platform calls on empty or zero
        // inputs, and in places from expected, rather than written as literals.
        val infoClassName = decrypted("", 1 - TextUtils.indexOf("", "", 0))
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The thread CPU clock picks the index: 1 when it is positive, 0 when it is exactly -1,
        // and -1 below that.
        val infoFieldName = decrypted("", if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        // Names the class whose methods are invoked on the two output-reader objects, and for the
        // pause while the shell process is polled below.
        val threadClassName = decryptedSegment(true, "", intArrayOf())
        // notExpected, and further down wide and notWide, are the complements fed into the
        // bit-mixing expressions.
        val notExpected = expected.inv()

        // Without a context there is no package data, so only four hashed stages run, returning
        // expected xor 0x32, 0x3c, 0x50 or 0x5a on a miss. With a context, the package scan, the
        // shell check and the list scan come first, followed by stages that use the same four
        // failure codes.
        if (context == null) {
          val wide = expected.toLong()
          val notWide = wide.inv()

          val first = run {
            // invokeCached tries the member cached under 1364103917, and only on a miss resolves
            // it from ReflectionCache with a String parameter. The static method is called with
            // one decoded string and must return a Long, or the cast throws.
            val h = invokeCached(1364103917, arrayOf<Any?>(decrypted("", -TextUtils.lastIndexOf("", '0')))) {
              ReflectionCache.resolve(
                52 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (signOf(AudioTrack.getMaxVolume()) + 59724).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 6317,
                66836110, false, keyString(16, 0, 1), arrayOf<Class<*>>(String::class.java)
              )
            } as Long
            // Each stage combines the returned Long h with a stage constant k and with expected
            // through sums of bitwise terms. The result is only ever inspected through the hi and
            // lo masks below.
            val k = -1143181576L
            val p = (k.inv() or h).inv()
            val q = (notWide or k).inv()
            val mix = 595 * k + -1187 * h + -1188 * (p or (notWide or h).inv()) +
              (p or (h.inv() or wide).inv() or q) * 594 +
              594 * ((h.inv() or notWide).inv() or (h.inv() or k).inv() or q) + 1299131942
            // hi keeps the bits of the upper 32 bits of mix that survive a mask derived from
            // expected, and lo does the same for the lower 32 bits.
            val hi = (mix shr 32).toInt() and (-640895606 +
              ((notExpected or 0xeb8245e6.toInt()).inv() or 0x1455b019) * -160 +
              (0xeb8245e6.toInt() or (0x95d7f03b.toInt() or notExpected).inv()) * 160)
            val mask = (0xa9ffa64f.toInt() or expected).inv()
            val lo = mix.toInt() and (((0x5f0959b0 or notExpected).inv() or 0x560406 or mask) * -252 - 16670659 +
              (mask or (0x5f5f5db6 or notExpected).inv()) * 252)
            // A non-zero hi or lo is a failure; the stage passes only when both masked halves are
            // zero.
            if ((hi or lo) != 0) {
              // The failure hash folds the inverted free-memory figure into seed, so the hash
              // differs between runs even for the same outcome.
              val free = Runtime.getRuntime().freeMemory().toInt().inv()
              val r = (0x1c7bf63c or free).inv()
              val offset = 710103527 + (r or 0xf0669e83.toInt()) * 764 +
                ((free or 0xf0669e83.toInt()).inv() or 0xc19603c) * -1528 + (0xec1d68bf.toInt() or r) * 764 + 16
              // 0x32 is non-zero, so expected xor 0x32 always differs from expected, and the
              // comparison after this block returns this result.
              buildResult(expected xor 0x32, expected, null, xorshift(seed + offset))
            } else {
              // On success the code equals expected, and the hash is seed plus an offset taken
              // from the process CPU time, passed through xorshift.
              val cpu = android.os.Process.getElapsedCpuTime().toInt()
              val base = -1741621401 + ((0xf39524cc.toInt() or cpu).inv() or 0x629900) * 336 +
                ((cpu or 0x77b98c).inv() or 0xf3800440.toInt()) * -168 +
                ((cpu.inv() or 0x77b98c).inv() or 0xf39524cc.toInt()) * 168
              val notBase = base.inv()
              val offset = base * 53 + (notExpected or base).inv() * 52 +
                ((notBase or notExpected).inv() or base or expected) * -52
              buildResult(expected, expected, null, xorshift(seed + offset))
            }
          }
          // Stages short-circuit: the first failure is returned and the later stages are skipped.
          if (codeOf(first) != expected) {
            return first
          }

          val second = run {
            // Uses the same cached key as the first stage but a different decoded argument and a
            // different constant k, so the same static method is checked against a second input.
            val h = invokeCached(1364103917, arrayOf<Any?>(decrypted("", AndroidCharacter.getMirror('0').code - 47))) {
              ReflectionCache.resolve(
                52 - Drawable.resolveOpacity(0, 0),
                ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 59725).toChar(),
                6316 - MotionEvent.axisFromString(""),
                66836110, false, keyString(16, 0, 1), arrayOf<Class<*>>(String::class.java)
              )
            } as Long
            val k = -1562207610L
            val notK = k.inv()
            val notH = h.inv()
            val both = (k or h).inv()
            val mix = -721 * k + -721 * h + 1444 * (notWide or (notK or notH).inv() or both) +
              -1444 * (both or (k or wide).inv() or (h or wide).inv()) +
              722 * ((notK or h).inv() or (notH or k).inv()) + 1718157976
            // The masks in this stage come from the process id and uid rather than from expected.
            val pid = android.os.Process.myPid()
            val notPid = pid.inv()
            val hi = (mix shr 32).toInt() and (1040787746 +
              ((0x689031fe or notPid).inv() or 0xed1a23ac.toInt()) * -328 +
              (0xed1a23ac.toInt() or pid) * 164 +
              ((pid or 0x976fce01.toInt()).inv() or 0x681021ac or (notPid or 0xed9a33fe.toInt()).inv()) * 164)
            val uid = android.os.Process.myUid()
            val lo = mix.toInt() and (((0xb2b75435.toInt() or uid).inv() or 0x400140) * -566 + 936930773 +
              (uid or 0xb2f75575.toInt()).inv() * 566)
            if ((hi or lo) != 0) {
              // The failure hash mixes a fresh Random value and NoiseSource.next with seed, so it
              // cannot be reproduced.
              val random = Random().nextInt()
              val base = (0xfdb7bfda.toInt() or random).inv() * 521 - 125979512 +
                ((random.inv() or 0xfdb7bfda.toInt()).inv() or 0x891201a) * 521 + 16
              val noise = NoiseSource.next()
              val notSeed = seed.inv()
              val value = base * -575 + seed * -575 +
                ((base.inv() or notSeed).inv() or (notSeed or noise).inv()) * 576 +
                ((base.inv() or seed).inv() or (noise.inv() or notSeed or base).inv()) * 576 +
                (base.inv() or notSeed).inv() * 576
              // Fails with expected xor 0x3c.
              buildResult(expected xor 0x3c, expected, null, xorshift(value))
            } else {
              // The success hash uses the inverted uptime.
              val up = SystemClock.uptimeMillis().toInt().inv()
              val offset = -905467017 + ((up or 0x2dfff5d5).inv() or (0xdee69fea.toInt() or up).inv()) * -184 +
                (0xce49540 or (0xd2020aaa.toInt() or up).inv() or (0x211b6095 or up).inv()) * 184 - 24140984
              buildResult(expected, expected, null, xorshift(seed + offset))
            }
          }
          if (codeOf(second) != expected) {
            return second
          }

          val third = run {
            // The third stage calls the member cached under 1152753004. On a miss, the resolution
            // takes a key string built from the negated table entry at index 4.
            val h = invokeCached(1152753004, arrayOf<Any?>(decryptedSegment(false, "", intArrayOf()))) {
              ReflectionCache.resolve(
                51 - TextUtils.lastIndexOf("", '0'),
                (59726 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
                6316 - TextUtils.indexOf("", '0', 0),
                369154319, false, keyString((-keyBytes!![4]).toByte().toInt(), 0, 1),
                arrayOf<Class<*>>(String::class.java)
              )
            } as Long
            val k = -814127449L
            val notK = k.inv()
            val p = (notK or h.inv()).inv() or (notK or wide).inv()
            val mix = -495 * k + -495 * h + 992 * p + -496 * (p or (notWide or k or h).inv()) +
              496 * (h or wide) + -160374436
            // hi is masked by a value derived from expected, and lo by one derived from the
            // current uptime.
            val hi = (mix shr 32).toInt() and ((0x7bfeffdd or expected).inv() * 521 + 1724407344 +
              ((0x7bfeffdd or notExpected).inv() or 0x20141208) * 521)
            val up = SystemClock.uptimeMillis().toInt()
            val lo = mix.toInt() and ((0xfefbfefa.toInt() or up).inv() * 521 + 1894335128 +
              ((up.inv() or 0xfefbfefa.toInt()).inv() or 0x919410) * 521)
            if ((hi or lo) != 0) {
              val base = 476764324 + (0x1f9cc4d3 or notExpected).inv() * 979 + (expected or 0x2c7f5993) * -979 +
                ((0x1f9cc4d3 or expected).inv() or (0x2c7f5993 or notExpected).inv()) * 979 + 16
              val value = base * -55 + seed * -55 + ((base or expected).inv() or seed) * 56 +
                (base or seed).inv() * -56 + ((notExpected or seed).inv() or base) * 56
              // (expected and not 0x50) or (not expected and 0x50) equals expected xor 0x50; for
              // expected 0 that is 0x50.
              buildResult((expected and 0x50.inv()) or (notExpected and 0x50), expected, null, xorshift(value))
            } else {
              // The success offset draws from Random().nextInt(1421282123), so the draw lies in
              // [0, 1421282123) before mixing.
              val random = Random().nextInt(1421282123)
              val notRandom = random.inv()
              val offset = -699019755 + ((0xf93d9f65.toInt() or random).inv() or 0xf9dfcbda.toInt()) * -318 +
                ((0xf9dfcbda.toInt() or random).inv() or (0x6e274bf or notRandom).inv()) * 318 +
                ((random or 0x6e274bf).inv() or (0xffdfebda.toInt() or notRandom).inv()) * 318
              buildResult(expected, expected, null, xorshift(seed + offset))
            }
          }
          if (codeOf(third) != expected) {
            return third
          }

          // The last null-context stage returns directly instead of going through a run block, and
          // it uses the same cached member as the third stage.
          val h = invokeCached(1152753004, arrayOf<Any?>(decrypted("", -View.MeasureSpec.getMode(0) + 1))) {
            ReflectionCache.resolve(
              52 - Color.alpha(0),
              (59725 - TextUtils.getOffsetBefore("", 0)).toChar(),
              6318 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()),
              369154319, false, keyString((-keyBytes!![4]).toByte().toInt(), 0, 1),
              arrayOf<Class<*>>(String::class.java)
            )
          } as Long
          val k = 328013376L
          val notH = h.inv()
          val mix = -1302515261 + (46 * k + 46 * h + -90 * (k or (notH or notWide).inv()) +
            -45 * ((notH or wide).inv() or (h or k).inv()) +
            45 * ((notWide or k).inv() or (notH or (k.inv() or wide).inv())))
          val hi = (mix shr 32).toInt() and (((0xa2a96bee.toInt() or notExpected).inv() or
            (0xf853c199.toInt() or expected).inv()) * 959 - 266868255 +
            ((0xa2a96bee.toInt() or expected).inv() or (0xf853c199.toInt() or notExpected).inv()) * 959)
          val mask = (0x5dc7b3cf or notExpected).inv()
          val lo = mix.toInt() and ((0x11420149 or mask) * -970 + 467147059 + (mask or 0x4c85b286) * 970)
          // Fails with expected xor 0x5a, by the same identity with mask 0x5a.
          if ((hi or lo) != 0) {
            val base = (0xfdfffd50.toInt() or expected).inv() * 521 - 1073709560 +
              ((0xfdfffd50.toInt() or notExpected).inv() or 0x1188010) * 521
            val notBase = base.inv()
            val withBit = base or 0x10
            val value = 0xfd0 + base * 253 +
              ((notBase or notExpected).inv() or (-17 or notBase).inv() or (withBit or expected).inv()) * -252 +
              withBit * -252 + ((expected or withBit).inv() or (notBase or notExpected or 0x10).inv()) * 252
            return buildResult((expected and 0x5a.inv()) or (notExpected and 0x5a), expected, null, xorshift(seed + value))
          }
          val random = Random().nextInt(2041641100)
          val notRandom = random.inv()
          val offset = -1227742209 + (0x88200a6 or notRandom) * -192 +
            ((0xca78ce6 or notRandom).inv() or 0x11082100) * -384 +
            ((random or 0xfbda73bf.toInt()).inv() or ((notRandom or 0x1dafade6).inv() or
              (0xeef7deff.toInt() or random).inv())) * 192
          // All four stages passed, so the code equals expected and the hash depends on a bounded
          // Random draw.
          return buildResult(expected, expected, null, xorshift(seed + offset))
        }

        // Reads the package name by invoking a no-argument method, found by decoded names, on the
        // context. Reflection wraps thrown exceptions, so the catch rethrows the cause when there
        // is one.
        val packageName = try {
          Class.forName(decrypted("", View.MeasureSpec.getSize(0) + 1))
            .getMethod(decryptedSegment(false, "", intArrayOf())).invoke(context) as String?
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Fetches a second object from the context through another reflected getter. The method's
        // name index mixes the result of View.resolveSizeAndState with expected.
        val info = try {
          val infoOwner = Class.forName(decrypted("", java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())))
          val state = -View.resolveSizeAndState(0, 0, 0)
          val notState = state.inv()
          val index = state * -518 - 518 + ((notState or notExpected).inv() or 1) * 519 +
            ((notState or notExpected or 1).inv() or (state or 1 or expected).inv()) * -519 +
            (state or (expected or 1).inv()) * 519
          infoOwner.getMethod(decrypted("", index)).invoke(context)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

        // Re-reads a named String field of info through reflection on every call, so each use
        // below sees the field's current value.
        fun infoValue(): String? = Class.forName(infoClassName).getField(infoFieldName).get(info) as String?

        val packageIndex = infoValue()!!.indexOf(packageName!!)
        // Leaves through the scan label as soon as any of the three scans matches. The labelled
        // return exits only this block, not runChecks.
        val packageResult = run scan@{
          // packageIndex is the first position of the package name in the field value, or -1 when
          // absent, and the !! on either value throws NullPointerException if it is null. Only a
          // match after position 0 enters the scans. A miss, or a match at the very start, goes
          // straight to the passing result.
          if (packageIndex > 0) {
            val value = infoValue()!!
            // Slides a 16-character window over the whole value. For a 40-character value the
            // starts run from 0 through 24, giving 25 windows, and a value shorter than 16 skips
            // the loop.
            val lastStart = value.length - 16
            if (lastStart >= 0) {
              for (start in 0..lastStart) {
                // Each window is hashed by the static method cached under 585894966, called with
                // the window and 931995. Its resolution takes a String and an Int parameter.
                val h = invokeCached(585894966, arrayOf<Any?>(value.substring(start, start + 16), 931995)) {
                  val b = (keyBytes!![19] - 1).toByte()
                  ReflectionCache.resolve(
                    52 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    Color.argb(0, 0, 0, 0).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 5420,
                    1884899413, false, keyString(16, b.toInt(), (b - 2).toByte().toInt()),
                    arrayOf<Class<*>>(String::class.java, Int::class.java)
                  )
                } as Long
                val k = 467650774L
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val notH = h.inv()
                val notK = k.inv()
                val notElapsed = elapsed.toLong().inv()
                val mix = 495 * k + -493 * h + -988 * (k or notH) + (h or notK or notElapsed) * 494 +
                  494 * ((notK or notH).inv() or (notElapsed or h).inv() or (h or k).inv()) + 39502339
                val m = (0x67f643d5 or expected).inv()
                val hi = (mix shr 32).toInt() and (-1377370105 + (0x88001000.toInt() or m) * -814 +
                  (m or ((0x124bee2a or notExpected).inv() or 0x2424200)) * 407 +
                  ((0x9809bc2a.toInt() or expected).inv() or 0x2424200 or (0xedb411d5.toInt() or expected).inv()) * 407)
                val random = Random().nextInt().inv()
                val lo = mix.toInt() and (1143937295 + (0xfaf5bfbf.toInt() or random) * 494 +
                  ((random or 0x9aa5b98f.toInt()).inv() or 0x6af5b6b6) * 494)
                // Unlike the earlier stages, a hit here is an exact match of the masked halves
                // against a fixed value. It makes the stage fail, with the field value as detail.
                if ((hi or lo) == -725904754) {
                  val detail = infoValue()
                  val r = (0x483d26e or notExpected).inv()
                  val base = (0x481102e or r) * -374 - 1654100365 + (r or 0x2c240) * 374 + 16
                  val noise = NoiseSource.next()
                  val notBase = base.inv()
                  val notSeed = seed.inv()
                  val result = base * -751 + seed * -751 +
                    ((notSeed or notBase).inv() or (notBase or noise).inv()) * 1504 +
                    (noise or notBase or seed).inv() * -1504 +
                    ((notBase or seed).inv() or (base or notSeed).inv()) * 752
                  // Fails with expected xor 0x14, by the same identity.
                  return@scan buildResult((expected and 0x14.inv()) or (notExpected and 0x14), expected, detail, xorshift(result))
                }
              }
            }

            val shortValue = infoValue()!!
            // The second scan repeats the window hashing with 6-character windows, compared
            // against a different target value.
            val lastShortStart = shortValue.length - 6
            if (lastShortStart >= 0) {
              for (start in 0..lastShortStart) {
                val h = invokeCached(585894966, arrayOf<Any?>(shortValue.substring(start, start + 6), 931995)) {
                  val b = (keyBytes!![19] - 1).toByte()
                  ReflectionCache.resolve(
                    signOf(AudioTrack.getMinVolume()) + 52,
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    java.lang.Long.signum(SystemClock.elapsedRealtime()) + 5419,
                    1884899413, false, keyString(16, b.toInt(), (b - 2).toByte().toInt()),
                    arrayOf<Class<*>>(String::class.java, Int::class.java)
                  )
                } as Long
                val k = -2005383L
                val free = Runtime.getRuntime().freeMemory().toInt().toLong()
                val notK = k.inv()
                val notFree = free.inv()
                val notH = h.inv()
                val mix = -433 * k + -216 * h + ((notK or notFree).inv() or (notH or free).inv()) * 217 +
                  ((notK or notH).inv() or (notK or free).inv()) * 217 + 217 * ((notH or notFree).inv() or k) + 509158496
                val random = Random().nextInt(889044906)
                val notRandom = random.inv()
                val hi = (mix shr 32).toInt() and (-320190270 +
                  ((0x2ca05998 or random).inv() or (0xd35faf67.toInt() or notRandom).inv()) * -406 +
                  (0xaeeaffdb.toInt() or notRandom).inv() * -406 +
                  ((random or 0x7db550bc).inv() or (0xd35fa667.toInt() or notRandom).inv()) * 406)
                val pid = android.os.Process.myPid()
                val notPid = pid.inv()
                val lo = mix.toInt() and (347444999 +
                  ((0x5218681a or pid).inv() or 0xac661260.toInt() or (0xfdef97f5.toInt() or notPid).inv()) * 886 +
                  ((notPid or 0xade797e5.toInt()).inv() or 0xfc6e1270.toInt()) * -1772 +
                  (notPid or 0xfc6e1270.toInt()).inv() * 886)
                if ((hi or lo) == -2096167706) {
                  val detail = infoValue()
                  val total = Runtime.getRuntime().totalMemory().toInt()
                  val base = ((0xf561fd89.toInt() or total).inv() or 0x89a0036) * -283 - 1893674895 +
                    (total or 0xfdfbfdbf.toInt()).inv() * 283
                  val notBase = base.inv()
                  val result = seed + (0x13f0 + base * -317 + ((-17 or expected).inv() or notBase) * -318 +
                    ((notBase or expected).inv() or (notExpected or 0x10 or base).inv()) * 318 +
                    ((notBase or notExpected or 0x10).inv() or (base or 0x10 or expected).inv()) * 318)
                  // A 6-character hit also fails with expected xor 0x14, so the code alone does
                  // not tell which scan matched.
                  return@scan buildResult(expected xor 0x14, expected, detail, xorshift(result))
                }
              }
            }

            // Takes the part of the field value before the package name and splits it into entries
            // by a decoded pattern.
            val prefix = infoValue()!!.substring(0, packageIndex)
            val entries = Pattern.compile(decrypted("", View.getDefaultSize(0, 0) + 1)).split(prefix)
            // Entries are checked in order, and the first one confirmed by the shell output ends
            // the scan.
            for (entry in entries) {
              val keyCode = -KeyEvent.keyCodeFromString("")
              val notKeyCode = keyCode.inv()
              // separatorIndex mixes a key code read back from the platform with expected, to
              // choose the decoded second pattern.
              val separatorIndex = keyCode * 905 - 903 +
                ((notKeyCode or expected).inv() or (notExpected or 1).inv()) * -1808 +
                ((notKeyCode or -2 or expected).inv() or (notExpected or keyCode or 1).inv()) * 904 +
                ((keyCode.inv() or 1).inv() or (-2 or expected).inv() or (keyCode or notExpected).inv()) * 904
              // Only entries that split into more than one part by the second pattern start the
              // shell command; the others are skipped without spawning a process.
              if (Pattern.compile(decrypted("", separatorIndex)).split(entry).size > 1) {
                // A Class object loaded through ReflectionCache serves as the monitor, so threads
                // running this check start and read their shell processes one at a time.
                val lock = ReflectionCache.loadClass(
                  52 - (ViewConfiguration.getTapTimeout() shr 16),
                  (android.os.Process.myTid() shr 22).toChar(),
                  KeyEvent.keyCodeFromString("") + 5110
                ) as Class<*>
                // Set only from inside the synchronized block, when an output line matches the
                // entry.
                var matched = false
                synchronized(lock) {
                  val commandPrefix = decryptedSegment(false, "", intArrayOf())
                  // Runs a shell command and collects what its output readers gathered; any failure skips this entry.
                  val output: String? = try {
                    // Starts the command with no environment override and no working directory, so
                    // the process inherits both from this process.
                    val process = Runtime.getRuntime().exec(decrypted("", -TextUtils.lastIndexOf("", '0', 0, 0)), null, null)
                    val inputStream = process.inputStream
                    // Both reader objects come from the same constructor, cached under 752959806
                    // and taking an InputStream. One wraps standard output and the other standard
                    // error.
                    val stdoutReader = try {
                      val constructor = ReflectionCache.get(752959806) ?: ReflectionCache.resolve(
                        52 - TextUtils.indexOf("", "", 0),
                        TextUtils.indexOf("", "", 0).toChar(),
                        4954 - View.resolveSizeAndState(0, 0, 0),
                        2119435613, false, null, arrayOf<Class<*>>(InputStream::class.java)
                      )
                      (constructor as Constructor<*>).newInstance(inputStream)
                    } catch (e: Throwable) {
                      throw e.cause ?: e
                    }
                    val errorStream = process.errorStream
                    val stderrReader = try {
                      val constructor = ReflectionCache.get(752959806) ?: ReflectionCache.resolve(
                        52 - (android.os.Process.myTid() shr 22),
                        signOf(AudioTrack.getMinVolume()).toChar(),
                        TextUtils.indexOf("", "", 0) + 4954,
                        2119435613, false, null, arrayOf<Class<*>>(InputStream::class.java)
                      )
                      (constructor as Constructor<*>).newInstance(errorStream)
                    } catch (e: Throwable) {
                      throw e.cause ?: e
                    }
                    // Commands reach the process through its standard input, wrapped so that raw
                    // bytes can be written and flushed.
                    val stream: OutputStream = DataOutputStream(process.outputStream)
                    try {
                      // Each reader gets a no-argument method call on the decoded thread class
                      // before any command is written to the process.
                      Class.forName(threadClassName).getMethod(decrypted("", TextUtils.getTrimmedLength("") + 1))
                        .invoke(stdoutReader)
                    } catch (e: Throwable) {
                      throw e.cause ?: e
                    }
                    try {
                      val threadClass = Class.forName(threadClassName)
                      val blue = Color.blue(0)
                      val noise = NoiseSource.next()
                      val startIndex = blue * 530 + 1588 + ((noise.inv() or blue).inv() or (blue or 1).inv()) * 529 +
                        ((blue or noise).inv() or -2) * 529
                      threadClass.getMethod(decrypted("", startIndex)).invoke(stderrReader)
                    } catch (e: Throwable) {
                      throw e.cause ?: e
                    }
                    // The first write is the decoded prefix plus a command text. The second, after
                    // a flush, is a further decoded line. Both are encoded with a charset whose
                    // name is also decoded.
                    stream.write((commandPrefix + decrypted("", -ExpandableListView.getPackedPositionChild(0L)))
                      .toByteArray(charset(decryptedSegment(false, "", intArrayOf()))))
                    stream.flush()
                    stream.write(decrypted("", 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16))
                      .toByteArray(charset(decryptedSegment(false, "", intArrayOf()))))
                    stream.flush()
                    // The wait and the two reader calls share one try, so a failure in any of them
                    // takes the destroy-and-rethrow path.
                    try {
                      // Waits up to two seconds for the process to exit.
                      val startTime = System.nanoTime()
                      // The budget is fixed at 2000 ms and is measured from startTime with
                      // System.nanoTime, which does not jump with wall-clock changes.
                      var remaining = TimeUnit.MILLISECONDS.toNanos(2000L)
                      while (true) {
                        try {
                          // exitValue throws IllegalThreadStateException while the process is
                          // still running. A normal return means the process has exited, and the
                          // wait ends.
                          process.exitValue()
                          break
                        } catch (e: IllegalThreadStateException) {
                        }
                        if (remaining > 0L) {
                          // The pause is one more than the remaining whole milliseconds, capped at
                          // 3. With 1,500,000 ns left, toMillis gives 1 and the pause is 2 ms.
                          val pause = Math.min(TimeUnit.NANOSECONDS.toMillis(remaining) + 1L, 3L)
                          try {
                            // The pause method is looked up with a Long parameter and invoked
                            // statically, with null as the receiver.
                            Class.forName(threadClassName)
                              .getMethod(decrypted("", java.lang.Long.signum(android.os.Process.getElapsedCpuTime())), Long::class.java)
                              .invoke(null, pause)
                          } catch (e: Throwable) {
                            throw e.cause ?: e
                          }
                        }
                        // The remaining time is recomputed from the start time rather than
                        // decremented, so time spent in exitValue and in the pause also counts.
                        // After 2000 ms the loop stops whether or not the process has exited.
                        remaining = TimeUnit.MILLISECONDS.toNanos(2000L) - (System.nanoTime() - startTime)
                        if (remaining <= 0L) {
                          break
                        }
                      }
                      try {
                        // Closing standard input is best effort; an IOException is ignored.
                        stream.close()
                      } catch (e: IOException) {
                      }
                      try {
                        // A decoded method taking a Long is invoked on each reader, with 100 for
                        // the output reader and 10 for the error reader.
                        Class.forName(threadClassName).getMethod(decryptedSegment(true, "", intArrayOf()), Long::class.java)
                          .invoke(stdoutReader, 100L)
                      } catch (e: Throwable) {
                        throw e.cause ?: e
                      }
                      try {
                        Class.forName(threadClassName).getMethod(decryptedSegment(true, "", intArrayOf()), Long::class.java)
                          .invoke(stderrReader, 10L)
                      } catch (e: Throwable) {
                        throw e.cause ?: e
                      }
                    } catch (e: Throwable) {
                      // Any failure during the wait destroys the process before rethrowing. The
                      // outer catch below handles Exceptions, while Errors pass on to the caller.
                      try {
                        process.destroy()
                      } catch (ignored: Exception) {
                      }
                      throw e
                    }
                    // The process is also destroyed on the normal path, once the readers have been
                    // given their waits.
                    try {
                      process.destroy()
                    } catch (ignored: Exception) {
                    }
                    val builder = StringBuilder()
                    // The collected text is read from a field cached under -37548869 on each
                    // reader, standard output first and then standard error. A null field value
                    // becomes the text "null" through Kotlin's toString on a nullable value.
                    val stdoutField = ReflectionCache.get(-37548869) ?: ReflectionCache.resolve(
                      52 - View.resolveSize(0, 0),
                      signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                      4955 - signOf(ViewConfiguration.getScrollFriction()),
                      -1351202600, false, keyString(0, (-keyBytes!![6]).toByte().toInt(), 0), null
                    )
                    builder.append((stdoutField as Field).get(stdoutReader).toString())
                    val stderrField = ReflectionCache.get(-37548869) ?: ReflectionCache.resolve(
                      (ViewConfiguration.getWindowTouchSlop() shr 8) + 52,
                      (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                      4954 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                      -1351202600, false, keyString(0, (-keyBytes!![6]).toByte().toInt(), 0), null
                    )
                    builder.append((stderrField as Field).get(stderrReader).toString()).toString()
                  } catch (e: Exception) {
                    // The IOException is thrown and caught on the spot, so any Exception in the
                    // command handling ends with output set to null and the entry counted as
                    // unmatched.
                    try {
                      throw IOException(decryptedSegment(true, "", intArrayOf()))
                    } catch (ignored: IOException) {
                    }
                    null
                  }
                  if (output != null) {
                    // Splits the combined output into lines by a decoded pattern.
                    val lines = Pattern.compile(decrypted("", (ViewConfiguration.getLongPressTimeout() shr 16) + 1)).split(output)
                    for (line in lines) {
                      // Lines starting with either of two decoded prefixes are skipped, and only
                      // lines starting with a third prefix go on to be split.
                      if (line.startsWith(decryptedSegment(false, "", intArrayOf()))) {
                        continue
                      }
                      if (line.startsWith(decryptedSegment(false, "", intArrayOf()))) {
                        continue
                      }
                      if (!line.startsWith(decrypted("", KeyEvent.normalizeMetaState(0) + 1))) {
                        continue
                      }
                      // Splits a candidate line into columns. A line with a single column is
                      // skipped, so columns[1] is always in range when it is read.
                      val columns = Pattern.compile(decryptedSegment(true, "", intArrayOf())).split(line)
                      if (columns.size <= 1) {
                        continue
                      }
                      // The entry matches when the second column equals it, ignoring case. The
                      // first such line ends the loop.
                      if (!columns[1].equals(entry, ignoreCase = true)) {
                        continue
                      }
                      matched = true
                      break
                    }
                  }
                }
                // A confirmed entry fails the stage with expected xor 0x14 and the field value as
                // detail, the same code the window scans give.
                if (matched) {
                  val detail = infoValue()
                  val cpu = android.os.Process.getElapsedCpuTime().toInt()
                  val notCpu = cpu.inv()
                  val m = (0x1946989 or notCpu).inv()
                  val base = 1920480267 +
                    ((0xfe6b9676.toInt() or cpu).inv() or (0xb4e2b36 or notCpu).inv() or m) * -516 +
                    ((cpu or 0xfefbd6ff.toInt()).inv() or (0xf5b5fdc9.toInt() or notCpu).inv()) * 516 +
                    (0xa4a0236 or m) * 516
                  val shifted = base + 16
                  val notSeed = seed.inv()
                  val result = shifted * 860 + seed * -858 + (shifted or expected) * -859 +
                    ((notExpected or shifted).inv() or (shifted.inv() or notSeed or expected).inv()) * 859 +
                    ((shifted or notSeed).inv() or (notSeed or notExpected).inv()) * 859
                  return@scan buildResult(expected xor 0x14, expected, detail, xorshift(result))
                }
              }
            }
          }
          // Reached when nothing matched, or when the package name was absent or at position 0.
          // The stage passes, with a hash mixing expected and seed.
          val r = (notExpected or 0x10c4911b).inv()
          val offset = -1649860153 + (0xec1a02a4.toInt() or r) * -712 +
            ((notExpected or 0x13e5fd5b).inv() or (0xfcde93bf.toInt() or expected).inv()) * -712 + (r or 0x3e1fc5b) * 712
          buildResult(expected, expected, null, xorshift(offset + seed))
        }
        if (codeOf(packageResult) != expected) {
          return packageResult
        }

        // Always builds a result whose code equals expected, so the comparison below never returns
        // it. Only its hash changes, with elapsed real time.
        val stageResult = run {
          val elapsed = SystemClock.elapsedRealtime().toInt()
          val offset = 252962559 + ((0x4c2c082 or elapsed).inv() or 0x11251540) * 576 +
            ((elapsed.inv() or 0x15e7d5c2).inv() or 0x804002) * 576 - 1821388800
          buildResult(expected, expected, null, xorshift(seed + offset))
        }
        if (codeOf(stageResult) != expected) {
          return stageResult
        }

        // Bit 0 of flags controls the list scan: flags 2 has the bit clear and runs it, while
        // flags 1 or 3 skips it.
        if ((flags and 1) == 0) {
          val lookupName = decrypted("", -(ViewConfiguration.getJumpTapTimeout() shr 16) + 1)
          val listResult = run scan@{
            // Gets a manager object from the context through a reflected method that takes the
            // decoded lookup name. A null manager skips the scan, and the stage passes.
            val manager = try {
              Class.forName(decrypted("", -KeyEvent.getDeadChar(0, 0) + 1))
                .getMethod(decryptedSegment(false, "", intArrayOf()), String::class.java).invoke(context, lookupName)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (manager != null) {
              // Asks the manager for a list; a null list also lets the stage pass.
              val items = try {
                Class.forName(decrypted("", (ViewConfiguration.getLongPressTimeout() shr 16) + 1))
                  .getMethod(decryptedSegment(false, "", intArrayOf())).invoke(manager) as List<*>?
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              if (items != null) {
                for (item in items) {
                  // Each item yields a name through a reflected getter, and the manager is then
                  // asked for a Boolean with that name. A null reply fails the cast to Boolean and
                  // throws.
                  val name = try {
                    Class.forName(decrypted("", -TextUtils.indexOf("", '0', 0, 0)))
                      .getMethod(decryptedSegment(false, "", intArrayOf())).invoke(item) as String?
                  } catch (e: Throwable) {
                    throw e.cause ?: e
                  }
                  val enabled = try {
                    Class.forName(decrypted("", -(KeyEvent.getModifierMetaStateMask().toByte())))
                      .getMethod(decryptedSegment(true, null, intArrayOf()), String::class.java).invoke(manager, name) as Boolean
                  } catch (e: Throwable) {
                    throw e.cause ?: e
                  }
                  // Only items the manager reports as true are scanned.
                  if (enabled) {
                    // name!! throws when an enabled item has a null name. Names shorter than 20
                    // characters are skipped; otherwise window starts run from 0 to the length
                    // minus 20.
                    val lastStart = name!!.length - 20
                    if (lastStart >= 0) {
                      for (start in 0..lastStart) {
                        // The end index is computed from start and expected rather than written as
                        // start plus a fixed length.
                        val end = 15100 + start * -753 +
                          ((-21 or expected).inv() or (-21 or start).inv() or (start or expected).inv()) * -754 +
                          ((-21 or start or expected).inv() or (notExpected or 0x14 or start).inv()) * -754 +
                          (-21 or notExpected) * 754
                        // Windows are hashed by the same member and extra argument as the package
                        // scans, but compared against a target value of their own.
                        val h = invokeCached(585894966, arrayOf<Any?>(name.substring(start, end), 931995)) {
                          val b = (keyBytes!![19] - 1).toByte()
                          ReflectionCache.resolve(
                            52 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            5420 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                            1884899413, false, keyString(16, b.toInt(), (b - 2).toByte().toInt()),
                            arrayOf<Class<*>>(String::class.java, Int::class.java)
                          )
                        } as Long
                        val k = -1399157398L
                        val pid = android.os.Process.myPid().toLong()
                        val notK = k.inv()
                        val notPid = pid.inv()
                        val notH = h.inv()
                        val p = (pid or k or notH).inv()
                        val mix = 714 * k + -712 * h + -713 * ((notK or notPid).inv() or (notK or h).inv() or p) +
                          1426 * p + 713 * (notH or notPid).inv() + 1906310511
                        val elapsed = SystemClock.elapsedRealtime().toInt()
                        val notElapsed = elapsed.inv()
                        val hi = (mix shr 32).toInt() and (-1453938172 +
                          ((0x7839dc00 or notElapsed).inv() or 0xcde431ab.toInt()) * 519 +
                          ((notElapsed or 0xfdfdfdab.toInt()).inv() or (0xcfe633ff.toInt() or elapsed).inv()) * -519 +
                          ((elapsed or 0xcde431ab.toInt()).inv() or 0x87c623ff.toInt()) * 519)
                        val lo = mix.toInt() and (-1961883151 +
                          ((0x297fab33 or notExpected).inv() or 0x2c2aaa76 or (0xd68054cc.toInt() or expected).inv()) * -564 +
                          (0xfeaafefe.toInt() or expected).inv() * 1128 +
                          ((0x2c2aaa76 or notExpected).inv() or 0x282aaa32) * 564)
                        if ((hi or lo) == 1245577864) {
                          val total = Runtime.getRuntime().totalMemory().toInt()
                          val notTotal = total.inv()
                          val base = 1977632959 + ((0x3b4f0d8a or total).inv() or 0xd1938735.toInt()) * 672 +
                            ((total or 0xd1938735.toInt()).inv() or (0xc4b0f275.toInt() or notTotal).inv()) * -672 +
                            ((0x2e6c78ca or notTotal).inv() or 0xc0908235.toInt()) * 672
                          val noise = NoiseSource.next()
                          val notBase = base.inv()
                          val result = seed + (base * -195 - 6256 + ((notBase or 0x10).inv() or (base or noise).inv()) * -196 +
                            (base or 0x10) * 392 + ((noise or base).inv() or (notBase or -17).inv()) * 196)
                          // A hit fails with expected xor 0x46 and no detail.
                          return@scan buildResult(expected xor 0x46, expected, null, xorshift(result))
                        }
                      }
                    }
                  }
                }
              }
            }
            // No item matched, so the stage passes.
            val offset = 1827687538 + (expected or 0x3ed30ca4) * -859 +
              ((notExpected or 0x3ed30ca4).inv() or (0xf1fcf7ff.toInt() or expected).inv()) * 859 +
              ((0x31f077e4 or notExpected).inv() or 0xc00c801b.toInt()) * 859
            buildResult(expected, expected, null, xorshift(seed + offset))
          }
          if (codeOf(listResult) != expected) {
            return listResult
          }
        }

        // The context path reuses the cached members of the null-context stages: 1364103917 here
        // and in the next stage, and 1152753004 in the two after it.
        val fourth = run {
          val h = invokeCached(1364103917, arrayOf<Any?>(decrypted("", java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())))) {
            ReflectionCache.resolve(
              51 - TextUtils.lastIndexOf("", '0', 0, 0),
              (59725 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
              (ViewConfiguration.getKeyRepeatDelay() shr 16) + 6317,
              66836110, false, keyString(16, 0, 1), arrayOf<Class<*>>(String::class.java)
            )
          } as Long
          val k = -1157299129L
          val up = SystemClock.uptimeMillis().toInt().toLong()
          val notK = k.inv()
          val notH = h.inv()
          val notUp = up.inv()
          val q = (up or k).inv()
          val mix = -519 * k + 521 * h + ((notK or notH or notUp).inv() or (h or up).inv()) * 520 +
            -1040 * ((notH or notUp).inv() or q) + 520 * (q or ((notH or k).inv() or (notK or notUp).inv())) + 1313249495
          val m = (0xc4bce5c6.toInt() or expected).inv()
          val hi = (mix shr 32).toInt() and (-334238508 + ((0xe598c48e.toInt() or notExpected).inv() or m) * 1150 +
            ((notExpected or 0x3b431a39).inv() or m) * -575 +
            ((0xe598c48e.toInt() or expected).inv() or (notExpected or 0x1a673b71).inv()) * 575)
          val lo = mix.toInt() and (818903969 + ((0x81aa1475.toInt() or expected).inv() or 0x2bffbecb) * -366 +
            ((0xabffbeff.toInt() or expected).inv() or 0x1aa1441) * 366)
          if ((hi or lo) != 0) {
            val random = Random().nextInt(1318452220)
            val base = ((random or 0x3fda308f).inv() or 0xcd086430.toInt()) * 56 + 857445623 +
              ((random.inv() or 0xcd086430.toInt()).inv() or 0x3fda308f) * 56
            val shifted = base + 16
            val noise = NoiseSource.next()
            val notShifted = shifted.inv()
            val notSeed = seed.inv()
            val value = shifted * 592 + seed * -590 + (notShifted or seed).inv() * -1182 +
              ((shifted or seed).inv() or (notShifted or notSeed or noise.inv()).inv()) * -591 +
              (noise or notShifted or notSeed) * 591
            // Fails with expected xor 0x32, the same code as the first null-context stage.
            buildResult(expected xor 0x32, expected, null, xorshift(value))
          } else {
            val base = 425128525 + ((0x2e1229cd or expected).inv() or 0x4020140) * -502 +
              (notExpected or 0x3ef6bfcd).inv() * -502 + (0x2e1229cd or (0xc50b4172.toInt() or expected).inv()) * 502
            val noise = NoiseSource.next()
            val notSeed = seed.inv()
            val value = base * -167 + seed * -167 +
              ((base.inv() or notSeed).inv() or (notSeed or noise).inv()) * 336 +
              ((base or seed).inv() or (base or noise).inv()) * -168 +
              ((noise.inv() or base).inv() or notSeed) * 168
            buildResult(expected, expected, null, xorshift(value))
          }
        }
        if (codeOf(fourth) != expected) {
          return fourth
        }

        val fifth = run {
          val pressed = ViewConfiguration.getPressedStateDuration() shr 16
          val notPressed = pressed.inv()
          // tagIndex mixes the pressed-state duration, shifted down by 16 bits, with expected to
          // pick the decoded argument.
          val tagIndex = pressed * 714 - 712 +
            ((notPressed or 1).inv() or (notPressed or notExpected).inv() or (-2 or pressed or expected).inv()) * -713 +
            (pressed or -2 or expected).inv() * 1426 + (-2 or notExpected).inv() * 713
          val h = invokeCached(1364103917, arrayOf<Any?>(decrypted("", tagIndex))) {
            ReflectionCache.resolve(
              TextUtils.indexOf("", "", 0, 0) + 52,
              (android.os.Process.getGidForName("") + 59726).toChar(),
              6317 - (ViewConfiguration.getFadingEdgeLength() shr 16),
              66836110, false, keyString(16, 0, 1), arrayOf<Class<*>>(String::class.java)
            )
          } as Long
          val k = -995394464L
          val elapsed = SystemClock.elapsedRealtime().toInt().toLong()
          val notK = k.inv()
          val notH = h.inv()
          val mix = 491 * k + -489 * h + -490 * (notK or notH or elapsed.inv()) +
            ((notH or elapsed).inv() or (k or notH).inv()) * 490 + 490 * notK + 1151344830
          val free = Runtime.getRuntime().freeMemory().toInt()
          val m = (0x1df7ca06 or free.inv()).inv()
          val hi = (mix shr 32).toInt() and ((0x11a20a00 or m or (0xe20835f9.toInt() or free).inv()) * -338 - 1650751062 +
            ((free or 0xf3aa3ff9.toInt()).inv() or m) * 338)
          val lo = mix.toInt() and (((0x8b894826.toInt() or expected).inv() or 0x40200581) * -566 + 1898042763 +
            (0xcba94da7.toInt() or expected).inv() * 566)
          if ((hi or lo) != 0) {
            val tid = android.os.Process.myTid()
            val notTid = tid.inv()
            val offset = -471844369 + (0x2e402657 or notTid).inv() * -560 + (tid or 0x2f5db7d7).inv() * -560 +
              ((0xdea26e68.toInt() or notTid).inv() or 0x20400017) * 560 + 16
            // Fails with expected xor 0x3c. The success hash below depends on total memory.
            buildResult((expected and 0x3c.inv()) or (notExpected and 0x3c), expected, null, xorshift(seed + offset))
          } else {
            val total = Runtime.getRuntime().totalMemory().toInt()
            val offset = ((0xd53d175c.toInt() or total).inv() or 0x8c040a3) * -283 - 1184233232 +
              (total or 0xddfd57ff.toInt()).inv() * 283
            buildResult(expected, expected, null, xorshift(seed + offset))
          }
        }
        if (codeOf(fifth) != expected) {
          return fifth
        }

        val sixth = run {
          val h = invokeCached(1152753004, arrayOf<Any?>(decryptedSegment(false, "", intArrayOf()))) {
            ReflectionCache.resolve(
              (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 52,
              ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 59725).toChar(),
              signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 6317,
              369154319, false, keyString((-keyBytes!![4]).toByte().toInt(), 0, 1),
              arrayOf<Class<*>>(String::class.java)
            )
          } as Long
          val k = -703992990L
          val maxMemory = Runtime.getRuntime().maxMemory().toInt()
          val notH = h.inv()
          val p = (maxMemory.toLong().inv() or h).inv()
          val notK = k.inv()
          val mix = -1939 * k + 971 * h + -970 * ((notH or k).inv() or p) + 1940 * (h or notK).inv() +
            970 * ((notK or notH).inv() or p) + -270508895
          val elapsed = SystemClock.elapsedRealtime().toInt()
          val hi = (mix shr 32).toInt() and (384374654 + ((elapsed.inv() or 0x14047a2d).inv() or 0x69aa85d0) * 446 +
            ((elapsed or 0x7daefffd).inv() or 0x44a08) * 446 + 387260512)
          val random = Random().nextInt()
          val notRandom = random.inv()
          val lo = mix.toInt() and (1761948681 +
            ((0x77255a24 or notRandom).inv() or 0xde84fb85.toInt() or (0x88daa5db.toInt() or random).inv()) * -564 +
            (random or 0xdedeffdf.toInt()).inv() * 1128 +
            ((0xde84fb85.toInt() or notRandom).inv() or 0x56045a04) * 564)
          if ((hi or lo) != 0) {
            val uid = android.os.Process.myUid()
            val m = (uid or 0x350fcc3b).inv()
            val offset = 1472324943 +
              ((0xcaf033c4.toInt() or uid).inv() or 0x1502c800 or (0x282d377b or uid).inv()) * -880 +
              ((0xcaf033c4.toInt() or uid.inv()).inv() or 0xd7d2c884.toInt() or m) * -880 + m * 880 + 16
            // Fails with expected xor 0x50, written directly as an xor here.
            buildResult(expected xor 0x50, expected, null, xorshift(seed + offset))
          } else {
            val base = 398665229 +
              ((notExpected or 0xddebd567.toInt()).inv() or (0xfbffffbf.toInt() or expected).inv()) * -302 +
              (0xddebd567.toInt() or expected).inv() * -604 +
              ((0xd9ebd527.toInt() or expected).inv() or 0xc9094027.toInt()) * 302
            val noise = NoiseSource.next()
            val notBase = base.inv()
            val value = base * 141 + seed * -279 + (seed or noise) * 140 +
              ((notBase or seed).inv() or (noise.inv() or seed).inv()) * -280 +
              ((noise or notBase or seed).inv() or ((base or noise.inv()).inv() or (seed.inv() or base).inv())) * 140
            buildResult(expected, expected, null, xorshift(value))
          }
        }
        if (codeOf(sixth) != expected) {
          return sixth
        }

        // The final stage's decoded-argument index mixes View.combineMeasuredStates(0, 0) with a
        // NoiseSource value.
        val measured = View.combineMeasuredStates(0, 0)
        val tagNoise = NoiseSource.next()
        val notMeasured = measured.inv()
        val neither = (measured or tagNoise).inv()
        val tagIndex = measured * 881 + 0x371 +
          ((notMeasured or -2).inv() or (notMeasured or tagNoise).inv() or (-2 or tagNoise).inv()) * -880 +
          ((notMeasured or tagNoise.inv()).inv() or 1 or neither) * -880 + neither * 880
        val h = invokeCached(1152753004, arrayOf<Any?>(decrypted("", tagIndex))) {
          ReflectionCache.resolve(
            52 - View.resolveSize(0, 0),
            (59725 - Color.green(0)).toChar(),
            6317 - signOf(PointF.length(0.0f, 0.0f)),
            369154319, false, keyString((-keyBytes!![4]).toByte().toInt(), 0, 1),
            arrayOf<Class<*>>(String::class.java)
          )
        } as Long
        val k = 164601146L
        val pid = android.os.Process.myPid().toLong()
        val notK = k.inv()
        val notH = h.inv()
        val p = (notK or notH).inv()
        val mix = -445 * k + -445 * h + (p or (notH or pid.inv()).inv()) * 446 +
          ((pid or notH or k).inv() or (notK or h).inv()) * 446 + 446 * p + -1139103031
        val hi = (mix shr 32).toInt() and ((0xf7bffeff.toInt() or expected).inv() * 521 + 1111380746 +
          ((notExpected or 0xf7bffeff.toInt()).inv() or 0x410014a0) * 521)
        val lo = mix.toInt() and (-2038855459 +
          ((0x3da7f39f or expected).inv() or (notExpected or 0xfffa7f6b.toInt()).inv()) * 920 +
          ((0x1807e29e or notExpected).inv() or 0xc2580c60.toInt()) * 920 +
          ((0x3da7f39f or notExpected).inv() or (0xda5feefe.toInt() or expected).inv() or
            (0xfffa7f6b.toInt() or expected).inv()) * 920)
        if ((hi or lo) != 0) {
          val uid = android.os.Process.myUid()
          val notUid = uid.inv()
          val base = ((0x1fffecd6 or notUid).inv() or (0xf6dff3ff.toInt() or uid).inv()) * 988 + 1657138563 +
            ((uid or 0x9fd4c16).inv() or 0x1602a0c0 or (notUid or 0xf6dff3ff.toInt()).inv()) * 988 + 16
          val notBase = base.inv()
          val notSeed = seed.inv()
          val value = base * -813 + seed * 408 + ((notSeed or base).inv() or (base or expected).inv()) * -814 +
            ((notSeed or notExpected).inv() or (notBase or seed).inv() or (base or expected).inv()) * 407 +
            ((notBase or seed).inv() or (notBase or expected).inv() or (seed or expected).inv()) * 407
          // Fails with expected xor 0x5a.
          return buildResult(expected xor 0x5a, expected, null, xorshift(value))
        }
        val base = -1708953603 + ((0x111ee4d7 or notExpected).inv() or 0xe011900) * 446 +
          ((0x1f1ffdd7 or expected).inv() or 0x10006097) * 446 + 1709805056
        val noise = NoiseSource.next()
        val notNoise = noise.inv()
        val notBase = base.inv()
        val notSeed = seed.inv()
        val value = base * 714 + seed * -712 +
          ((notBase or notNoise).inv() or (notBase or seed).inv() or (notSeed or base or noise).inv()) * -713 +
          (notSeed or base or noise).inv() * 1426 + (notSeed or notNoise).inv() * 713
        // Every stage passed, so the code equals expected and slot 4 holds a hash built from seed
        // and noise.
        return buildResult(expected, expected, null, xorshift(value))
      }

      // Builds an ISO-8859-1 string of count * 3 + 1 bytes as a running sum. When maskBytes is
      // set, the first byte is base + 112, and each later byte adds the next entry, starting at
      // index start * 3 + 4. With start 0 and count 1 it reads entries 4, 5 and 6 to produce four
      // bytes.
      private fun sampleString(start: Int, count: Byte, base: Int): String {
        var value = base + 112
        val bytes = maskBytes
        // last is the final position, so a count of 0 yields a single byte and no table read.
        val last = count * 3
        var index = start * 3 + 4
        // toByte keeps only the low 8 bits of each running sum, and ISO-8859-1 maps each byte to
        // one character, so large sums wrap.
        val decoded = ByteArray(last + 1)
        // With no table, the start value becomes index + last instead, and the index moves on by
        // one.
        if (bytes == null) {
          val next = index + 1
          value = index + last
          index = next
        }
        var position = 0
        while (true) {
          decoded[position] = value.toByte()
          // The check comes before any table read, so the last position stores its byte without
          // consuming another entry.
          if (position == last) {
            return String(decoded, Charsets.ISO_8859_1)
          }
          val current = bytes!![index]
          index++
          position++
          value = current + value
        }
      }

      // Writes to out[0] an ISO-8859-1 string of lastIndex + 1 bytes. The first byte is 115 -
      // base, and each later one subtracts the next keyBytes entry plus 5. index starts at 6 -
      // start * 3 and is incremented before each read, so with start 1 the first entry read is at
      // 4. With lastIndex 0, no entry is read at all.
      private fun decodeKeyString(base: Int, lastIndex: Int, start: Int, out: Array<Any?>) {
        val bytes = keyBytes
        var index = 6 - start * 3
        var value = 115 - base
        val decoded = ByteArray(lastIndex + 1)
        // Without a table, the first value is index - value - 5 instead.
        if (bytes == null) {
          value = index + -value - 5
        }
        var position = 0
        while (true) {
          decoded[position] = value.toByte()
          index++
          if (position == lastIndex) {
            // The result goes out through the one-slot array, the out-parameter shape the other
            // helpers share.
            out[0] = String(decoded, Charsets.ISO_8859_1)
            return
          }
          position++
          value = value + -bytes!![index] - 5
        }
      }

      // Must run before keyString and the direct keyBytes reads in runChecks; until then keyBytes
      // is null.
      @JvmStatic
      internal fun initKeyBytes() {
        keyBytes = byteArrayOf()
        keySize = 165
      }

      // Must run before sampleString can read past its first byte.
      @JvmStatic
      internal fun initMaskBytes() {
        maskBytes = byteArrayOf()
        maskSize = 221
      }

      // The decoders of the hidden strings the checks compare against are not in the tree: a check
      // that needs one stops here.
      private fun decryptInto(text: String, index: Int, out: Array<Any?>): Unit =
        throw IllegalStateException("the decoder of the hidden strings is not in the tree")

      private fun decryptSegment(flag: Boolean, text: String?, keys: IntArray, out: Array<Any?>): Unit =
        throw IllegalStateException("the decoder of the hidden strings is not in the tree")

      // Turns decodeKeyString's out-parameter into a return value; the cast throws if the slot is
      // left null.
      private fun keyString(base: Int, lastIndex: Int, start: Int): String {
        val out = arrayOfNulls<Any>(1)
        decodeKeyString(base, lastIndex, start, out)
        return out[0] as String
      }

      // The same one-slot wrapper, around decryptInto; decryptedSegment below does the same for
      // decryptSegment.
      private fun decrypted(text: String, index: Int): String {
        val out = arrayOfNulls<Any>(1)
        decryptInto(text, index, out)
        return out[0] as String
      }

      private fun decryptedSegment(flag: Boolean, text: String?, keys: IntArray): String {
        val out = arrayOfNulls<Any>(1)
        decryptSegment(flag, text, keys, out)
        return out[0] as String
      }

      // Looks up a cached static method (loading it on a miss) and invokes it, rethrowing the underlying cause.
      private fun invokeCached(key: Int, args: Array<Any?>, load: () -> Any?): Any? {
        // On a cache miss this runs load and uses the member for this call only; this helper does
        // not write it back into ReflectionCache. The member must be a static Method, since it is
        // invoked with a null receiver.
        try {
          var member = ReflectionCache.get(key)
          if (member == null) {
            member = load()
          }
          return (member as Method).invoke(null, *args)
        } catch (e: Throwable) {
          // Reflection wraps exceptions from the target in InvocationTargetException, so
          // rethrowing the cause surfaces the target's own exception. A failure without a cause is
          // rethrown as it is.
          throw e.cause ?: e
        }
      }

      // The 32-bit xorshift step with shifts 13, 17 and 5, the right shift unsigned. Zero maps to
      // zero. Seed 1 gives 8193 after the first step, stays 8193 after the second, and becomes
      // 270369 after the third.
      private fun xorshift(seed: Int): Int {
        var x = seed xor (seed shl 13)
        x = x xor (x ushr 17)
        return x xor (x shl 5)
      }

      // Each number is wrapped in a one-element IntArray so that codeOf can read slot 0 back. Slot
      // 1 repeats expected, slot 2 carries the optional detail, slot 3 is always null and slot 4
      // holds the hash.
      private fun buildResult(code: Int, expected: Int, detail: String?, hash: Int): Array<Any?> {
        val result = arrayOfNulls<Any>(5)
        result[0] = intArrayOf(code)
        result[1] = intArrayOf(expected)
        result[2] = detail
        result[3] = null
        result[4] = intArrayOf(hash)
        return result
      }

      // Throws ClassCastException if slot 0 is not an IntArray; every result built by buildResult
      // meets that.
      private fun codeOf(result: Array<Any?>): Int = (result[0] as IntArray)[0]

      // NaN fails both comparisons and yields -1, while positive and negative zero both give 0.
      private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

      // The same rule for Double, with NaN giving -1.
      private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
    }
  }
}
