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
}
