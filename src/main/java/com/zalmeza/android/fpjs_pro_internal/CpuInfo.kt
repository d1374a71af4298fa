/*
 * Caches the process's elapsed CPU time in companion fields, re-reading it only on periodic calls.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class CpuInfo {
    object Available : CpuInfo()
    object Unavailable : CpuInfo()

    companion object {
        @JvmField
        var elapsedCpuTime: Int = 0

        // The CPU time is refreshed only once every 5019211 calls
        @JvmStatic
        fun elapsedCpuTime(): Int {
            // The count is tested before it is incremented, so the first call (count 0) reads a
            // fresh value.
            if (callCount++ % 5019211 == 0) {
                elapsedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            }
            return elapsedCpuTime
        }

        @JvmField
        var callCount = 0
    }
}
