/*
 * Forwards the first framework location fix to a ValueSink, then unregisters through the helper's
 * location manager; status and provider events are ignored.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

internal class LocationUpdateListener(
    private val callback: ValueSink<Location>,
    private val locationHelper: LocationHelper
) : LocationListener {

    override fun onLocationChanged(location: Location) {
        // The fix reaches the sink first, so it is delivered even if fetching the location manager
        // below fails.
        callback.accept(location)
        // A single fix is enough, so stop listening after the first one.
        locationHelper.fetchLocationManager()!!.removeUpdates(this)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
