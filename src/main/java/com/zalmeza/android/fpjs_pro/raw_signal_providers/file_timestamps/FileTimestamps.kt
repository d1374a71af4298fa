package com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps

/**
 * The timestamps of one file, as the native reader builds them; the files read the fifth and the
 * ninth component.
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
)
