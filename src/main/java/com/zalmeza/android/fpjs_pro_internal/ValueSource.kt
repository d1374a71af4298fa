package com.zalmeza.android.fpjs_pro_internal

import java.util.Random

/**
 * The value holders' base (BaseDecoder from the Java side, which passes a null marker). decode() is
 * the one getter name every holder can use.
 */
abstract class ValueSource<T>(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    abstract fun decode(): T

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

/** ValueSource under the name the holders extend; its value is an Any. */
abstract class BaseDecoder(marker: Any?) : ValueSource<Any?>(marker)
