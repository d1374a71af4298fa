/*
 * Fetches the fused provider's last known location into a ValueSink: success goes through a
 * LocationDeliverer, failure is reported as null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationFetcher(
    private val client: FusedLocationProviderClient?
) : (ValueSink<Location>) -> Unit {

    override fun invoke(valueSink: ValueSink<Location>) {
        requestLastLocation(valueSink)
    }

    fun requestLastLocation(valueSink: ValueSink<Location>) {
        // Throws if the client is null; addOnSuccessListener returns the same task, so the failure
        // handler below attaches to that task.
        client!!.lastLocation!!
            .let { locationTask ->
                val callback = LocationDeliverer(valueSink)
                locationTask.addOnSuccessListener(callback)
            }.addOnFailureListener {
                // A failed lookup is reported as "no location".
                valueSink.accept(null)
            }
    }
}
