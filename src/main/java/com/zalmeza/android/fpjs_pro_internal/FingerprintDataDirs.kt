/*
 * Looks up a package's data directory and runs a static environment check, reaching almost every
 * call target by reflection. `resolve` wraps the package name in a `DataDirLookup` function and
 * passes it to a static method resolved through `MemberResolver`. It unwraps that method's
 * `CallResult`, using `ProbeResult(null, null)` as the default. `verifyEnvironment` reads an
 * object's int field, a feature set, the SDK level and a property value, and returns a four-slot
 * array. In that array the status equals the token unless a check trips. Strings are built at run
 * time by `decode`, `decodeName`, `decodeLabel` and `decodeString` from byte tables and counts.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import kotlin.math.sign

// Builds a string from bytes, each byte taken as an unsigned character code.
private fun asciiString(bytes: ByteArray): String =
        String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

// FingerprintDataDirs' names: the (package, data dir) holder Resolver returns, and what its runner gives.
typealias ProbeResult = ReflectiveProbe
/**
 * The type the reflected call in `resolve` is cast to; its success side holds the package and data
 * directory pair.
 */
internal typealias CallResult = Result2<ReflectiveProbe, Throwable>

/**
 * `packageManager` may be null at construction, but the lookup function dereferences it with `!!`,
 * so `resolve` fails unless a manager is supplied.
 */
class FingerprintDataDirs(private val packageManager: PackageManager?) : Resolver {

