/*
 * Adapts a ValueSink to a location callback, passing each location, including null, through
 * unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LocationDeliverer(
    private val valueSink: ValueSink<Location>
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        valueSink.accept(location)
    }
}
