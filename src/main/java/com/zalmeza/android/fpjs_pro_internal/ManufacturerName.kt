/*
 * Supplies Build.MANUFACTURER as a () -> String. invoke and readManufacturer each set counterB
 * from counterC and throw NullPointerException when the result is odd.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal object ManufacturerName : () -> String {

    private var counterA = 1
    private var counterB = 0
    private var counterC = 1
    private var counterD = 0

    init {
        counterD = ((counterA or 25) + (counterA and 25)) % 128
    }

    /**
     * counterC is never written, so it stays 1: invoke computes 98 and readManufacturer computes
     * 100, and both are even.
     */
    override fun invoke(): String {
        val current = counterC
        counterB = ((current and 97) + (current or 97)) % 128
        if (counterB % 2 != 0) {
            readManufacturer()
            throw NullPointerException()
        }
        return readManufacturer()
    }

    fun readManufacturer(): String {
        val current = counterC
        counterB = ((current or 99) + (current and 99)) % 128
        val manufacturer: String = Build.MANUFACTURER
        if (counterB % 2 != 0) {
            throw NullPointerException()
        }
        return manufacturer
    }
}
