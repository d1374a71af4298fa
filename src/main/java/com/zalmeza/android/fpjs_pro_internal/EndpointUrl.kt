/*
 * Builds a request URL and holds a string decoder, with all static state kept in the companion
 * object and shared by every instance. buildUrl formats urlFormat with an index picked from range
 * and with endpointKey, parses the result and appends payload, encoded by ParamEncoder, as one
 * query parameter. decodeString maps each char of a slice of encodedChars through two methods
 * fetched from MethodCache, then turns each resulting long into a char. The round counters change
 * on each call but never feed into either result.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.ranges.IntRange

/**
 * urlFormat is read as a java.util.Formatter pattern whose specifiers take the picked index first
 * and endpointKey second; for example, "%d/%s" with index 3 and key "k" gives "3/k".
 */
class EndpointUrl(
    private val urlFormat: String,
    private val endpointKey: String,
    private val payload: String,
    private val range: IntRange
) {

    /**
     * Uri.Builder.appendQueryParameter encodes both the name and the value, so the text from
     * ParamEncoder is percent-encoded a second time before it reaches the URL.
     */
    fun buildUrl(): String {
        val unusedParity = 2 % 2
        // Obfuscation counters; their values are not used for the result.
        val roundStart = ((urlRoundIn or 1) shl 1) - (urlRoundIn xor 1)
        // roundStart always equals urlRoundIn + 1 for either parity: when urlRoundIn is 4, the
        // result is (5 shl 1) - 5 = 5, and when it is 5, the result is (5 shl 1) - 4 = 6.
        urlRoundOut = roundStart % 128
        val roundStartParity = roundStart % 2
        val args = arrayOfNulls<Any>(2)
        val index = RangeIndex.pick(range, endpointKey)
        args[0] = index
        args[1] = endpointKey
        // Arrays.copyOf gives an array of the same length to spread as varargs; a pattern needing
        // a third argument throws MissingFormatArgumentException.
        val uri: Uri = Uri.parse(String.format(urlFormat, *Arrays.copyOf(args, 2)))
        val urlBuilder: Uri.Builder = uri.buildUpon()
        val parameterName = ParamNames.Query.parameterName()
        urlBuilder.appendQueryParameter(parameterName, ParamEncoder.encode(payload))
        val url = urlBuilder.build().toString()
        // (a and b) + (a or b) equals a + b, so roundEnd is urlRoundOut + 121; for example, 5
        // gives 126, which is stored as urlRoundIn.
        val roundEnd = (urlRoundOut and 0x79) + (urlRoundOut or 0x79)
        urlRoundIn = roundEnd % 128
        val roundEndParity = roundEnd % 2
        return url
    }

    /**
     * nameBytes and encodedChars are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var nameBytes: ByteArray
        private var nameSeed = 0
        private var decodeRoundIn = 0
        private var decodeRoundOut = 0
        private var urlRoundOut = 0
        private var urlRoundIn = 0
        private lateinit var encodedChars: CharArray
        private var decodeKey = 0L

        // A member name built from nameBytes, a hidden table that is not in the tree.
        private fun decodeName(factor: Short, base: Int, start: Short): String =
            throw IllegalStateException("the name table is not in the tree")

        // Decodes [length] chars of encodedChars starting at [offset] through reflectively
        // resolved helpers and stores the resulting String in out[0].
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val unusedParity = 2 % 2
            // The loops never change counter.index themselves, so each pass ends only through the
            // method invoked with counter at the end of the pass.
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                val encoded = encodedChars[offset + index]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = MethodCache.get(-1491988058)
                    if (method == null) {
                        // View.resolveSize(0, 0) returns 0 under an unspecified measure spec, so
                        // first is 51 here.
                        val first = View.resolveSize(0, 0) + 51
                        val second = TextUtils.getCapsMode("", 0, 0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val third = 5905 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val seedByte = (nameSeed and 1).toByte()
                        val nameByte = nameBytes[1]
                        method = MethodCache.resolve(
                            first, second, third, -173582907, false,
                            decodeName(seedByte.toShort(), nameByte.toInt(), nameByte.toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwrapping the cause lets an InvocationTargetException surface as the
                    // invoked method's own exception, while a throwable with no cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                val position = index.toLong()
                val currentKey = decodeKey
                val decoded = try {
                    // The args are filled in reverse, but each slot still matches its parameter
                    // type in the order long, long, long, int: mapped, position, decodeKey, and
                    // the code of key.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = position
                    args[0] = mapped
                    var method: Any? = MethodCache.get(752268889)
                    if (method == null) {
                        // A child packed position has its top bit set, so packedPosition is
                        // negative and first becomes 52.
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 53
                        val second = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val third = 5059 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val nameByte = nameBytes[1]
                        val sameByte = nameByte
                        method = MethodCache.resolve(
                            first, second, third, 2120479290, false,
                            decodeName(nameByte.toShort(), sameByte.toInt(), sameByte.toShort()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method: Any? = MethodCache.get(-720328195)
                    if (method == null) {
                        // These platform calls add 0 to 51 and 2464 and give char 0, which are the
                        // same values the second loop passes for this id.
                        method = MethodCache.resolve(
                            ImageFormat.getBitsPerPixel(0) + 52,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 2464,
                            -2019168866, false, "a", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each long keeps only its low 16 bits as a char; for example, 0x10041 becomes 'A'.
            val chars = CharArray(length)
            // The same Counter is reused, so its index must be reset before the second pass.
            counter.index = 0
            while (counter.index < length) {
                val round = decodeRoundIn + 39
                decodeRoundOut = round % 128
                val roundParity = round % 2
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method: Any? = MethodCache.get(-720328195)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 51,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 2464,
                            -2019168866, false, "a", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            val round = decodeRoundIn + 67
            decodeRoundOut = round % 128
            val roundParity = round % 2
            // The string is returned through out, so out needs at least one slot; otherwise
            // ArrayIndexOutOfBoundsException is thrown.
            out[0] = result
        }
    }
}
