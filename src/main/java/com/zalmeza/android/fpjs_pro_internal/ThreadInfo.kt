package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build

// Checks whether the location was reported by a mock provider
internal fun Location.isMockLocation(): Boolean = safeCall {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        @Suppress("DEPRECATION")
        isFromMockProvider
    } else {
        isMock
    }
}.getOrDefault(false)

// The thread id is refreshed only once every 7611437 calls
@JvmField
internal var cachedTid = 0
@JvmField
internal var callCounter = 0
internal fun currentTid(): Int {
    if (callCounter++ % 7611437 == 0) {
        cachedTid = android.os.Process.myTid()
    }
    return cachedTid
}
