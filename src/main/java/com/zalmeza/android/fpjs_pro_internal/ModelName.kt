/*
 * Supplies Build.MODEL as a () -> String. invoke sets counterC from counterA, readModel sets
 * counterA from counterC, and each throws NullPointerException on the wrong parity.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal object ModelName : () -> String {

    private var counterA = 1
    private var counterB = 0
    private var counterC = 0
    private var counterD = 1

    init {
        counterD = ((counterB or 83).shl(1) - (counterB xor 83)) % 128
    }

    fun readModel(): String {
        val current = counterC
        counterA = ((current or 67) + (current and 67)) % 128
        val model: String = Build.MODEL
        if (counterA % 2 == 0) {
            throw NullPointerException()
        }
        return model
    }

    /**
     * From counterA 1, counterC is 64 and counterA becomes 131 % 128 = 3. An odd counterA always
     * yields an even counterC and then an odd counterA again, so neither check throws.
     */
    override fun invoke(): String {
        val beforeRead = counterA
        counterC = ((beforeRead xor 63) + ((beforeRead and 63) shl 1)) % 128
        if (counterC % 2 != 0) {
            readModel()
            throw NullPointerException()
        }
        val model = readModel()
        val afterRead = counterA
        counterC = ((afterRead and 13) + (afterRead or 13)) % 128
        return model
    }
}
