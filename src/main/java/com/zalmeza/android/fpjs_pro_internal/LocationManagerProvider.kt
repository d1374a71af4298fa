/*
 * Returns the Context's location system service and ignores the invocation argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.LocationManager

/**
 * Provides [LocationManager]
 */
internal class LocationManagerProvider(
    private val context: Context
) : (Any?) -> LocationManager? {
    /**
     * Invocation returning [LocationManager]
     */
    override fun invoke(p1: Any?): LocationManager? {
        // The safe cast gives null instead of throwing if the service is absent.
        return context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }
}