    // The result comes from the reflected static method, not from calling `DataDirLookup`
    // directly. That method receives the function and decides whether and how to run it.
    override fun resolve(packageName: String): ProbeResult {
        val function: (Any?) -> ProbeResult = DataDirLookup(this, packageName)
        val result: CallResult
        try {
            // The six arguments line up one-to-one with the parameter types passed to
            // `MemberResolver.resolve` below: long, boolean, boolean, `Function1`, int and `Any`.
            // The int and the trailing null are fixed values.
            val args = arrayOf<Any?>(0L, false, false, function, 7, null)
            // The call target is looked up through the reflective member cache.
            var method = MemberResolver.lookup(874323074)
            // On a cache miss the member is resolved from values built from system calls and the
            // first `encodedNames` byte. Its name is produced by `decode`.
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val first = (encodedNames!![2] - 1).toByte()
                method = MemberResolver.resolve(
                        52 - elapsedRealtime.sign,
                        (Process.myPid() shr 22).toChar(),
                        1077 - View.combineMeasuredStates(0, 0),
                        1722308833, false,
                        decode(first.toInt(), first.toInt(), first.toInt()),
                        arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Boolean::class.javaPrimitiveType!!,
                                Boolean::class.javaPrimitiveType!!,
                                Function1::class.java,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                        )
                )
            }
            // The method is static, so the receiver is null; the return value is cast unchecked to
            // `CallResult`.
            result = (method as Method).invoke(null, *args) as CallResult
        } catch (e: Throwable) {
            // Reflection wraps a thrown exception in `InvocationTargetException`; rethrowing the
            // cause lets callers see the original exception, such as a missing package. Other
            // failures are rethrown unchanged.
            throw e.cause ?: e
        }
        // When the call's result holds no value, the caller gets a probe whose package and
        // directory are both null rather than an exception.
        return ResultHelpers.getOrDefault(result, ProbeResult(null, null))
    }

    // A function object that captures the owning resolver and one package name, so the reflected
    // runner can call it later with any argument.
    private class DataDirLookup(
            private val owner: FingerprintDataDirs,
            private val packageName: String
    ) : (Any?) -> ProbeResult {

        /**
         * The argument is ignored. The result pairs the captured name with
         * `ApplicationInfo.dataDir`, and `getApplicationInfo` throws
         * `PackageManager.NameNotFoundException` for a package that is not installed.
         */
        override fun invoke(p1: Any?): ProbeResult {
            val manager = owner.packageManager
            val packageDir = manager!!.getApplicationInfo(packageName, PackageManager.GET_META_DATA).dataDir
            return ProbeResult(packageName, packageDir)
        }

        /**
         * Holds the byte tables, seed and key used to build strings, and the static
         * `verifyEnvironment` entry point.
         */
        companion object {
            private val nameData: ByteArray? = byteArrayOf()
            private val nameSeed = 199
            private val labelData: ByteArray? = byteArrayOf()
            /**
             * Used twice in `decodeString`: xored with a second constant to seed
             * `CharShuffler.shuffle`, and passed as the third long to the per-character method.
             */
            private val decodeKey = -4789059016826469189L

            /**
             * The first four shuffled characters serve as a repeating key. Each later character is
             * xored with the key character at position % 4 and rewritten by a reflected three-long
             * method, and only the characters after the key are returned. For example, 10 shuffled
             * characters give positions 4 to 9 and a 6-character result; position 6 mixes with
             * character 2.
             */
            private fun decodeString(source: String?, count: Int): String {
                val chars = source?.toCharArray()
                val state = DecoderState()
                val decoded = CharShuffler.shuffle(decodeKey xor -0x792df53066d9c2c8L, chars, count)
                state.position = 4
                // `state.position` is changed only through the reflected `advance` call, which
                // receives `state` twice. The loop therefore ends only if that call moves the
                // position forward.
                while (state.position < decoded.size) {
                    // The offset passed to the per-character method counts from the first
                    // character after the key, so position 4 passes 0.
                    state.offset = state.position - 4
                    val index = state.position
                    val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = decodeKey
                    try {
                        var method = MemberResolver.lookup(353813021)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MemberResolver.resolve(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50,
                                    (43651 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    752 - KeyEvent.getDeadChar(0, 0), 1201899134, false, "",
                                    arrayOf<Class<*>>(
                                            Long::class.javaPrimitiveType!!,
                                            Long::class.javaPrimitiveType!!,
                                            Long::class.javaPrimitiveType!!
                                    )
                            )
                        }
                        decoded[index] = (method as Method).invoke(null, mixed, offset, key) as Char
                        var advance = MemberResolver.lookup(1575730918)
                        if (advance == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val first = labelData!![1]
                            advance = MemberResolver.resolve(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 52,
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    5421 - globalActionKeyTimeout.sign, 257882757, false,
                                    decodeLabel(first.toInt(), first.toInt(), first.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded, 4, decoded.size - 4)
            }

            /**
             * A 32-bit xorshift step with shifts 13, 17 and 5, applied once to a seed. For
             * example, 1 becomes 8193 after the first step, stays 8193 after the second and ends
             * as 270369; 0 maps to 0.
             */
            private fun xorShift(value: Int): Int {
                val first = value xor (value shl 13)
                val second = first xor (first ushr 17)
                return second xor (second shl 5)
            }

            // Result layout: [token, null, status, hash]
            private fun resultOf(token: Int, status: Int, seed: Int): Array<Any?> =
                    arrayOf(intArrayOf(token), null, intArrayOf(status), intArrayOf(xorShift(seed)))

            /**
             * Returns `[token, null, status, hash]`, where the status is the token itself, `token
             * xor 1` or `token xor 0xa`. The status records the order in which checks ran and
             * which one stopped the check. Only slot 3 depends on `salt`, the random and process
             * values, and the noise arithmetic; `flags` bit 0x20 only decides whether the property
             * check runs.
             */
            @JvmStatic
            fun verifyEnvironment(context: Context?, token: Int, flags: Int, salt: Int): Array<Any?> {
                // The complements of `token` and `salt` are computed once and reused in most of
                // the seed expressions below.
                val notToken = token.inv()
                val notSalt = salt.inv()
                // Without a context no checks run, and the status equals the token. The seed mixes
                // a fresh `Random` value with token and salt, so the hash differs between calls.
                if (context == null) {
                    val nextInt = Random().nextInt()
                    val noise = -1377210907 + ((0xcb84bf8e.toInt() or nextInt).inv() or 0x34724070) * 336 +
                            ((nextInt or 0x3d727cfc).inv() or 0xc2848302.toInt()) * -168 +
                            ((nextInt.inv() or 0x3d727cfc).inv() or 0xcb84bf8e.toInt()) * 168
                    val seed = noise * 758 + salt * -756 + (noise or notToken) * -757 +
                            (notSalt or noise or token).inv() * 1514 +
                            ((token or salt or noise).inv() or (notToken or notSalt).inv() or
                                    (noise.inv() or notSalt).inv()) * 757
                    return resultOf(token, token, seed)
                }
                val target: Any?
                try {
                    // The class name and the method name both come from `decodeString`. The method
                    // is called with no arguments on the context, and its result becomes the
                    // object whose field is read below.
                    val targetClass = Class.forName(decodeString("", -TextUtils.lastIndexOf("", '0', 0, 0)))
                    val threadPriority = Process.getThreadPriority(0)
                    val firstNoise = EntropySource.instance.nextValue()
                    val notNoise = firstNoise.inv()
                    // Built from the thread priority and one `EntropySource` value. Together with
                    // the lines up to `methodIndex`, this feeds only the count argument of
                    // `decodeString`.
                    val partial = 0x1ce8 + threadPriority * 370 + (threadPriority or 0x14 or notNoise) * -369 +
                            (threadPriority or (0x14.inv() or notNoise).inv()) * -369
                    val combined = ((threadPriority.inv() or 0x14).inv() or (firstNoise or 0x14).inv() or
                            (notNoise or 0x14.inv() or threadPriority).inv()) * 369
                    val shifted = -((partial + combined) shr 6)
                    val secondNoise = EntropySource.instance.nextValue()
                    val scaled = shifted * -167
                    val notShifted = shifted.inv()
                    val methodIndex = (scaled and 0xa6.inv()) + (scaled or 0xa6.inv()) +
                            ((notShifted or 1.inv()).inv() or (1.inv() or secondNoise).inv()) * 336 +
                            ((shifted or 1).inv() or (shifted or secondNoise).inv()) * -168 +
                            ((shifted or secondNoise.inv()).inv() or 1.inv()) * 168
                    target = targetClass.getMethod(decodeString("", methodIndex)).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val group = -ExpandableListView.getPackedPositionGroup(0L)
                // Derived from the token and a packed-group value. It is used only as the count
                // for the class-name `decodeString` call.
                val classIndex = group * 758 - 756 + (group or notToken) * -757 +
                        (1.inv() or group or token).inv() * 1514 +
                        ((notToken or 1.inv()).inv() or (group.inv() or 1.inv()).inv() or
                                (group or 1 or token).inv()) * 757
                val fieldClass = Class.forName(decodeString("", classIndex))
                val fieldName = decodeString("", 0 - (-View.MeasureSpec.getMode(0)).inv())
                // Only bit 0x2 of the named public int field on `target` is tested; other bits are
                // ignored.
                val flagged = (fieldClass.getField(fieldName).getInt(target) and 2) != 0
                // A set bit yields status `token xor 1`, which can never equal the token, so the
                // check below returns early. A clear bit yields a status equal to the token, so
                // the check goes on.
                val check = if (flagged) {
                    val notPid = Process.myPid().inv()
                    val pidNoise = -900496248 + ((0xc08a4f69.toInt() or notPid).inv() or 0xcd87f328.toInt()) * -933 +
                            ((notPid or 0xcd87f328.toInt()).inv() or 0x80c41) * 933 - 1698774840
                    resultOf(token, token xor 1, salt + (pidNoise + 0x10))
                } else {
                    val notTid = Process.myTid().inv()
                    val tidNoise = -287413767 + ((0x6febfd6d or notTid).inv() or 0x201c000) * -828 +
                            (notTid or 0x6febfd6d) * -828 + 12079160
                    val notTidNoise = tidNoise.inv()
                    val saltMask = (notSalt or tidNoise).inv()
                    val seed = tidNoise * 399 + salt * 399 +
                            ((notTidNoise or salt).inv() or saltMask or (notSalt or token).inv()) * 398 +
                            (tidNoise or salt) * -1194 +
                            ((notSalt or notToken).inv() or (notTidNoise or salt).inv() or saltMask) * 398
                    resultOf(token, token, seed)
                }
                // Slot 2 is the status array. Only the flagged branch can make it differ from the
                // token at this point, for example token 5 against status 4.
                if ((check[2] as IntArray)[0] != token) {
                    return check
                }
                // The feature collection comes from a zero-argument static method resolved by
                // name, and is cast unchecked to `Set`.
                val features: Set<*>
                try {
                    var method = MemberResolver.lookup(-1185383580)
                    if (method == null) {
                        val data = nameData!!
                        val first = (data[11] - 1).toByte()
                        val second = (data[21] - 1).toByte()
                        method = MemberResolver.resolve(
                                52 - (ViewConfiguration.getTouchSlop() shr 8),
                                (TextUtils.getTrimmedLength("") + 34442).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 5524, -336773369, false,
                                decodeName(first.toInt(), second.toInt(), second.toInt()),
                                arrayOf<Class<*>>()
                        )
                    }
                    features = (method as Method).invoke(null) as Set<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                var firstField = MemberResolver.lookup(1204470180)
                if (firstField == null) {
                    val data = nameData!!
                    val first = data[18]
                    val second = (-data[10]).toByte()
                    firstField = MemberResolver.resolve(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 52,
                            (Color.red(0) + 34442).toChar(),
                            View.MeasureSpec.getMode(0) + 5524, 360678855, false,
                            decodeName(first.toInt(), second.toInt(), (second.toInt() or 0x25).toByte().toInt()),
                            null
                    )
                }
                // `||` means the second static field is only looked up and read when the first
                // field's value is not in the set.
                val listed = features.contains((firstField as Field).get(null)) || run {
                    var secondField = MemberResolver.lookup(-986694391)
                    if (secondField == null) {
                        val data = nameData!!
                        val first = (data[11] - 1).toByte()
                        val second = (data[21] - 1).toByte()
                        secondField = MemberResolver.resolve(
                                52 - View.getDefaultSize(0, 0),
                                (34442 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5524, -1752860310, false,
                                decodeName(first.toInt(), second.toInt(), second.toInt()),
                                null
                        )
                    }
                    features.contains((secondField as Field).get(null))
                }
                // When either value is listed and the device runs API level 30 exactly, the check
                // stops here with a status equal to the token. On any other API level it goes on
                // to the property check.
                if (listed && Build.VERSION.SDK_INT == 30) {
                    val sdkNoise = -1419532136 + ((0xc1edc401.toInt() or notToken).inv() or 0xcc247e90.toInt()) * -933 +
                            ((0xcc247e90.toInt() or notToken).inv() or 0x1c98001) * 933 + 1143723008
                    val seed = sdkNoise * -405 + salt * 407 +
                            ((notSalt or token).inv() or (notToken or sdkNoise or salt).inv()) * -406 +
                            (notSalt or notToken or sdkNoise).inv() * -406 +
                            ((token or sdkNoise.inv()).inv() or (salt or notToken).inv()) * 406
                    return resultOf(token, token, seed)
                }
                // Setting bit 0x20 in `flags` skips the property comparison entirely and goes
                // straight to the final result.
                if ((flags and 0x20) == 0) {
                    val matched = try {
                        // Two forms of the same test: up to API level 33 a string lookup is
                        // compared with a decoded string, and on later levels a long lookup is
                        // reduced to 32 bits and compared with 1.
                        if (Build.VERSION.SDK_INT <= 33) {
                            val key = decodeString("", -TextUtils.lastIndexOf("", '0'))
                            val value: Any?
                            try {
                                var method = MemberResolver.lookup(1828795215)
                                if (method == null) {
                                    val data = nameData!!
                                    val first = (data[21] - 1).toByte()
                                    val second = (-data[24]).toByte()
                                    val third = (-data[8]).toByte()
                                    method = MemberResolver.resolve(
                                            52 - ExpandableListView.getPackedPositionGroup(0L),
                                            TextUtils.indexOf("", "", 0).toChar(),
                                            6472 - TextUtils.lastIndexOf("", '0', 0, 0), 1068791596, false,
                                            decodeName(first.toInt(), second.toInt(), third.toInt()),
                                            arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                value = (method as Method).invoke(null, key)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Uses `==` on an `Any?`, so a null lookup result never matches the
                            // decoded string.
                            value == decodeString("", -TextUtils.indexOf("", '0', 0, 0))
                        } else {
                            val alpha = Color.alpha(0)
                            val notAlpha = alpha.inv()
                            // An index built from the token and an alpha value; it is used only as
                            // the count for the `decodeString` call that names the property.
                            val keyIndex = alpha * 69 + -67 +
                                    ((notAlpha or 1.inv() or notToken).inv() or (alpha or 1).inv() or
                                            (token or 1).inv()) * -68 +
                                    (notAlpha or notToken or 1).inv() * -68 +
                                    ((1.inv() or notToken).inv() or notAlpha) * 68
                            val propertyKey = decodeString("", keyIndex)
                            val value: Long
                            try {
                                var method = MemberResolver.lookup(2924635)
                                if (method == null) {
                                    val first = (nameSeed and 0xb).toByte()
                                    val second = (first.toInt() or 8).toByte()
                                    method = MemberResolver.resolve(
                                            KeyEvent.normalizeMetaState(0) + 52,
                                            (59725 - (Process.myTid() shr 22)).toChar(),
                                            6317 - TextUtils.getCapsMode("", 0, 0), 1385817144, false,
                                            decodeName(first.toInt(), second.toInt(), (second + 5).toByte().toInt()),
                                            arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                // The resolved method takes one `String` and its result is cast to
                                // `Long`; a different return type throws `ClassCastException`,
                                // which the outer catch turns into false.
                                value = (method as Method).invoke(null, propertyKey) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val base = 108087644L
                            val tokenBits = token.toLong()
                            val allBits = -1L
                            val notBase = base xor allBits
                            val weight = 381L
                            // Mixes the property value with the token and a fixed base in 64-bit
                            // arithmetic. The high and low 32-bit halves are then masked
                            // separately.
                            val mixed = -380 * base + 382 * value + -381 * (value or tokenBits or notBase) +
                                    (((notBase or (value xor allBits)) xor allBits) or
                                            (((tokenBits xor allBits) or value) xor allBits) or
                                            ((base or value) xor allBits)) * weight +
                                    weight * (allBits xor (notBase or value)) + 296492262
                            // The high half is masked with a value from the process uid and the
                            // low half with a value from the token. The test passes only when the
                            // two masked halves ORed together equal exactly 1.
                            val highBits = (mixed shr 32).toInt()
                            val myUid = Process.myUid()
                            val uidMask = highBits and (-484646000 +
                                    ((0x36ef4edc or myUid).inv() or 0x8810a003.toInt()) * 345 +
                                    ((0x36ef4edc or myUid.inv()).inv() or 0x4890484) * 345 +
                                    (myUid or 0x77ef5ffc).inv() * 345)
                            val tokenMask = (0x2d7a416 or token).inv() or 0xad284a68.toInt()
                            val lowMask = mixed.toInt() and (-1537497691 + tokenMask * 992 +
                                    (tokenMask or (0xfd2d5fed.toInt() or notToken).inv()) * -496 +
                                    (0xad2d4e6c.toInt() or token) * 496)
                            (uidMask or lowMask) == 1
                        }
                    } catch (e: Exception) {
                        // Any `Exception` during either form of the test counts as no match, so
                        // failures fall through to the final result. An `Error` still propagates.
                        false
                    }
                    // A match returns status `token xor 0xa` with a seed offset from the salt.
                    if (matched) {
                        val matchNoise = 1398469802 +
                                ((0xcdfdfdef.toInt() or notToken).inv() or 0xc01444a2.toInt()) * -591 +
                                (0xcdfdfdef.toInt() or token) * 591
                        return resultOf(token, token xor 0xa, salt + (matchNoise + 0x10))
                    }
                }
                // Reached when no check stopped earlier; the status equals the token, and the seed
                // combines token-derived noise with `salt`.
                val finalNoise = 670900304 + ((0xc5cdde26.toInt() or notToken).inv() or 0x37bb9b94) * 226 +
                        ((0xc844646b.toInt() or token).inv() or 0x5899a04 or
                                (0xf7ffdfb6.toInt() or notToken).inv()) * -113 +
                        (0xc5cdde26.toInt() or token).inv() * 113
                val notFinalNoise = finalNoise.inv()
                val seed = finalNoise * -344 +
                        (((-1 xor notFinalNoise) or notFinalNoise).inv() or ((-1 xor token) or token).inv()) * 345 +
                        (finalNoise or ((-1 xor notToken) or notToken).inv()) * 345 +
                        (token or ((-1 xor notFinalNoise) or notFinalNoise)).inv() * 345
                return resultOf(token, token, salt + seed)
            }

            /**
             * Output length is 1 − 3·`third`. The first byte is `first`·4 + 114, and each later
             * byte adds the next `labelData` entry, starting at index 4 − 3·`second`. For example,
             * `third` = −2 gives 7 bytes, with the loop stopping after writing position 6.
             */
            private fun decodeLabel(first: Int, second: Int, third: Int): String {
                var value = first * 4 + 114
                var index = 3 - second * 3
                val scaled = third * 3
                val data = labelData
                val out = ByteArray(1 - scaled)
                val last = 0 - scaled
                var pos = 0
                if (data == null) {
                    value += index
                }
                while (true) {
                    out[pos] = value.toByte()
                    index++
                    val next = pos + 1
                    // The exit test runs after each write, so `last` is the index of the final
                    // byte, not the count.
                    if (pos == last) {
                        return asciiString(out)
                    }
                    value += data!![index]
                    pos = next
                }
            }

            /**
             * Output length is 15 − `second`. The first byte is 115 − `third`, and each later byte
             * is the previous one minus the next `nameData` entry minus 5, reading from index 25 −
             * `first` onward. For example, `second` = 3 gives 12 bytes.
             */
            private fun decodeName(first: Int, second: Int, third: Int): String {
                var value = 115 - third
                var index = 24 - first
                val data = nameData
                val out = ByteArray(15 - second)
                val last = 14 - second
                // Starts at −1 because the increment comes before each write, so the first byte
                // lands at index 0.
                var pos = -1
                if (data == null) {
                    value = index + -value - 5
                }
                while (true) {
                    pos++
                    out[pos] = value.toByte()
                    if (pos == last) {
                        return asciiString(out)
                    }
                    index++
                    value = value + -data!![index] - 5
                }
            }
        }
    }

    companion object {
        private val encodedNames: ByteArray? = byteArrayOf()

        /**
         * Output length is 10 − 3·`second`. The first byte is `first`·4 + 99, and each later byte
         * adds the current `encodedNames` entry minus 23, starting at index 4 − 3·`third`. For
         * example, `second` = 1 gives 7 bytes.
         */
        private fun decode(first: Int, second: Int, third: Int): String {
            val data = encodedNames
            var index = 4 - third * 3
            var value = first * 4 + 99
            val length = 10 - second * 3
            val out = ByteArray(length)
            var pos = 0
            if (data == null) {
                value = length + index - 23
                index++
            }
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                // The length is compared with `next`, the count written so far. The returned
                // string therefore holds exactly `length` characters.
                if (next == length) {
                    return asciiString(out)
                }
                value = value + data!![index] - 23
                index++
                pos = next
            }
        }
    }
}
