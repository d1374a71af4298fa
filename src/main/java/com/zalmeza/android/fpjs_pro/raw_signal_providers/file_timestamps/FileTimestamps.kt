package com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps

/**
 * The timestamps of one file, as the native reader builds them.
 */
data class FileTimestamps(
    val first: Long,
    val second: Long,
    val third: Long,
    val fourth: Long,
    val fifth: Long,
    val sixth: Long,
    val seventh: Long,
    val eighth: Long,
    val ninth: Long,
) {
    companion object {
        /**
         * The opaque accessor FileTimestampsCollector reads a component through: its two keys add up
         * to the component's place (the other ints are noise).
         */
        @JvmStatic
        fun dispatch(a: Int, key: Int, args: Array<Any?>, keyComp: Int, b: Int, c: Int, d: Int): Any {
            // args[0] must be a FileTimestamps; anything else fails the cast with a
            // ClassCastException.
            val t = args[0] as FileTimestamps
            // Only the sum counts: key 3 with keyComp 2 gives 5, the fifth field. Any sum outside
            // 1 to 8 gives ninth.
            return when (key + keyComp) {
                1 -> t.first
                2 -> t.second
                3 -> t.third
                4 -> t.fourth
                5 -> t.fifth
                6 -> t.sixth
                7 -> t.seventh
                8 -> t.eighth
                else -> t.ninth
            }
        }
    }
}
