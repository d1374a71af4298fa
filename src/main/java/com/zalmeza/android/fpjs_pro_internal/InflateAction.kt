/*
 * Inflates raw deflate data on demand, and runs a static check that reaches values from a context
 * through reflection and compares each one against two expected objects. Class, method and field
 * names come from decodeChars, which reads a shared char table, and from decodeXored, which
 * shuffles and rewrites a string; both resolve their per-character helper methods through
 * ReflectionCache by numeric id. checkContext answers with a four-slot array: slots 0 and 2 carry
 * the token, changed in slot 2 only on a match, and slot 3 holds an xorshift hash of the nonce.
 * Rolling counters in the companion decide whether invoke and decodeXored proceed or throw.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

/**
 * Owns the compressed input; the codec's reverse transform wraps it here so that the reflected
 * runner can call invoke.
 */
internal class InflateAction(
    private val compressed: ByteArray
) : Function0<ByteArray> {

    /**
     * Adds 59 to inflateCounter and stores the sum modulo 128 in inflateState; an odd sum inflates
     * and then throws NullPointerException, and an even sum returns the bytes. Example: the
     * initial inflateCounter 1 gives 60, which is even, so the first call returns the data.
     */
    override fun invoke(): ByteArray {
        val step = inflateCounter + 59
        inflateState = step % 128
        if (step % 2 != 0) {
            inflate()
            throw NullPointerException()
        }
        return inflate()
    }

    /**
     * Raw mode matches the header-less stream from DeflateAction; readBytes reads until the stream
     * reports its end, and use closes the stream on both success and failure.
     */
    fun inflate(): ByteArray {
        val inflater = Inflater(true)

        val bytes = try {
            InflaterInputStream(
                compressed.inputStream(),
                inflater
            ).use {
                it.readBytes()
            }
        } finally {
            // Closing the stream leaves an inflater it was given open.
            inflater.end()
        }
        // Sets the parity for the next invoke: from inflateState 60 this gives (60 + 91) % 128 =
        // 23, and the next sum, 23 + 59 = 82, is even again. Because this line runs only after a
        // successful read, an inflate that throws leaves inflateCounter unchanged.
        inflateCounter = (inflateState + 91) % 128
        return bytes
    }

    companion object {
        /**
         * decodeName reads nameBytes as per-byte deltas, and checkContext masks nameSalt with 0x50
         * to pick a value shift for one name; initStatic sets both.
         */
        private var nameSalt: Int = 0
        private var nameBytes: ByteArray? = null

        // Rolling counters that only steer the opaque branches
        private var decodeCounter: Int = 0
        /**
         * decodeState and decodeCounter each feed the other's next value through a fixed addend
         * and modulo 128, so both stay in the range 0 to 127.
         */
        private var decodeState: Int = 1
        private var inflateState: Int = 0
        private var inflateCounter: Int = 1

        /**
         * decodeChars reads length entries from this table starting at offset, so every offset and
         * length a caller derives must fall inside it.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * charKey goes to the per-character mixing method in decodeChars. shuffleKey is XORed with
         * a fixed constant to key CharShuffler, and it is also passed unchanged to each
         * per-character call in decodeXored.
         */
        private var charKey: Long = 2342845674313686212L
        private var shuffleKey: Long = 8246331205092014904L

        /**
         * Runs during the companion's static initialization, after the property initializers
         * above, so nameBytes and nameSalt are set before any decode call.
         */
        init {
            initStatic()
        }

        private fun initStatic() {
            nameBytes = byteArrayOf()
            nameSalt = 60
        }

        /**
         * Shuffles the input's chars with CharShuffler under a derived key and the seed. It then
         * rewrites every char from index 4 on through a reflected method that receives three
         * values: the char XORed with one of the first four chars, its distance past index 4, and
         * shuffleKey. The first four chars serve only as key material and are cut from the result.
         * A CipherCursor holds the position and a second reflected method advances it, so the loop
         * ends only if that method moves the position forward.
         */
        private fun decodeXored(encoded: String?, seed: Int): String {
            val step = decodeCounter + 77
            decodeState = step % 128
            // This branch throws whenever decodeCounter + 77 is even. From the initial
            // decodeCounter 0 the sum is 77, so the first call goes on, and decodeCounter then
            // becomes (77 + 13) % 128 = 90.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val source = encoded?.toCharArray()
            val cursor = CipherCursor()
            val chars = CharShuffler.shuffle(shuffleKey xor 0x86d20acf99263d38uL.toLong(), source, seed)
            // Index 4 is the first char decoded. For a shuffled array of six chars, index 4 is
            // mixed with chars[0] and index 5 with chars[1], because position % 4 picks the
            // partner.
            cursor.position = 4
            decodeCounter = (decodeState + 13) % 128
            while (cursor.position < chars.size) {
                cursor.offset = cursor.position - 4
                val position = cursor.position
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val shift = cursor.offset.toLong()
                val key = shuffleKey
                val decoded = try {
                    // Lookup by id means the framework calls below run only on the first use;
                    // after that the cached Method is reused and these argument values are never
                    // computed again.
                    var method = ReflectionCache.getCached(353813021)
                    if (method == null) {
                        // PointF.length(0, 0) is 0 and AudioTrack.getMinVolume() is 0.0, so both
                        // sign tests add 0, and the first lookup uses class index 51 and offset
                        // 752.
                        val length = PointF.length(0.0f, 0.0f)
                        val classIndex = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 51
                        val methodKey = (KeyEvent.getDeadChar(0, 0) + 43652).toChar()
                        val volume = AudioTrack.getMinVolume()
                        method = ReflectionCache.resolveMethod(
                            classIndex, methodKey,
                            (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 752, 1201899134, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, shift, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the helper throws in InvocationTargetException.
                    // Rethrowing the cause passes the helper's own exception to the caller, and
                    // every reflected call below uses the same pattern.
                    throw e.cause ?: e
                }
                // Indices 0 to 3 are never rewritten, so position % 4 always points at an original
                // key char even after earlier positions change.
                chars[position] = decoded
                try {
                    var advance = ReflectionCache.getCached(1575730918)
                    if (advance == null) {
                        // myPid() shr 22 is 0 for any pid below 2^22, which gives class index 52;
                        // the method name comes from decodeName with no shifts.
                        val classIndex = 52 - (android.os.Process.myPid() shr 22)
                        val methodKey = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                        val methodOffset = ExpandableListView.getPackedPositionChild(0L) + 5421
                        advance = ReflectionCache.resolveMethod(
                            classIndex, methodKey, methodOffset, 257882757, false,
                            decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The returned string is the decoded tail, so its length is the shuffled length minus
            // 4.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Decodes length chars from encodedChars, beginning at offset, in two passes. The first
         * pass sends each table char through a reflected lookup that returns a long, then through
         * a reflected mixer that also takes the output position, charKey and key, and stores the
         * result. The second pass narrows each stored long to a char. Example: offset 10 and
         * length 3 read table entries 10, 11 and 12 into output positions 0, 1 and 2. A
         * TableCursor holds the index, and a reflected call advances it in both passes.
         */
        private fun decodeChars(key: Char, offset: Int, length: Int): String {
            val cursor = TableCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the rolling counters change here; no decoded value reads them.
                decodeCounter = (decodeState + 115) % 128
                val position = cursor.index
                val entry = encodedChars[offset + position]
                val looked = try {
                    var method = ReflectionCache.getCached(-1491988058)
                    if (method == null) {
                        val classIndex = 51 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                        val methodKey = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        // getZoomControlsTimeout() is positive, so compareTo(0L) is 1 and the
                        // first lookup uses offset 5904.
                        val methodOffset = 5905 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                        method = ReflectionCache.resolveMethod(
                            classIndex, methodKey, methodOffset, -173582907, false,
                            decodeName(13, 0, 0), arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, entry.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = ReflectionCache.getCached(752268889)
                    if (method == null) {
                        // A positive zoom-controls timeout gives class index 52, and a positive
                        // global-action key timeout makes the method key 1 - 1 = 0.
                        val classIndex = ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 51
                        val methodKey = (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                        val methodOffset = TextUtils.indexOf("", "", 0, 0) + 5058
                        // nameSalt 60 is 0b0111100 and 0x50 is 0b1010000, so the mask leaves 16
                        // and decodeName gets a value shift of 16.
                        method = ReflectionCache.resolveMethod(
                            classIndex, methodKey, methodOffset, 2120479290, false,
                            decodeName((nameSalt and 0x50).toByte().toInt(), 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, looked, position.toLong(), charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is kept as a full long until the second pass, which narrows only
                // after every position has been mixed.
                values[position] = mixed
                try {
                    // Both passes use advance id -720328195, so whichever loop misses first fills
                    // the cache for the other. With getTapTimeout() and getKeyRepeatDelay() below
                    // 65536 the shifts are 0, which gives class index 51 and offset 2464.
                    var advance = ReflectionCache.getCached(-720328195)
                    if (advance == null) {
                        advance = ReflectionCache.resolveMethod(
                            51 - (ViewConfiguration.getTapTimeout() shr 16),
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            2464 - (ViewConfiguration.getKeyRepeatDelay() shr 16), -2019168866, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt and then toChar keep only the low 16 bits, so a stored value of 0x10041
                // becomes the char with code 0x41.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.getCached(-720328195)
                    if (advance == null) {
                        val classIndex = 51 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val methodKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val methodOffset = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2464
                        advance = ReflectionCache.resolveMethod(
                            classIndex, methodKey, methodOffset, -2019168866, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeState = (decodeCounter + 49) % 128
            }
            return String(chars)
        }

        // Returns {int[]{token}, null, int[]{token or token xor 1}, int[]{hash}}
        @JvmStatic
        fun checkContext(context: Context?, token: Int, nonce: Int): Array<Any?> {
            // With no context the lookups are skipped: slots 0 and 2 both hold the token
            // unchanged, and slot 1 is null. Slot 3 gets a hash of the nonce mixed with the
            // runtime's current total memory, so it can differ between calls.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                result[0] = intArrayOf(token)
                result[2] = intArrayOf(token)
                result[3] = IntArray(1)
                result[1] = null
                val memory = Runtime.getRuntime().totalMemory().toInt()
                // nonce - ~x - 1 equals nonce + x. Here x adds -136963197 to two terms that each
                // mask totalMemory with fixed constants and are scaled by 191.
                val mixed = nonce - (-136963197 + ((memory or 0x50c5376b).inv() or 0x21288602) * 191 +
                        ((memory.inv() or 0x50c5376b).inv() or 0x21288000) * 191).inv() - 1
                // This is an xorshift scramble with shifts 13, 17 and 5. Both (~a and b) or (~b
                // and a) and (a or b) and ~(a and b) equal a xor b, so step is mixed xor (mixed
                // shl 13) and spread is step xor (step ushr 17). Example: mixed 1 gives step
                // 0x2001, the ushr 17 term is 0, so spread is 0x2001, and slot 3 becomes 0x2001
                // xor 0x40020 = 0x42021.
                val shifted = mixed shl 13
                val step = (mixed.inv() and shifted) or (shifted.inv() and mixed)
                val folded = step ushr 17
                val spread = (step or folded) and (step and folded).inv()
                (result[3] as IntArray)[0] = spread xor (spread shl 5)
                return result
            }
            // Every step below uses reflection on decoded names. Any exception lands in the catch,
            // and the method falls through to the default result, where slot 2 still equals the
            // token.
            try {
                // Each run block folds framework values and OpaqueSeed.current() through bitwise
                // identities into a key, offset and length for decodeChars. The forms (a xor b) +
                // ((a and b) shl 1), ((a or b) shl 1) - (a xor b) and (a and b) + (a or b) all
                // equal a + b. Here getAbsoluteGravity(0, 0) and normalizeMetaState(0) are 0, so
                // key and offset are both 0.
                val elementClassName = run {
                    val key = Gravity.getAbsoluteGravity(0, 0).toChar()
                    val offset = KeyEvent.normalizeMetaState(0)
                    // Color.rgb(0, 0, 0) is opaque black, 0xff000000, so black is its negation,
                    // 0x01000000.
                    val black = -Color.rgb(0, 0, 0)
                    val seed = OpaqueSeed.current()
                    val base = black * 1773 + 1962900642
                    val notBlack = black.inv()
                    val p = ((notBlack xor 0xffffd9) or (notBlack and 0xffffd9)).inv()
                    val q = ((0xffffd9 xor seed) or (0xffffd9 and seed)).inv()
                    val r = (p xor q) or (q and p)
                    val notSeed = seed.inv()
                    val s = (notSeed xor black) or (notSeed and black)
                    val u = ((s xor 0xff000026.toInt()) or (s and 0xffffd9.inv())).inv()
                    val v = ((r xor u) or (r and u)) * 886
                    val w = ((notSeed xor 0xff000026.toInt()) or (notSeed and 0xffffd9.inv())).inv()
                    val x = (base and v) + (v or base) + ((w and black) or (black xor w)) * -1772
                    val y = ((notSeed xor black) or (black and notSeed)).inv() * 886
                    decodeChars(key, offset, (x xor y) + ((y and x) shl 1))
                }
                // A two-slot array of the decoded class. Its runtime element type rejects stores
                // of any other type with ArrayStoreException, which the catch turns into the
                // default result.
                val expected = java.lang.reflect.Array.newInstance(Class.forName(elementClassName), 2) as Array<Any?>
                val firstValue = run {
                    // combineMeasuredStates(0, 0) is 0, so the key is 0x3b41. pidBits is 0 for any
                    // pid below 2^22, and the token enters the length through red, k and
                    // redOrToken.
                    val measured = -View.combineMeasuredStates(0, 0)
                    val key = ((measured xor 0x3b41) + ((measured and 0x3b41) shl 1)).toChar()
                    val pidBits = android.os.Process.myPid() shr 22
                    val seed = OpaqueSeed.current()
                    val p = pidBits * 471
                    val q = (p xor 0x45ea) + ((p and 0x45ea) shl 1)
                    val r = ((pidBits xor 0x26) or (pidBits and 0x26)) * -470
                    val notPid = pidBits.inv()
                    val s = ((notPid and 0x26.inv()) or (notPid xor 0xffffffd9.toInt())).inv()
                    val u = ((0xffffffd9.toInt() xor seed) or (0x26.inv() and seed)).inv()
                    val v = (s xor u) or (s and u)
                    val notSeed = seed.inv()
                    val w = (notSeed xor pidBits) or (notSeed and pidBits)
                    val x = (w xor 0x26) or (w and 0x26)
                    val notX = x.inv()
                    val y = ((q or r) shl 1) - (r xor q) - (((v xor notX) or (notX and v)) * -470).inv() - 1
                    val z = (pidBits and 0x26.inv()) or (0xffffffd9.toInt() xor pidBits)
                    val h = ((((z and seed) or (z xor seed)).inv()) or x.inv()) * 470
                    // Color.red(0) is 0, so red is 0 and the length depends only on the token and
                    // fixed masks.
                    val red = -Color.red(0)
                    val m = red * -1335
                    val n = ((m or 0xffffaf3b.toInt()) shl 1) - (m xor 0xffffaf3b.toInt()) -
                            (((((red xor token) or (red and token)).inv()) or 0xffffffe0.toInt()) * -668).inv() - 1
                    val k = ((0xffffffe0.toInt() xor token) or (0x1f.inv() and token)).inv()
                    val g = ((red xor k) or (k and red)) * 1336
                    val redOrToken = red or token
                    decodeChars(
                        key, (y xor h) + ((h and y) shl 1),
                        (n xor g) + ((g and n) shl 1) -
                                (((redOrToken and 0x1f.inv()) or (redOrToken xor 0xffffffe0.toInt())) * 668).inv() - 1
                    )
                }
                // expected[0] is a new instance of a decoded class, built through its String
                // constructor from firstValue; expected[1] below is built the same way from
                // secondValue.
                expected[0] = run {
                    // With a touch slop below 256 and a long-press timeout below 65536, key and
                    // timeout are 0, and View.resolveSize(0, 0) gives offset 0.
                    val key = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val offset = View.resolveSize(0, 0)
                    val timeout = -(ViewConfiguration.getLongPressTimeout() shr 16)
                    val p = timeout * 677
                    val q = ((p or 0xffff9bce.toInt()) shl 1) - (p xor 0xffff9bce.toInt())
                    val r = (timeout xor token) or (timeout and token)
                    val s = ((r xor 0xffffffd9.toInt()) or (r and 0x26.inv())) * -676
                    val u = (q xor s) + ((s and q) shl 1)
                    val notToken = token.inv()
                    val v = ((((notToken xor timeout) or (notToken and timeout)).inv()) or
                            (((0xffffffd9.toInt() xor timeout) or (0x26.inv() and timeout)).inv())) * 676
                    val w = (timeout.inv() or 0xffffffd9.toInt()).inv()
                    val x = ((0xffffffd9.toInt() xor notToken) or (0x26.inv() and notToken)).inv()
                    val y = (w xor x) or (x and w)
                    val z = (timeout xor 0x26) or (timeout and 0x26)
                    val h = ((z and token) or (z xor token)).inv()
                    Class.forName(decodeChars(key, offset, (u xor v) + ((u and v) shl 1) + ((y and h) or (y xor h)) * 676))
                        .getDeclaredConstructor(String::class.java).newInstance(firstValue)
                }
                val secondValue = run {
                    // convertQuartSecToDecDegrees(0) is 0.0, so the key is char 0. Thread CPU time
                    // is never negative, so compareTo(-1L) is 1 and the length is 31.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val key = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    val slop = ViewConfiguration.getEdgeSlop() shr 16
                    val seed = OpaqueSeed.current()
                    val p = slop * -51
                    val q = (p xor 0xe49) + ((p and 0xe49) shl 1)
                    val notSeed = seed.inv()
                    val r = (notSeed and slop) or (notSeed xor slop)
                    val s = ((r xor 0x45) or (r and 0x45)).inv() * 52
                    val u = ((0xffffffba.toInt() xor notSeed) or (0x45.inv() and notSeed)).inv()
                    val v = (0xffffffba.toInt() or slop).inv()
                    val w = (q xor s) + ((q and s) shl 1) - ((r.inv() or ((u xor v) or (v and u))) * -52).inv() - 1
                    val notSlop = slop.inv()
                    val x = ((notSeed and notSlop) or (notSlop xor notSeed)).inv()
                    val y = ((notSlop and 0x45) or (notSlop xor 0x45)).inv()
                    val z = ((y and x) or (x xor y)) * 52
                    val length = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 30
                    decodeChars(key, (w xor z) + ((z and w) shl 1), length)
                }
                expected[1] = run {
                    // lastIndexOf on an empty string is -1, so the key is -2 - ~1 = 0.
                    // normalizeMetaState(0) is 0, so the length is 37 - ~0 = 38.
                    val key = (-2 - (-TextUtils.lastIndexOf("", '0')).inv()).toChar()
                    val lastIndex = TextUtils.lastIndexOf("", '0', 0, 0)
                    val seed = OpaqueSeed.current()
                    val p = lastIndex * -949
                    val q = ((p or 0xfffffc4b.toInt()) shl 1) - (p xor 0xfffffc4b.toInt())
                    val notSeed = seed.inv()
                    val r = ((0xfffffffe.toInt() xor notSeed) or (1.inv() and notSeed)).inv()
                    val notIndex = lastIndex.inv()
                    val s = ((notIndex xor seed) or (notIndex and seed)).inv()
                    val u = ((r xor s) or (s and r)) * 1900
                    val v = (q xor u) + ((u and q) shl 1) -
                            (((((notSeed xor lastIndex) or (notSeed and lastIndex)).inv()) or (seed or 1).inv()) * -950).inv() - 1
                    val w = ((notSeed xor 1) or (notSeed and 1)).inv()
                    val x = ((lastIndex and seed) or (lastIndex xor seed)).inv()
                    val y = ((w and x) or (w xor x)) * 950
                    val length = 37 - (-KeyEvent.normalizeMetaState(0)).inv()
                    Class.forName(decodeChars(key, ((v or y) shl 1) - (y xor v), length))
                        .getDeclaredConstructor(String::class.java).newInstance(secondValue)
                }
                // provider is the result of a no-argument method, named by decodeChars, invoked on
                // context; the method is looked up on a class whose name comes from decodeXored.
                val provider = run {
                    val contextClass = Class.forName(decodeXored("", ViewConfiguration.getMaximumFlingVelocity() shr 16))
                    // resolveOpacity(0, 0) returns 0, so the key is 0xed47. complexToFraction(0,
                    // 0, 0) is 0, so the offset is 100. indexOf on an empty string returns -1,
                    // which makes the length -1 + 18 = 17.
                    val opacity = Drawable.resolveOpacity(0, 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 100
                    val index = TextUtils.indexOf("", '0', 0)
                    contextClass.getMethod(
                        decodeChars(((opacity xor 0xed47) + ((opacity and 0xed47) shl 1)).toChar(), offset, (index and 0x12) + (index or 0x12))
                    ).invoke(context)
                }
                // lookupName is the result of another no-argument method on context; the next
                // block passes it, together with the number 64, to a method on provider.
                val lookupName = run {
                    val clock = SystemClock.currentThreadTimeMillis().compareTo(-1L)
                    val seed = OpaqueSeed.current()
                    val p = clock * -500
                    // q is p + 500, which is 0 because clock is 1 and p is -500.
                    val q = (p and 0x1f4) + (p or 0x1f4)
                    val notClock = clock.inv()
                    val r = ((0xffffffff.toInt() xor seed) or seed).inv()
                    val s = ((notClock xor r) or (r and notClock)) * 501
                    val u = (q xor s) + ((s and q) shl 1) - (clock.inv().inv() * 1002).inv() - 1
                    val notSeed = seed.inv()
                    val v = (notClock and notSeed) or (notClock xor notSeed)
                    val w = (v or v.inv()).inv() * 501
                    val contextClass = Class.forName(decodeXored("", (u xor w) + ((w and u) shl 1)))
                    // A touch slop below 256 gives key 0, and a pressed-state duration below 65536
                    // gives length 14.
                    val key = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val offset = 116 - TextUtils.indexOf("", '0', 0, 0)
                    val length = 14 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    contextClass.getMethod(decodeChars(key, offset, length)).invoke(context)
                }
                // record is what a method taking a String and an int returns when invoked on
                // provider with lookupName and 64.
                val record = run {
                    val fling = ViewConfiguration.getMaximumFlingVelocity() shr 16
                    val seed = OpaqueSeed.current()
                    val p = fling * -494
                    val q = (p and 0x2b02cb.inv()) + (p or 0xffd4fd34.toInt())
                    val r = (fling or 0x164a).inv() * -495
                    val notSeed = seed.inv()
                    val s = ((q or r) shl 1) - (r xor q) - (((fling xor notSeed) or (fling and notSeed)) * 495).inv() - 1
                    val notFling = fling.inv()
                    val u = ((notFling and 0x164a.inv()) or (notFling xor 0xffffe9b5.toInt())).inv()
                    val v = (fling or notSeed).inv()
                    val w = ((v and u) or (u xor v)) * 495
                    val key = ((s and w) + (w or s)).toChar()
                    // getPackedPositionGroup(0L) is 0, so x is 6943, and the following offset
                    // terms depend only on the seed and fixed masks.
                    val group = ExpandableListView.getPackedPositionGroup(0L)
                    val nextSeed = OpaqueSeed.current()
                    val x = group * -51 + 6943
                    val notNext = nextSeed.inv()
                    val y = (((notNext xor group) or (notNext and group)) or 0x83).inv() * 52
                    val z = (x and y) + (y or x)
                    val h = (((0x83.inv() and notNext) or (0xffffff7c.toInt() xor notNext)).inv()) or
                            (0xffffff7c.toInt() or group).inv()
                    val m = (nextSeed.inv() or group).inv()
                    val n = ((h and m) or (h xor m)) * -52
                    val k = ((z or n) shl 1) - (n xor z)
                    val notGroup = group.inv()
                    val g = ((notGroup xor notNext) or (notGroup and notNext)).inv()
                    val f = ((notGroup and 0x83) or (notGroup xor 0x83)).inv()
                    val product = ((f and g) or (g xor f)) * 52
                    // resolveOpacity(0, 0) is 0, so the decoded class name is 0 + 0x21 = 33 chars
                    // long.
                    val opacity = Drawable.resolveOpacity(0, 0)
                    val providerClass = Class.forName(
                        decodeChars(key, (k and product) + (product or k), (opacity xor 0x21) + ((opacity and 0x21) shl 1))
                    )
                    val cpu = -android.os.Process.getElapsedCpuTime().compareTo(0L)
                    providerClass.getMethod(decodeXored("", (cpu xor 1) + ((cpu and 1) shl 1)), String::class.java, Int::class.java)
                        .invoke(provider, lookupName, 64)
                }
                // entries is an array read from a public field of record, with the field name
                // coming from decodeXored; the loop below takes each element in turn.
                val entries = run {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val recordClass = Class.forName(decodeXored("", if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1))
                    val child = -ExpandableListView.getPackedPositionChild(0L)
                    val seed = OpaqueSeed.current()
                    val p = child * -947 - 949
                    val notChild = child.inv()
                    val notSeed = seed.inv()
                    val q = ((notChild and notSeed) or (notChild xor notSeed)) * -948
                    val r = (p xor q) + ((p and q) shl 1)
                    val s = ((notSeed and notChild) or (notChild xor notSeed)).inv() * -948
                    recordClass.getField(decodeXored("", (r xor s) + ((s and r) shl 1) + child * 948)).get(record) as Array<Any?>
                }
                // Entries are checked in order, and the first one whose derived value equals
                // either expected object returns at once. An empty array skips straight to the
                // default result.
                val count = entries.size
                var index = 0
                while (index < count) {
                    val entry = entries[index]
                    val factoryArg = decodeXored("", android.os.Process.myTid() shr 22)
                    val factory = run {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                        val offset = Color.blue(0) + 164
                        // With a fling velocity below 65536 the length is 36 - ~0 = 37, and
                        // Color.blue(0) gives offset 164. A positive global-action timeout makes
                        // the key 1 + 0x142b = 0x142c.
                        val length = 36 - (ViewConfiguration.getMaximumFlingVelocity() shr 16).inv()
                        val factoryClass = Class.forName(decodeChars(((timeout and 0x142b) + (timeout or 0x142b)).toChar(), offset, length))
                        val key = (View.combineMeasuredStates(0, 0) + 25772).toChar()
                        // With getMaxKeyCode() below 65536 the method offset is 201, and a
                        // pressed-state duration below 65536 makes the method length 10 - ~0 = 11.
                        val methodOffset = 201 - (KeyEvent.getMaxKeyCode() shr 16)
                        val methodLength = 10 - (-(ViewConfiguration.getPressedStateDuration() shr 16)).inv()
                        factoryClass.getMethod(decodeChars(key, methodOffset, methodLength), String::class.java).invoke(null, factoryArg)
                    }
                    // encoded is the byte array returned, for the current entry, by a no-argument
                    // method whose name is decoded for each entry.
                    val encoded = run {
                        val entryClass = Class.forName(decodeXored("", TextUtils.getOffsetBefore("", 0)))
                        val caps = -TextUtils.getCapsMode("", 0, 0)
                        val seed = OpaqueSeed.current()
                        val p = caps * 450 - 8920128
                        val notCaps = caps.inv()
                        val q = ((notCaps xor 0x4dc7) or (notCaps and 0x4dc7)).inv()
                        val r = (0xffffb238.toInt() xor caps) or (0x4dc7.inv() and caps)
                        val s = ((r xor seed) or (r and seed)).inv()
                        val u = ((q xor s) or (q and s)) * 449
                        val v = (p xor u) + ((u and p) shl 1)
                        val w = (notCaps or 0x4dc7).inv() * -1347
                        val x = ((notCaps and 0x4dc7) or (notCaps xor 0x4dc7)).inv()
                        val notSeed = seed.inv()
                        val y = (notSeed and 0x4dc7.inv()) or (0xffffb238.toInt() xor notSeed)
                        val z = ((y and caps) or (y xor caps)).inv()
                        val key = (((v or w) shl 1) - (w xor v) + ((x and z) or (x xor z)) * 449).toChar()
                        // A drawing-cache size below 2^24 makes cache 0 and the offset 0xd4 = 212.
                        // complexToFloat(0) is 0, so sign is 0 and the length depends on the
                        // token.
                        val cache = -(ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val offset = (cache and 0xd4) + (cache or 0xd4)
                        val complex = TypedValue.complexToFloat(0)
                        val sign = if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
                        val h = sign * -183
                        val m = (h xor 0xfffff823.toInt()) + ((h and 0x7dc.inv()) shl 1)
                        val notSign = sign.inv()
                        val notToken = token.inv()
                        val n = (0xfffffff4.toInt() xor notToken) or (0xb.inv() and notToken)
                        val k = ((((n xor sign) or (n and sign)).inv()) or
                                (((notSign xor notToken) or (notSign and notToken)) or 0xb).inv()) * -184
                        val g = (m and k) + (k or m)
                        val lowSign = ((notSign xor 0xfffffff4.toInt()) or (notSign and 0xb.inv())).inv()
                        val lowToken = ((notSign and notToken) or (notSign xor notToken)).inv()
                        val blend = (lowSign and lowToken) or (lowSign xor lowToken)
                        val mask = ((0xfffffff4.toInt() xor notToken) or (0xb.inv() and notToken)).inv()
                        val scaled = ((blend and mask) or (blend xor mask)) * 184
                        val length = (g and scaled) + (scaled or g) - (((sign xor 0xb) or (sign and 0xb)) * 184).inv() - 1
                        entryClass.getMethod(decodeChars(key, offset, length)).invoke(entry) as ByteArray
                    }
                    val stream = ByteArrayInputStream(encoded)
                    // The entry's bytes go as an InputStream to a method invoked on factory. That
                    // method's return value passes through one more reflected call before it is
                    // compared with both expected objects.
                    val certificate = run {
                        // Color.green(0) is 0, so green is 0, and a long-press timeout below 65536
                        // makes press 0; key and offset then depend only on the seeds and fixed
                        // masks.
                        val green = -Color.green(0)
                        val seed = OpaqueSeed.current()
                        val p = (0xffffebd3.toInt() xor green) or (0x142c.inv() and green)
                        val q = green * 624 - 3212008 - (((p and seed) or (p xor seed)).inv() * 623).inv() - 1
                        val notSeed = seed.inv()
                        val notGreen = green.inv()
                        val r = ((notGreen and 0x142c) or (notGreen xor 0x142c)).inv()
                        val s = ((notSeed and r) or (notSeed xor r)) * -623
                        val u = (q and s) + (q or s)
                        val v = ((0xffffebd3.toInt() xor green) or (0x142c.inv() and green)).inv()
                        val w = ((0x142c.inv() and seed) or (0xffffebd3.toInt() xor seed)).inv()
                        val x = ((((green and seed) or (green xor seed)).inv()) or ((v and w) or (v xor w))) * 623
                        val key = (((u or x) shl 1) - (x xor u)).toChar()
                        val press = ViewConfiguration.getLongPressTimeout() shr 16
                        val nextSeed = OpaqueSeed.current()
                        val notNext = nextSeed.inv()
                        val y = 0xffffff5b.toInt() or notNext
                        val z = ((y and press) or (y xor press)).inv()
                        val h = (((press xor 0xa4) or (press and 0xa4)) or nextSeed).inv()
                        val m = press * 989 - 161868 - (((z and h) or (z xor h)) * 988).inv() - 1
                        val n = ((press xor 0xffffff5b.toInt()) or (press and 0xa4.inv())) * -988
                        val notPress = press.inv()
                        val k = ((notPress and 0xa4.inv()) or (notPress xor 0xffffff5b.toInt())).inv()
                        val g = ((nextSeed and 0xa4.inv()) or (0xffffff5b.toInt() xor nextSeed)).inv()
                        val joined = (g and k) or (k xor g)
                        val t = (press and notNext) or (notNext xor press)
                        val f = ((t and 0xa4) or (t xor 0xa4)).inv()
                        val offset = (m and n) + (m or n) - (((f and joined) or (joined xor f)) * 988).inv() - 1
                        // With a pressed-state duration below 65536, duration is 0 and the length
                        // is shaped only by the token and fixed masks.
                        val duration = ViewConfiguration.getPressedStateDuration() shr 16
                        val durationScaled = duration * -167
                        val notDuration = duration.inv()
                        val lowDuration = ((notDuration and 0x25.inv()) or (notDuration xor 0xffffffda.toInt())).inv()
                        val lowToken = ((0xffffffda.toInt() xor token) or (0x25.inv() and token)).inv()
                        val partA = ((durationScaled or 0xffffe7dd.toInt()) shl 1) - (durationScaled xor 0xffffe7dd.toInt()) -
                                (((lowDuration and lowToken) or (lowDuration xor lowToken)) * 336).inv() - 1
                        val clearedDuration = ((duration xor 0x25) or (duration and 0x25)).inv()
                        val clearedToken = ((duration xor token) or (duration and token)).inv()
                        val partB = ((clearedDuration and clearedToken) or (clearedDuration xor clearedToken)) * -168
                        val notToken = token.inv()
                        val inverted = ((notToken xor duration) or (duration and notToken)).inv()
                        val length = (partA xor partB) + ((partB and partA) shl 1) +
                                ((inverted and 0x25.inv()) or (0xffffffda.toInt() xor inverted)) * 168
                        val parserClass = Class.forName(decodeChars(key, offset, length))
                        val lastIndex = -TextUtils.lastIndexOf("", '0', 0, 0)
                        val notLast = lastIndex.inv()
                        val sumA = lastIndex * 398 + 396 + ((notLast xor notToken) or (notLast and notToken)).inv() * -397
                        val sumB = (notLast.inv() or notLast).inv() * -397
                        val sumC = (sumA xor sumB) + ((sumA and sumB) shl 1)
                        val cleared = (notLast.inv() or notLast).inv()
                        val mixed = (cleared and token) or (token xor cleared)
                        val sumD = ((notLast and mixed) or (mixed xor notLast)) * 397
                        parserClass.getMethod(decodeXored("", ((sumC or sumD) shl 1) - (sumD xor sumC)), InputStream::class.java)
                            .invoke(factory, stream)
                    }
                    // candidate!! throws on a null slot, which the catch turns into the default
                    // result. == calls equals, so the match is by value, not identity.
                    var slot = 0
                    while (slot < 2) {
                        val candidate = expected[slot]
                        val actual = run {
                            // Color.argb(0, 0, 0, 0) is 0, so p is 4651542 and the key depends on
                            // the seed. A drawing-cache size below 2^24 makes the length 34.
                            val argb = -Color.argb(0, 0, 0, 0)
                            val seed = OpaqueSeed.current()
                            val p = argb * -520 - -4651542
                            val notArgb = argb.inv()
                            val q = ((notArgb or 0x22cf) or seed).inv() * 521
                            val r = (p and q) + (p or q)
                            val s = (argb or 0xffffdd30.toInt()).inv()
                            val u = s * -1042
                            val v = (r and u) + (u or r)
                            val notSeed = seed.inv()
                            val w = (((notSeed and notArgb) or (notArgb xor notSeed)) or 0x22cf).inv()
                            val x = ((s and w) or (s xor w)) * 521
                            // With a pressed-state duration below 65536, press is 0 and the offset
                            // is 446 - 223 = 223.
                            val press = -(ViewConfiguration.getPressedStateDuration() shr 16)
                            val length = 34 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val keyClass = Class.forName(
                                decodeChars((((v or x) shl 1) - (x xor v)).toChar(), ((press or 0xdf) shl 1) - (press xor 0xdf), length)
                            )
                            keyClass.getMethod(decodeXored("", KeyEvent.keyCodeFromString(""))).invoke(certificate)
                        }
                        // A match is the only path that sets slot 2 to token xor 1, which flips
                        // the lowest bit; token 6 gives 7.
                        if (candidate!! == actual) {
                            val result = arrayOfNulls<Any>(4)
                            result[0] = intArrayOf(token)
                            result[2] = intArrayOf(token xor 1)
                            result[3] = IntArray(1)
                            result[1] = null
                            val notToken = token.inv()
                            // base folds the token with fixed masks, and p, u, v and z fold base
                            // further. hash then mixes in the nonce and seed before the same 13,
                            // 17 and 5 xorshift used on the other paths.
                            val base = 1911352917 + ((0x6a5b0aac or notToken).inv() or 0x580b041) * 184 +
                                    (0x6849082c or token) * -184 + (0xf86d4d3e.toInt() or notToken).inv() * 184
                            val p = 7536 + base * 471 - (((base xor 0x10) or (base and 0x10)) * -470).inv() - 1
                            val notBase = base.inv()
                            val q = ((0x10.inv() and notBase) or (0xffffffef.toInt() xor notBase)).inv()
                            val r = (notBase or token).inv()
                            val s = (notToken xor 0x10) or (notToken and 0x10)
                            val u = (((r and q) or (q xor r)) or ((s and base) or (s xor base)).inv()) * -470
                            val v = (p and u) + (u or p)
                            val w = (notBase and 0x10) or (notBase xor 0x10)
                            val x = ((w and token) or (w xor token)).inv()
                            val y = (base or (notToken or 0x10)).inv()
                            val z = ((x and y) or (x xor y)) * 470
                            val mixed = ((v or z) shl 1) - (z xor v)
                            val seed = OpaqueSeed.current()
                            val h = mixed * 141
                            val m = nonce * -279
                            val n = (h xor m) + ((h and m) shl 1) - ((nonce or seed) * 140).inv() - 1
                            val notMixed = mixed.inv()
                            val k = (((notMixed or nonce).inv()) or ((seed.inv() or nonce).inv())) * -280
                            val notNonce = nonce.inv()
                            val notSeed = seed.inv()
                            val g = ((mixed and notSeed) or (notSeed xor mixed)).inv() or
                                    ((notNonce and mixed) or (notNonce xor mixed)).inv()
                            val joined = (notMixed and nonce) or (notMixed xor nonce)
                            val t = ((seed and joined) or (joined xor seed)).inv()
                            val hash = (n xor k) + ((k and n) shl 1) + ((t and g) or (g xor t)) * 140
                            val shifted = (hash shl 13) xor hash
                            val folded = shifted ushr 17
                            val spread = (shifted or folded) and (shifted and folded).inv()
                            val tail = spread shl 5
                            (result[3] as IntArray)[0] = (spread or tail) and (spread and tail).inv()
                            return result
                        }
                        slot++
                    }
                    // (i xor 1) + ((i and 1) shl 1) equals i + 1; for i = 3 it is 2 + 2 = 4.
                    index = (index xor 1) + ((index and 1) shl 1)
                }
            } catch (e: Throwable) {
                // Any failure falls through to the default result below
            }
            // Reached when no entry matched or any step threw. Slot 2 keeps the plain token, so
            // this result differs from a match only in that slot and in the hash.
            val result = arrayOfNulls<Any>(4)
            result[0] = intArrayOf(token)
            result[2] = intArrayOf(token)
            result[3] = IntArray(1)
            result[1] = null
            val base = -387922568 + (token.inv() or 0xf79efff6.toInt()).inv() * 433 +
                    ((0xa873450b.toInt() or token).inv() or 0xe59efd86.toInt()) * -433 +
                    ((token or 0xe59efd86.toInt()).inv() or 0xa0124502.toInt()) * 433
            // (base shl 1) - base is base, and nonce - ~x - 1 is nonce + x, so mixed is nonce +
            // base.
            val mixed = nonce - ((base shl 1) - base).inv() - 1
            val shifted = mixed shl 13
            val step = (mixed.inv() and shifted) or (shifted.inv() and mixed)
            val folded = step ushr 17
            val spread = (step or folded) and (step and folded).inv()
            val tail = spread shl 5
            (result[3] as IntArray)[0] = (spread.inv() and tail) or (tail.inv() and spread)
            return result
        }

        /**
         * Builds a Latin-1 string of 1 - 2 * lengthShift bytes, so lengthShift must be 0 or below.
         * The first byte is 114 - valueShift, and each later byte subtracts the next nameBytes
         * entry, read from index 4 - 2 * indexShift onward. With lengthShift 0, as in every call
         * here, the loop returns after one byte and never reads nameBytes: valueShift 13 gives
         * byte 101, and 16 gives 98.
         */
        private fun decodeName(valueShift: Int, indexShift: Byte, lengthShift: Int): String {
            val source = nameBytes
            var index = 3 - indexShift * 2
            var value = 114 - valueShift
            val doubled = lengthShift * 2
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            // A null nameBytes replaces the first byte with index - value; with no shifts that is
            // 3 - 114 = -111, stored as byte 0x91.
            if (source == null) {
                value = -value + index
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = -source!![index] + value
            }
        }
    }
}
