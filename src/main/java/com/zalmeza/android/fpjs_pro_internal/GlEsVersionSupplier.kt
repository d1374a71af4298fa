/*
 * Returns the OpenGL ES version string from the owner's ActivityManager device configuration as a
 * zero-argument function. A null at any step throws through !!.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class GlEsVersionSupplier(private val owner: GlInfoProvider) : () -> String {
    override fun invoke(): String {
        return getGlEsVersion()
    }

    fun getGlEsVersion(): String {
        val activityManager = owner.getActivityManager()!!
        val configurationInfo = activityManager.deviceConfigurationInfo!!
        return configurationInfo.glEsVersion!!
    }
}
