package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps

/**
 * What FileTimestampsFetcher parses a file's timestamps from a string with: the reader that builds
 * [FileTimestamps] from a string, NativeFileTimestampReader (its native library `fp` is not in the tree).
 */
abstract class TimestampsRepository {
    /**
     * Implementations return a parsed FileTimestamps for the string, or null.
     */
    abstract fun component9(str: String): FileTimestamps?

    companion object {
        /** The opaque call FileTimestampsFetcher makes with {repository, output}; its one route. */
        @JvmStatic
        fun dispatch(a: Int, b: Int, args: Array<Any?>, key: Int, c: Int, keyComp: Int, d: Int): Any = try {
            // Any Throwable, including a wrong argument type or a short args array, comes back as
            // ErrResult; a null result is still wrapped in OkResult.
            OkResult((args[0] as TimestampsRepository).component9(args[1] as String))
        } catch (e: Throwable) {
            ErrResult(e)
        }
    }
}
