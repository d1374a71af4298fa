package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Provides [TelephonyManager]
 */
internal class TelephonyManagerProvider(
    private val context: Context
) : (Any?) -> TelephonyManager? {
    /**
     * Primary invocation to get [TelephonyManager] from the system
     * Can be null if service is unavailable
     */
    override fun invoke(p1: Any?): TelephonyManager? {
        // The safe cast makes a missing telephony service return null rather than throw.
        return context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    companion object {
        // The opaque accessor DataStateProvider reaches the manager through: its two keys add up to
        // 1, the manager of the provider in args[0] (the other ints are noise).
        @JvmStatic
        fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int, key: Int, d: Int, keyComp: Int): Any? =
            when (key + keyComp) {
                1 -> (args[0] as TelephonyManagerProvider).invoke(null)
                else -> throw IllegalArgumentException()
            }
    }
}
