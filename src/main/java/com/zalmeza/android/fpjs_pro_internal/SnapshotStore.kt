/*
 * Stores signal snapshots as one list in a SnapshotFileCache: add loads the list through state,
 * appends and saves it back, clear saves an empty list, and state maps any load failure to
 * LoadError.Empty. The three instance methods lock on the store itself, and add reenters that lock
 * when it calls state. The companion keeps counters shared by every instance, two byte tables and
 * a decoding key. It also holds integrityCheck, which resolves classes, methods and fields through
 * ReflectionCache by names built from those tables or from decodeString. integrityCheck then takes
 * one of several branches, each filling a four-slot result with value, an echo and a token hashed
 * from value, salt and runtime values.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.sign

/** Keeps signal snapshots in a [SnapshotFileCache]. */
internal class SnapshotStore(private val storage: SnapshotFileCache) {

    /**
     * Appends by reading the whole list through state(), adding snapshot at the end and saving the
     * new list. Nothing removes duplicates, so adding the same snapshot twice stores it twice. The
     * lock is this store's monitor, which the nested state() call reenters on the same thread, so
     * two adds on one instance cannot both read the old list and drop each other's entry.
     */
    @Synchronized
    fun add(snapshot: SignalSnapshot) {
        val entry = flowSeed + 17
        flowMix = entry % 128
        val savedSnapshot = state()
        val newSavedSnapshot = when (savedSnapshot) {
            is Ok -> Ok(savedSnapshot.value + listOf(snapshot))
            is Err -> {
                // When loading failed, the Err is kept unchanged. The second when below then skips
                // save, leaving whatever the cache holds in place instead of replacing it with a
                // one-item list.
                val probe = flowSeed + 59
                flowMix = probe % 128
                if (probe % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                savedSnapshot
            }
        }
        // Only an Ok reaches storage.save. The saved list is the old contents followed by
        // snapshot, so [a, b] becomes [a, b, snapshot].
        when (newSavedSnapshot) {
            is Ok -> {
                val exit = flowSeed + 25
                flowMix = exit % 128
                storage.save(newSavedSnapshot.value)
            }

            is Err -> {}
        }
    }

    @Synchronized
    fun clear() {
        // Writes an empty list straight to storage without loading first, so it also replaces
        // contents that state() would report as LoadError.Empty.
        val entry = flowSeed + 103
        flowMix = entry % 128
        storage.save(listOf())
        val exit = flowMix + 93
        flowSeed = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Synchronized
    fun state(): Outcome<List<SignalSnapshot>, LoadError> {
        // A successful load is passed through as the same Outcome object. Any failure from
        // storage.load is replaced by Err(LoadError.Empty), so callers learn only that loading
        // failed, not why.
        val entry = flowMix + 121
        flowSeed = entry % 128
        return when (val data = storage.load()) {
            is Ok -> {
                val next = flowSeed + 3
                flowMix = next % 128
                val exit = flowMix + 41
                flowSeed = exit % 128
                if (exit % 2 != 0) {
                    throw NullPointerException()
                }
                data
            }

            is Err -> Err(LoadError.Empty)
        }
    }

    /**
     * LoadError has a single case, so a when over it needs only the Empty branch; state() is the
     * only place here that produces it.
     */
    sealed class LoadError {
        object Empty : LoadError()
    }

    /**
     * Everything in the companion is shared across all instances and threads. The counters are
     * rewritten by the instance methods and by integrityCheck. stringBytes, nameBytes and
     * decodeKey feed the string builders used to name reflected members.
     */
    companion object {
        private var stringBytes: ByteArray? = null
        private var stringBytesSeed = 0
        private var nameBytes: ByteArray? = null
        private var nameBytesSeed = 0
        private var decodeSeed = 0
        private var decodeMix = 0
        /**
         * Both flow counters stay within 0..127, because they start at 0 and 1 and every later
         * write takes a non-negative sum modulo 128. They are written both by synchronized
         * instance methods and by the static integrityCheck, which holds no lock.
         */
        private var flowSeed = 0
        private var flowMix = 0
        private var decodeKey = 0L

        /**
         * Runs once, when the companion is first used. Any integrityCheck call therefore sees both
         * tables assigned, decodeKey set and the counters at their starting values.
         */
        init {
            initNameBytes()
            decodeSeed = 0
            decodeMix = 1
            initStringBytes()
            flowSeed = 0
            flowMix = 1
            decodeKey = 8854519723456323709L
        }

        // Decodes an encoded string; the result is written to out[0].
        private fun decodeString(encoded: String?, offset: Int, out: Array<Any?>) {
            // Builds the text in three steps. CharShuffler reorders the input using decodeKey xor
            // a fixed mask. Each char from index 4 on is xored with one of the first four chars
            // and passed, with its offset and decodeKey, to a reflectively resolved static method
            // taking three longs. The first four chars are then dropped. The shuffled array needs
            // at least four chars, or the String constructor at the end throws.
            val entry = decodeSeed + 113
            var mix = entry % 128
            decodeMix = mix
            val chars: CharArray?
            if (encoded != null) {
                mix += 109
                decodeSeed = mix % 128
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            val cursor = DecodeCursor()
            val decoded = CharShuffler.shuffle(decodeKey xor -0x792df53066d9c2c8L, chars, offset)
            // Positions 0 to 3 are never rewritten, since the loop starts at 4 and writes only
            // decoded[index]. They act as a repeating four-char key: position 9, for example, is
            // xored with decoded[1].
            cursor.position = 4
            while (cursor.position < decoded.size) {
                // offset counts from the first payload char, so position 4 passes step 0 and
                // position 5 passes step 1.
                cursor.offset = cursor.position - 4
                val index = cursor.position
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val step = cursor.offset.toLong()
                val key = decodeKey
                try {
                    // The transform is looked up by id first and resolved by name and signature
                    // only when lookup returns null. Its three primitive long parameters match the
                    // boxed Long values passed to invoke below.
                    var transform = ReflectionCache.lookup(353813021)
                    if (transform == null) {
                        transform = ReflectionCache.resolve(
                            99 - AndroidCharacter.getMirror('0').code,
                            (ImageFormat.getBitsPerPixel(0) + 43653).toChar(), 752 - Color.alpha(0), 1201899134,
                            false, "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!
                            )
                        )
                    }
                    val charValue = (transform as Method).invoke(null, mixed, step, key) as Char
                    decoded[index] = charValue
                    // Nothing in this loop increments cursor.position directly. The advance
                    // method, which receives the cursor as both arguments, is the only code that
                    // can move it, so the loop ends only when that call pushes position to
                    // decoded.size or beyond.
                    var advance = ReflectionCache.lookup(1575730918)
                    if (advance == null) {
                        val lookupStart = View.resolveSize(0, 0) + 52
                        val lookupKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
                        val lookupLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5420
                        val zero: Byte = 0
                        advance = ReflectionCache.resolve(
                            lookupStart, lookupKey, lookupLength, 257882757, false,
                            decodeName(zero, zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the underlying exception, and an exception with no cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
            }
            // Keeps only the payload: for a ten-char array, chars 4 through 9, six in all.
            val text = String(decoded, 4, decoded.size - 4)
            val exit = decodeMix + 51
            decodeSeed = exit % 128
            // The result goes through out[0] rather than a return value. Every caller in this
            // class passes a fresh one-slot array and casts that slot to String.
            out[0] = text
        }

        /**
         * Inspects the runtime environment through reflection and returns the given value,
         * its possibly altered echo and a derived token.
         */
        @JvmStatic
        fun integrityCheck(context: Context?, value: Int, flags: Int, salt: Int): Array<Any?> {
            // Every path returns four slots: slot 0 an IntArray holding value, slot 1 null, slot 2
            // an IntArray echo and slot 3 an IntArray token. The echo equals value except on the
            // field-bit branch (value xor 1) and the property-match branch (value xor 10), so
            // comparing slots 0 and 2 shows whether one of those was taken. Each token ends with
            // the same three shift-xor steps.
            var counter = flowSeed
            // (a and b) + (a or b) equals a + b, so this is counter + 109. For counter 5 it gives
            // 5 + 109 = 114, and flowMix becomes 114.
            val entry = (counter and 0x6d) + (counter or 0x6d)
            flowMix = entry % 128
            // With no Context, every reflective call is skipped, the echo equals value and the
            // token depends only on value and salt.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                result[0] = original
                val echoed = IntArray(1)
                result[2] = echoed
                val token = IntArray(1)
                result[3] = token
                original[0] = value
                echoed[0] = value
                result[1] = null
                // Clearing the bits of value that are set in the constant leaves value and
                // 0x072a2ea6, the complement of that constant.
                val masked = (0xf8d5d159.toInt() or value.inv()).inv()
                val mixed = (0x68c18041 or masked or (0x72a2ea6 or value).inv()) * -338 - 1050078401 +
                    ((value or 0x6febaee7).inv() or masked) * 338
                // (a xor b) + ((a and b) shl 1) is addition with the carry spelled out, so salted
                // is salt + mixed, wrapping on overflow.
                val salted = (salt xor mixed) + ((salt and mixed) shl 1)
                // Three xor-shift steps follow: left by 13, unsigned right by 17, then left by 5.
                // The (~a and b) or (~b and a) forms below are plain xor.
                val afterFirst = salted xor (salted shl 13)
                val shiftedRight = afterFirst ushr 17
                val afterSecond = (afterFirst.inv() and shiftedRight) or (shiftedRight.inv() and afterFirst)
                val shiftedLast = afterSecond shl 5
                token[0] = (afterSecond.inv() and shiftedLast) or (shiftedLast.inv() and afterSecond)
                return result
            }
            // Two more counter updates by the same addition identity: flowMix becomes counter + 51
            // and flowSeed that value + 15, each modulo 128.
            counter += 51
            val afterEntry = counter % 128
            flowMix = afterEntry
            val next = (afterEntry and 0xf) + (afterEntry or 0xf)
            flowSeed = next % 128
            // Resolves a class by a decoded name and calls its no-argument method on context,
            // keeping the returned object as applicationInfo. Any failure is rethrown unwrapped
            // and ends integrityCheck.
            val applicationInfo: Any? = try {
                // (-x).inv() is x - 1, so classOffset is 1 minus the key-repeat timeout shifted
                // right by 16.
                val classOffset = 0 - (-(ViewConfiguration.getKeyRepeatTimeout() shr 16)).inv()
                val className = arrayOfNulls<Any>(1)
                decodeString("", classOffset, className)
                val contextClass = Class.forName(className[0] as String)
                val slop = -(ViewConfiguration.getWindowTouchSlop() shr 8)
                val methodName = arrayOfNulls<Any>(1)
                // ((a or 1) shl 1) - (a xor 1) equals a + 1, so the offset passed here is slop +
                // 1.
                decodeString("", ((slop or 1) shl 1) - (slop xor 1), methodName)
                contextClass.getMethod(methodName[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val gidOffset = -android.os.Process.getGidForName("")
            val infoClassName = arrayOfNulls<Any>(1)
            decodeString("", gidOffset, infoClassName)
            // infoClass supplies the public int field, named by the third decoded string, that is
            // read from applicationInfo below.
            val infoClass = Class.forName(infoClassName[0] as String)
            val blue = Color.blue(0)
            val seed = SeedSource.current()
            val scaledBlue = blue * 860
            // ~0x359 and 0xfffffca6 are the same mask, so the sum is scaledBlue plus that mask,
            // which is scaledBlue - 858.
            val adjustedBlue = (scaledBlue and 0x359.inv()) + (scaledBlue or 0xfffffca6.toInt())
            val blueSeed = ((blue xor seed) or (blue and seed)) * -859
            val blueSum = (adjustedBlue xor blueSeed) + ((blueSeed and adjustedBlue) shl 1)
            val notSeed = seed.inv()
            val neitherBlue = ((notSeed and blue) or (notSeed xor blue)).inv()
            val notBlueOrMask = blue.inv() or 0xfffffffe.toInt()
            val neitherMasked = ((notBlueOrMask xor seed) or (notBlueOrMask and seed)).inv()
            val blueMix = ((neitherBlue xor neitherMasked) or (neitherBlue and neitherMasked)) * 859
            val seedBit = (0xfffffffe.toInt() or seed.inv()).inv()
            val blueBit = ((1.inv() and blue) or (0xfffffffe.toInt() xor blue)).inv()
            val fieldName = arrayOfNulls<Any>(1)
            // The offset combines blue and a SeedSource value through the same add-and-or
            // identities, so it changes with whatever SeedSource.current returns.
            decodeString(
                "",
                (blueSum and blueMix) + (blueMix or blueSum) + ((blueBit and seedBit) or (seedBit xor blueBit)) * 859,
                fieldName
            )
            val result: Array<Any?>
            // Only bit 2 of the field's int is tested. A field value of 6 takes this branch; a
            // value of 4 does not.
            if ((infoClass.getField(fieldName[0] as String).getInt(applicationInfo) and 2) != 0) {
                val mix = flowMix
                // (a xor b) + ((a and b) shl 1) is a + b, so flowSeed becomes flowMix + 89 modulo
                // 128.
                val step = (mix xor 0x59) + ((mix and 0x59) shl 1)
                flowSeed = step % 128
                val notValue = value.inv()
                val notValueAgain = value.inv()
                SeedSource.current()
                result = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                result[0] = original
                val echoed = IntArray(1)
                result[2] = echoed
                val token = IntArray(1)
                result[3] = token
                original[0] = value
                // value xor 1 never equals value, so this branch always returns at the echo check
                // after the if.
                echoed[0] = value xor 1
                result[1] = null
                val base = 1086953326 +
                    ((0xab1d9bbc.toInt() or value).inv() or (0xe2f4a6d5.toInt() or notValueAgain).inv()) * 217 +
                    ((0xe2f4a6d5.toInt() or value).inv() or 0x14024002) * 217 +
                    ((0xab1d9bbc.toInt() or notValueAgain).inv() or 0x1d0b592a) * 217 + 16
                // x - y.inv() - 1 equals x + y, and -(-(y)) is y, so scaled is base * 960 - salt *
                // 1917 with wrap-around.
                val scaled = base * 960 - (-(-(salt * -1917))).inv() - 1
                val notSalt = salt.inv()
                val saltValue = ((notSalt xor notValue) or (notSalt and notValue)).inv()
                val baseValue = ((base xor value) or (base and value)).inv()
                val joined = -(-(((saltValue xor baseValue) or (saltValue and baseValue)) * 959))
                val partial = (scaled xor joined) + ((scaled and joined) shl 1)
                val saltTerm = salt.inv() * -959
                val saltOnly = (notSalt or value).inv()
                val baseOnly = ((notValue and base) or (notValue xor base)).inv()
                val mixed = (partial and saltTerm) + (saltTerm or partial) -
                    (-(-(((baseOnly and saltOnly) or (saltOnly xor baseOnly)) * 959))).inv() - 1
                val shiftedLeft = mixed shl 13
                val afterFirst = (shiftedLeft and mixed.inv()) or (shiftedLeft.inv() and mixed)
                val shiftedRight = afterFirst ushr 17
                val afterSecond = (afterFirst.inv() and shiftedRight) or (shiftedRight.inv() and afterFirst)
                val shiftedLast = afterSecond shl 5
                token[0] = (afterSecond or shiftedLast) and (afterSecond and shiftedLast).inv()
            } else {
                // The echo stays equal to value, so execution continues past the echo check into
                // the Set lookups. The token here mixes value, salt and a SeedSource value.
                result = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                result[0] = original
                val echoed = IntArray(1)
                result[2] = echoed
                val token = IntArray(1)
                result[3] = token
                original[0] = value
                echoed[0] = value
                result[1] = null
                val notValue = value.inv()
                val base = 1698426248 + (0xff76f776.toInt() or value) * -381 +
                    ((0x3f54b472 or notValue).inv() or 0xf2324376.toInt()) * 381 - 873352219
                val branchSeed = SeedSource.current()
                // -(-(x)) is x, so scaled is simply base * -864.
                val scaled = -(-(base * -864))
                val notBaseTerm = base.inv() * -865
                val notBase = base.inv()
                val notBranchSeed = branchSeed.inv()
                val neither = ((notBase and notBranchSeed) or (notBase xor notBranchSeed)).inv()
                val seedAgain = branchSeed.inv().inv()
                val mixed = ((scaled or notBaseTerm) shl 1) - (scaled xor notBaseTerm) -
                    (-(-(branchSeed.inv() * 865))).inv() - 1 +
                    ((neither and seedAgain) or (neither xor seedAgain)) * 865
                val saltedScale = mixed * 829 - (-(-(salt * 829))).inv() - 1
                val both = (mixed.inv() or salt.inv()).inv()
                val valueOrMixed = value.inv() or mixed
                val neitherSalt = ((valueOrMixed and salt) or (valueOrMixed xor salt)).inv()
                val bothTerm = ((both and neitherSalt) or (both xor neitherSalt)) * -828
                val partial = ((saltedScale or bothTerm) shl 1) - (saltedScale xor bothTerm)
                val either = (mixed xor salt) or (mixed and salt)
                val eitherTerm = ((notValue and either) or (either xor notValue)) * -828
                // Subtracting y.inv() and then 1 adds y, so hashed is partial + eitherTerm +
                // either.inv() * 828.
                val hashed = (partial and eitherTerm) + (eitherTerm or partial) - (either.inv() * 828).inv() - 1
                val shiftedLeft = hashed shl 13
                val afterFirst = (shiftedLeft and hashed.inv()) or (shiftedLeft.inv() and hashed)
                val afterSecond = afterFirst xor (afterFirst ushr 17)
                token[0] = afterSecond xor (afterSecond shl 5)
                val exit = flowMix + 109
                flowSeed = exit % 128
            }
            // Only the field-bit branch alters the echo, so that outcome returns immediately and
            // the other continues.
            if ((result[2] as IntArray)[0] != value) {
                return result
            }
            @Suppress("UNCHECKED_CAST")
            val set: Set<Any?> = try {
                var getter = ReflectionCache.lookup(-1185383580)
                if (getter == null) {
                    val lookupStart = 51 - TextUtils.indexOf("", '0', 0, 0)
                    val lookupKey = (34441 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val lookupLength = 5523 - KeyEvent.getModifierMetaStateMask().toByte()
                    val bytes = stringBytes
                    val nameLength = bytes!![24]
                    val nameStart = (bytes[5] + 1).toByte()
                    val memberName = arrayOfNulls<Any>(1)
                    decodeBytes(nameLength.toShort(), nameStart.toShort(), 47, memberName)
                    getter = ReflectionCache.resolve(
                        lookupStart, lookupKey, lookupLength, -336773369, false,
                        memberName[0] as String, arrayOf<Class<*>>()
                    )
                }
                (getter as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The field is resolved with null parameter types and read with get(null), so it has
            // to be static.
            var firstField = ReflectionCache.lookup(1204470180)
            if (firstField == null) {
                val lookupStart = 51 - KeyEvent.getModifierMetaStateMask().toByte()
                val lookupKey = (TextUtils.indexOf("", "") + 34442).toChar()
                val lookupLength = ExpandableListView.getPackedPositionGroup(0L) + 5524
                val bytes = stringBytes
                val nameLength = bytes!![20]
                val nameStart = (-bytes[18]).toByte()
                val nameBase = (bytes[2] + 1).toByte()
                val memberName = arrayOfNulls<Any>(1)
                decodeBytes(nameLength.toShort(), nameStart.toShort(), nameBase.toInt(), memberName)
                firstField = ReflectionCache.resolve(
                    lookupStart, lookupKey, lookupLength, 360678855, false,
                    memberName[0] as String, null
                )
            }
            val contains = set.contains((firstField as Field).get(null))
            var matched = contains
            // The second field is read only when the first value is absent from the set, so
            // matched ends true if either value is a member.
            if (!contains) {
                val current = flowSeed
                val step = (current xor 0x7b) + ((current and 0x7b) shl 1)
                flowMix = step % 128
                var secondField = ReflectionCache.lookup(-986694391)
                if (secondField == null) {
                    val lookupStart = 52 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    val uptime = SystemClock.uptimeMillis()
                    // sign maps uptime to -1, 0 or 1, keeping lookupKey within 34440..34442.
                    val lookupKey = (uptime.sign + 34441).toChar()
                    val laterUptime = SystemClock.uptimeMillis()
                    val lookupLength = laterUptime.sign + 5523
                    val bytes = stringBytes
                    val nameLength = bytes!![24]
                    val nameStart = (bytes[5] + 1).toByte()
                    val memberName = arrayOfNulls<Any>(1)
                    decodeBytes(nameLength.toShort(), nameStart.toShort(), 47, memberName)
                    secondField = ReflectionCache.resolve(
                        lookupStart, lookupKey, lookupLength, -1752860310, false,
                        memberName[0] as String, null
                    )
                }
                matched = set.contains((secondField as Field).get(null))
            }
            // A matched member on API level 30 returns here, before the flags test, with an
            // unchanged echo. Its token is drawn from uptime millis, two SeedSource values and
            // salt.
            if (matched && Build.VERSION.SDK_INT == 30) {
                val mix = flowMix
                val step = ((mix or 0x5f) shl 1) - (mix xor 0x5f)
                flowSeed = step % 128
                val sdkResult = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                sdkResult[0] = original
                val echoed = IntArray(1)
                sdkResult[2] = echoed
                val token = IntArray(1)
                sdkResult[3] = token
                original[0] = value
                echoed[0] = value
                sdkResult[1] = null
                // uptimeMillis is a Long; toInt keeps its low 32 bits before the inversion.
                val notUptime = SystemClock.uptimeMillis().toInt().inv()
                val base = 1478769682 + ((0xdc2d51c8.toInt() or notUptime).inv() or 0xb1e4f0c9.toInt()) * -933 +
                    ((notUptime or 0xb1e4f0c9.toInt()).inv() or 0x4c090100) * 933 + 1415211240
                val firstSeed = SeedSource.current()
                val scaled = base * 984 - (-(-(base.inv() * 983))).inv() - 1
                val notFirstSeed = firstSeed.inv()
                // (a and m) + (a or m) equals a + m, so shifted is scaled + 983.
                val shifted = (scaled and 0x3d7) + (scaled or 0x3d7)
                // n or (n xor -1) sets every bit, so its inversion is 0, seedTerm is 0 and mixed
                // equals shifted.
                val seedTerm = (notFirstSeed or (-1 xor notFirstSeed)).inv() * 983
                val mixed = (shifted and seedTerm) + (seedTerm or shifted)
                val secondSeed = SeedSource.current()
                val mixedTerm = mixed * -433
                val saltTerm = salt * -216
                val notMixed = mixed.inv()
                val notSecondSeed = secondSeed.inv()
                val neitherSeed = ((notSecondSeed and notMixed) or (notMixed xor notSecondSeed)).inv()
                val notSalt = salt.inv()
                val saltSeed = ((notSalt xor secondSeed) or (notSalt and secondSeed)).inv()
                val notMixedAgain = mixed.inv()
                val notSaltAgain = salt.inv()
                val neitherSalt = ((notSaltAgain and notMixedAgain) or (notMixedAgain xor notSaltAgain)).inv()
                val mixedSeed = ((notMixed and secondSeed) or (notMixed xor secondSeed)).inv()
                val total = (mixedTerm and saltTerm) + (mixedTerm or saltTerm) +
                    ((neitherSeed and saltSeed) or (neitherSeed xor saltSeed)) * 217 +
                    ((neitherSalt and mixedSeed) or (neitherSalt xor mixedSeed)) * 217
                val seedSalt = (secondSeed.inv() or notSalt).inv()
                val seedSaltTerm = ((seedSalt and mixed) or (mixed xor seedSalt)) * 217
                val hashed = (total and seedSaltTerm) + (seedSaltTerm or total)
                val shiftedLeft = hashed shl 13
                val afterFirst = (shiftedLeft and hashed.inv()) or (shiftedLeft.inv() and hashed)
                val shiftedRight = afterFirst ushr 17
                val afterSecond = (afterFirst.inv() and shiftedRight) or (shiftedRight.inv() and afterFirst)
                token[0] = afterSecond xor (afterSecond shl 5)
                val exit = flowSeed + 35
                flowMix = exit % 128
                if (exit % 2 == 0) {
                    throw NullPointerException()
                }
                return sdkResult
            }
            // Bit 0x20 of flags skips the property checks and goes to the default result. For
            // example, flags 0x21 skips them and 0x01 runs them.
            if ((flags and 0x20) == 0) {
                val propertyMatches = run check@{
                    try {
                        // Up to API level 33, the result of a String-keyed static lookup is
                        // compared with a decoded expected string. Higher levels instead read a
                        // Long for a decoded key and test it numerically.
                        if (Build.VERSION.SDK_INT <= 33) {
                            val keyOffset = -ExpandableListView.getPackedPositionType(0L)
                            val keyName = arrayOfNulls<Any>(1)
                            decodeString("", (keyOffset xor 1) + ((keyOffset and 1) shl 1), keyName)
                            val propertyKey = keyName[0] as String
                            val property: Any? = try {
                                var getter = ReflectionCache.lookup(1828795215)
                                if (getter == null) {
                                    val lookupStart = 52 - TextUtils.indexOf("", "")
                                    val lookupKey = (TextUtils.indexOf("", '0') + 1).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val lookupLength =
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6472
                                    val nameLength = (stringBytes!![2] + 1).toByte()
                                    val nameStart = nameLength
                                    val memberName = arrayOfNulls<Any>(1)
                                    decodeBytes(
                                        nameLength.toShort(), nameStart.toShort(),
                                        (nameStart.toInt() or 0x1d).toByte().toInt(), memberName
                                    )
                                    getter = ReflectionCache.resolve(
                                        lookupStart, lookupKey, lookupLength, 1068791596, false,
                                        memberName[0] as String, arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (getter as Method).invoke(null, propertyKey)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val expectedOffset = -KeyEvent.getDeadChar(0, 0)
                            val expected = arrayOfNulls<Any>(1)
                            decodeString("", ((expectedOffset or 1) shl 1) - (expectedOffset xor 1), expected)
                            // == on an Any? calls equals, so a null or non-String property gives
                            // false rather than throwing.
                            return@check property == expected[0] as String
                        }
                        val keyOffset = -TextUtils.getCapsMode("", 0, 0)
                        val keyName = arrayOfNulls<Any>(1)
                        decodeString("", ((keyOffset or 1) shl 1) - (keyOffset xor 1), keyName)
                        val propertyKey = keyName[0] as String
                        val longValue: Long = try {
                            var getter = ReflectionCache.lookup(2924635)
                            if (getter == null) {
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val lookupStart = 53 - cpuTime.sign
                                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val lookupKey = (realtimeNanos.sign + 59724).toChar()
                                val lookupLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 6317
                                val bytes = stringBytes
                                val nameLength = (bytes!![20] - 1).toByte()
                                val nameBase = (-bytes[6]).toByte()
                                val memberName = arrayOfNulls<Any>(1)
                                decodeBytes(nameLength.toShort(), nameLength.toShort(), nameBase.toInt(), memberName)
                                getter = ReflectionCache.resolve(
                                    lookupStart, lookupKey, lookupLength, 1385817144, false,
                                    memberName[0] as String, arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            (getter as Method).invoke(null, propertyKey) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val constant = -802574121L
                        val wideValue = value.toLong()
                        val allBits = -1L
                        val notWide = wideValue xor allBits
                        val weight = 164L
                        val notLong = longValue xor allBits
                        // The fold combines longValue and value in 64-bit arithmetic with
                        // wrap-around. high then takes bits 32 to 63 and low bits 0 to 31, each
                        // masked with a value derived from value or from the thread id.
                        val folded = 165 * constant + -163 * longValue +
                            -328 * (constant or ((notWide or longValue) xor allBits)) +
                            (constant or wideValue) * weight +
                            weight * (((longValue or (notWide or constant)) xor allBits) or
                                ((((constant xor allBits) or notLong) xor allBits) or ((notLong or wideValue) xor allBits))) +
                            1207154027
                        val high = (folded shr 32).toInt() and (642511362 +
                            ((0x811d27e3.toInt() or value).inv() or 0x54800804) * -140 +
                            (0xd59d2fe7.toInt() or value).inv() * 70 +
                            ((0xd48d2dc7.toInt() or value).inv() or 0x55900a24) * 70)
                        val tid = android.os.Process.myTid()
                        val notTid = tid.inv()
                        val low = folded.toInt() and (2055568080 +
                            ((0x96bbe1de.toInt() or notTid).inv() or 0x41118c34) * 226 +
                            ((notTid or 0xd7bbedfe.toInt()).inv() or ((0xbeee73cb.toInt() or tid).inv() or 0x118014)) * -113 +
                            (tid or 0x96bbe1de.toInt()).inv() * 113)
                        // (a and b) or (a xor b) equals a or b, so the check passes only when high
                        // or low is exactly 1.
                        if (((high and low) or (high xor low)) != 1) {
                            return@check false
                        }
                    } catch (e: Exception) {
                        return@check false
                    }
                    val current = flowSeed
                    val step = (current and 0x21) + (current or 0x21)
                    flowMix = step % 128
                    true
                }
                // A match alters the echo and returns here. Otherwise control falls through to the
                // default result.
                if (propertyMatches) {
                    val memoryResult = arrayOfNulls<Any>(4)
                    val original = IntArray(1)
                    memoryResult[0] = original
                    val echoed = IntArray(1)
                    memoryResult[2] = echoed
                    val token = IntArray(1)
                    memoryResult[3] = token
                    original[0] = value
                    // (v and m).inv() and (v or m) is v xor m, so value 3 gives 3 xor 10 = 9.
                    echoed[0] = (value and 0xa).inv() and (value or 0xa)
                    memoryResult[1] = null
                    // maxMemory is a Long; toInt keeps its low 32 bits, so a larger heap limit
                    // wraps.
                    val memory = Runtime.getRuntime().maxMemory().toInt()
                    val base = -946778819 + ((0xdbefb132.toInt() or memory).inv() or 0x4104e80) * 1504 +
                        (memory or 0xdfffffb2.toInt()).inv() * -1504 - 896581584
                    val firstSeed = SeedSource.current()
                    val scaled = base * -721
                    // ~0x2d0f equals 0xffffd2f0, so adjusted is scaled - 11536.
                    val adjusted = (0x2d0f.inv() and scaled) + (scaled or 0xffffd2f0.toInt())
                    val notFirstSeed = firstSeed.inv()
                    val lowBit = (0xffffffef.toInt() or base.inv()).inv()
                    val noBit = ((base xor 0x10) or (base and 0x10)).inv()
                    val bitTerm = -(-(((notFirstSeed and lowBit) or (notFirstSeed xor lowBit) or noBit) * 1444))
                    val partial = (adjusted xor bitTerm) + ((bitTerm and adjusted) shl 1)
                    val seedMask = (firstSeed or 0x10).inv()
                    val maskJoin = (seedMask and noBit) or (noBit xor seedMask)
                    val neither = (firstSeed or base).inv()
                    val neitherTerm = ((neither and maskJoin) or (maskJoin xor neither)) * -1444
                    val combined = (partial xor neitherTerm) + ((neitherTerm and partial) shl 1)
                    val flagTerm = (((0x10.inv() and base) or (0xffffffef.toInt() xor base)).inv() or
                        (base.inv() or 0x10).inv()) * 722
                    val mixed = ((combined or flagTerm) shl 1) - (flagTerm xor combined)
                    val secondSeed = SeedSource.current()
                    val notMixed = mixed.inv()
                    val weighted = mixed * -665 + salt * 334 + notMixed * -333
                    val notSecondSeed = secondSeed.inv()
                    val seedTerm = (((notSecondSeed and notMixed) or (notMixed xor notSecondSeed)).inv() or
                        ((salt xor secondSeed) or (salt and secondSeed)).inv()) * 333
                    val mixedSeed = ((notMixed xor secondSeed) or (notMixed and secondSeed)).inv()
                    val notSecondSeedAgain = secondSeed.inv()
                    val saltSeed = ((notSecondSeedAgain and salt) or (notSecondSeedAgain xor salt)).inv()
                    val hashed = ((weighted or seedTerm) shl 1) - (weighted xor seedTerm) -
                        (-(-(((saltSeed and mixedSeed) or (mixedSeed xor saltSeed)) * 333))).inv() - 1
                    val afterFirst = (hashed shl 13) xor hashed
                    val shiftedRight = afterFirst ushr 17
                    val afterSecond = (afterFirst or shiftedRight) and (afterFirst and shiftedRight).inv()
                    token[0] = afterSecond xor (afterSecond shl 5)
                    val current = flowSeed
                    val exit = (current xor 7) + ((current and 7) shl 1)
                    flowMix = exit % 128
                    if (exit % 2 == 0) {
                        throw NullPointerException()
                    }
                    return memoryResult
                }
            }
            // Reached whenever no earlier branch returned. The echo equals value, and the token
            // mixes value, salt and one SeedSource value.
            val defaultResult = arrayOfNulls<Any>(4)
            val original = IntArray(1)
            defaultResult[0] = original
            val echoed = IntArray(1)
            defaultResult[2] = echoed
            val token = IntArray(1)
            defaultResult[3] = token
            original[0] = value
            echoed[0] = value
            defaultResult[1] = null
            val notValue = value.inv()
            val base = -960880092 +
                ((0x91ff7504.toInt() or notValue).inv() or (0x6fedbafb or value).inv()) * -831 +
                (0x93ff7776.toInt() or value).inv() * -1662 +
                ((value or 0x6e008afb).inv() or ((notValue or 0xfc12cd8d.toInt()).inv() or (0x3ed3272 or value).inv())) * 831
            // (b shl 1) - b is b even when the shift overflows, so doubled equals base.
            val doubled = (base shl 1) - base
            val lastSeed = SeedSource.current()
            val scaled = doubled * 284
            val saltTerm = -(-(salt * -282))
            val notDoubled = doubled.inv()
            val neitherSalt = ((notDoubled xor salt) or (notDoubled and salt)).inv()
            val seedOnly = (doubled.inv() or lastSeed).inv()
            val partial = (scaled xor saltTerm) + ((scaled and saltTerm) shl 1) -
                (((neitherSalt and seedOnly) or (neitherSalt xor seedOnly)) * -283).inv() - 1
            val notSalt = salt.inv()
            val saltOnly = -(-(((doubled and notSalt) or (notSalt xor doubled)).inv() * 283))
            val merged = (partial xor saltOnly) + ((saltOnly and partial) shl 1)
            val either = notDoubled or notSalt
            val seedTerm = ((either and lastSeed) or (either xor lastSeed)).inv() * 283
            val hashed = (merged and seedTerm) + (seedTerm or merged)
            val shiftedLeft = hashed shl 13
            val afterFirst = (shiftedLeft or hashed) and (hashed and shiftedLeft).inv()
            val shiftedRight = afterFirst ushr 17
            val afterSecond = (afterFirst or shiftedRight) and (afterFirst and shiftedRight).inv()
            token[0] = afterSecond xor (afterSecond shl 5)
            return defaultResult
        }

        // Builds a member name from the name table; each byte is the running sum of the table entries.
        private fun decodeName(factor: Byte, base: Short, start: Short): String {
            // The string has 1 - 2 * factor bytes. The first byte is base * 4 + 114, and each
            // later byte adds the next table entry, read from index 4 - start * 3. With factor 0,
            // as decodeString passes, one byte is written and the loop returns before the table is
            // read.
            val doubled = factor * 2
            val source = nameBytes
            var index = 4 - start * 3
            var current = base * 4 + 114
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            // When the table is null, the first byte is derived from index + last rather than from
            // base, and index moves past it.
            if (source == null) {
                current = index++ + last
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source!![index]
                index++
                current += delta
            }
        }

        // Builds a string from the string table; the result is written to out[0].
        private fun decodeBytes(length: Short, start: Short, base: Int, out: Array<Any?>) {
            // Works like decodeName on stringBytes: reading starts at 25 - start and the first
            // byte is base + 68, with each later byte adding its entry minus 5. The output has
            // length + 1 bytes. For base 0 and entries 10 and 12, the bytes are 68, 73 and 80.
            val source = stringBytes
            var index = 25 - start
            var current = base + 68
            val bytes = ByteArray(length + 1)
            var position = -1
            // A null table shifts the starting value by index - 5 and advances index past it,
            // matching the null handling in decodeName.
            if (source == null) {
                var nextIndex = index
                nextIndex++
                position = -1
                current = current + index - 5
                index = nextIndex
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == length.toInt()) {
                    // ISO-8859-1 maps each byte to the char of the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                index++
                current = current + delta - 5
            }
        }

        @JvmStatic
        internal fun initStringBytes() {
            // Replaces the shared string table and its seed. init calls this after initNameBytes
            // and before decodeKey is set.
            stringBytes = byteArrayOf()
            stringBytesSeed = 136
        }

        @JvmStatic
        internal fun initNameBytes() {
            // Replaces the shared name table and its seed. init calls this first, before the
            // decode counters are set.
            nameBytes = byteArrayOf()
            nameBytesSeed = 121
        }
    }
}
