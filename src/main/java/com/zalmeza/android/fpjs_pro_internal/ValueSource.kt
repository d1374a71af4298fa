package com.zalmeza.android.fpjs_pro_internal

import java.util.Random

internal sealed class ValueSource<T> {
    abstract fun produce(): T

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var randomId = 0

        // Draws a new random id once every 9356862 calls and returns the cached one otherwise.
        fun nextRandomId(): Int {
            // The counter starts at 0, so the first call always draws an id before any cached
            // value is returned.
            if (counter % 9356862 == 0) {
                // The id falls in 0 until 224186036.
                randomId = Random().nextInt(224186036)
            }
            counter++
            return randomId
        }
    }
}
