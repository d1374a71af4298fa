/*
 * Reads the client's cached last known location and passes it to the sink, which gets null on
 * failure or when none is cached.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationRequester(
    private val client: FusedLocationProviderClient,
) : (ValueSink<Location?>) -> Unit by { sink ->
    client.lastLocation
        .addOnSuccessListener(LastLocationForwarder(sink))
        .addOnFailureListener { sink.accept(null) }
}
