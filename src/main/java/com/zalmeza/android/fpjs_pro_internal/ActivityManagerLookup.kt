package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context

/**
 * Provides android facade for getting activity manager instance,
 * which is a system service.
 */
internal class ActivityManagerLookup(
    private val context: Context,
) : () -> ActivityManager? {

    fun getActivityManager(): ActivityManager? {
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    }

    override fun invoke(): ActivityManager? {
        return getActivityManager()
    }
}
