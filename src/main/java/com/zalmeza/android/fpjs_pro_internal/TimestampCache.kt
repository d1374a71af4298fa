/*
 * Shares one concurrent map of string keys to Long timestamps across the process.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ConcurrentHashMap

internal object TimestampCache {
    private val timestamps: MutableMap<String, Long> = ConcurrentHashMap()

    fun timestamps() = timestamps

}
