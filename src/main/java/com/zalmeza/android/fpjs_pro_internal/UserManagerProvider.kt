package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.UserManager

import java.util.Random

/**
 * Provides [android.os.UserManager]
 */
class UserManagerProvider(
    private val context: Context
) : (Any?) -> UserManager {
    /**
     * Primary invocation returning [android.os.UserManager]
     */
    override fun invoke(p1: Any?): UserManager {
        return context.getSystemService(Context.USER_SERVICE) as UserManager
    }

    companion object {
        @JvmField
        var callCount = 0;
        @JvmField
        var cachedRandom = 0;

        /**
         * Returns the cached value, refreshed with a new random number once every 7775586 calls.
         */
        @JvmStatic
        fun nextRandom(): Int {
            // Zero on the first call and on every 7775586th call after it; other calls return the
            // stored number.
            val index = callCount % 7775586
            // The counter is unbounded and can wrap past Int.MAX_VALUE; the remainder then turns
            // negative but still reaches zero.
            callCount++
            if (index != 0) return cachedRandom
            // A new Random each refresh; the value covers the full Int range, negatives included.
            cachedRandom = Random().nextInt()
            return cachedRandom
        }
    }
}
