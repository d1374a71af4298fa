/*
 * Holds a fixed list of ProcessState signals and a native timestamp reader, and runs a
 * FileTimestampsCollector over them through a static method found by reflection. collect first
 * asks ReflectionCache for the method by key. On a miss, it builds lookup arguments from device
 * values and from a name produced by decode, then resolves the method. It invokes that method with
 * the collector as its Function0 argument. The companion's getSignals and getEnvironment are how
 * the collector reads this class's private list and reader.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.media.AudioTrack
import android.os.SystemClock
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal class FileTimestampsSource(private val environment: NativeFileTimestampReader) {
    /**
     * Holds 81 values, First through EightyFirst, and this order is the order in which the
     * collector visits them.
     */
    private val signals = listOf(
        ProcessState.First, ProcessState.Second, ProcessState.Third,
        ProcessState.Fourth, ProcessState.Fifth, ProcessState.Sixth,
        ProcessState.Seventh, ProcessState.Eighth, ProcessState.Ninth,
        ProcessState.Tenth, ProcessState.Eleventh, ProcessState.Twelfth,
        ProcessState.Thirteenth, ProcessState.Fourteenth, ProcessState.Fifteenth,
        ProcessState.Sixteenth, ProcessState.Seventeenth, ProcessState.Eighteenth, ProcessState.Nineteenth,
        ProcessState.Twentieth, ProcessState.TwentyFirst, ProcessState.TwentySecond, ProcessState.TwentyThird,
        ProcessState.TwentyFourth, ProcessState.TwentyFifth, ProcessState.TwentySixth,
        ProcessState.TwentySeventh, ProcessState.TwentyEighth, ProcessState.TwentyNinth,
        ProcessState.Thirtieth, ProcessState.ThirtyFirst, ProcessState.ThirtySecond,
        ProcessState.ThirtyThird, ProcessState.ThirtyFourth, ProcessState.ThirtyFifth,
        ProcessState.ThirtySixth, ProcessState.ThirtySeventh, ProcessState.ThirtyEighth,
        ProcessState.ThirtyNinth, ProcessState.Fortieth, ProcessState.FortyFirst,
        ProcessState.FortySecond, ProcessState.FortyThird, ProcessState.FortyFourth,
        ProcessState.FortyFifth, ProcessState.FortySixth, ProcessState.FortySeventh,
        ProcessState.FortyEighth, ProcessState.FortyNinth, ProcessState.Fiftieth,
        ProcessState.FiftyFirst, ProcessState.FiftySecond, ProcessState.FiftyThird,
        ProcessState.FiftyFourth, ProcessState.FiftyFifth, ProcessState.FiftySixth,
        ProcessState.FiftySeventh, ProcessState.FiftyEighth, ProcessState.FiftyNinth,
        ProcessState.Sixtieth, ProcessState.SixtyFirst, ProcessState.SixtySecond,
        ProcessState.SixtyThird, ProcessState.SixtyFourth, ProcessState.SixtyFifth,
        ProcessState.SixtySixth, ProcessState.SixtySeventh, ProcessState.SixtyEighth,
        ProcessState.SixtyNinth, ProcessState.Seventieth, ProcessState.SeventyFirst,
        ProcessState.SeventySecond, ProcessState.SeventyThird, ProcessState.SeventyFourth,
        ProcessState.SeventyFifth, ProcessState.SeventySixth, ProcessState.SeventySeventh,
        ProcessState.SeventyEighth, ProcessState.SeventyNinth, ProcessState.Eightieth,
        ProcessState.EightyFirst
    )

    // Looks up the wrapping function reflectively (cached) and runs the collector through it.
    fun collect(): Result2<Map<String, Array<Long?>?>, Throwable> {
        val function: Function0<Map<String, Array<Long?>?>> = FileTimestampsCollector(this)
        val result: Result2<Map<String, Array<Long?>?>, Throwable>
        try {
            // Argument order must match the parameter types given to resolveMethod: a Long, the
            // collector as Function0, an Int and an Object (here null).
            val args = arrayOf<Any?>(0L, function, 1, null)
            // On a cache hit, all the lookup-argument work in the block below is skipped.
            var method = ReflectionCache.getCached(-1218204385)
            if (method == null) {
                // Shifting the key repeat delay right by 16 makes the offset 51 for any delay
                // below 65536; for example, 50 >> 16 = 0, plus 51 gives 51.
                val keyRepeatOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 51
                val maxVolume = AudioTrack.getMaxVolume()
                // Maps the sign of the max volume to a char: positive gives 0 and zero gives 1.
                // Negative gives 2, and so does NaN, because both comparisons are false.
                val volumeChar = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Sign of elapsedRealtime plus 1076: 1077 when positive, 1076 at zero and 1075
                // when negative.
                val realtimeOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1076
                val nameHolder = arrayOfNulls<Any>(1)
                // decode writes its result into nameHolder[0], which is then cast to String and
                // used as the method name.
                decode(0, 0, 0, nameHolder)
                method = ReflectionCache.resolveMethod(
                    keyRepeatOffset,
                    volumeChar,
                    realtimeOffset,
                    -438900356,
                    false,
                    nameHolder[0] as String,
                    arrayOf<Class<*>>(java.lang.Long.TYPE, Function0::class.java, java.lang.Integer.TYPE, Any::class.java)
                )
            }
            // A null receiver in invoke means the target must be a static method.
            @Suppress("UNCHECKED_CAST")
            result = (method as Method).invoke(null, *args) as Result2<Map<String, Array<Long?>?>, Throwable>
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the real error. An exception with no cause is
            // rethrown as is.
            throw e.cause ?: e
        }
        return result
    }

    companion object {
        /**
         * Byte source that decode walks through. decode has a separate branch for a null source.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        private const val decodeSeed = 231

        /**
         * These accessors give FileTimestampsCollector access to the private signals and
         * environment.
         */
        @JvmStatic
        fun getSignals(collector: FileTimestampsSource): List<ProcessState> = collector.signals

        @JvmStatic
        fun getEnvironment(collector: FileTimestampsSource): NativeFileTimestampReader = collector.environment

        // Builds a string from encodedBytes into out[0].
        private fun decode(lengthSeed: Byte, offsetSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // Output length is lengthSeed*2+10, the start offset is offsetSeed*2+4 and the first
            // value is 99-valueSeed*3. The all-zero call in collect therefore asks for 10 bytes
            // starting at offset 4.
            val length = lengthSeed * 2 + 10
            val source = encodedBytes
            var value = 99 - valueSeed * 3
            var index = offsetSeed * 2 + 4
            val decoded = ByteArray(length)
            var position: Int
            // With no source, the first value becomes start+length-25 and the read index moves one
            // step ahead.
            if (source == null) {
                val start = index
                position = 0
                index++
                value = start + length - 25
            } else {
                position = 0
            }
            // Each byte after the first is the previous value plus the next source byte minus 25,
            // truncated when stored. The source needs length-1 bytes from the start offset.
            // ISO-8859-1 maps each byte to exactly one char.
            while (true) {
                decoded[position] = value.toByte()
                if (++position == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                index++
                value = value + next - 25
            }
        }
    }
}
