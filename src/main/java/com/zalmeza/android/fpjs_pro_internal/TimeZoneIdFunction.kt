/*
 * Supplies the device's current default time zone ID as a one-argument function that ignores its
 * argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.TimeZone

internal object TimeZoneIdFunction : Function1<Any?, String> {

    override operator fun invoke(argument: Any?): String = getTimeZoneId(argument)

    fun getTimeZoneId(argument: Any?): String {
        return TimeZone.getDefault().id
    }
}
