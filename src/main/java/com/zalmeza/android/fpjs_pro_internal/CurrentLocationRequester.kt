/*
 * Asks the fused location client for one current fix and passes it to the sink, which receives
 * null when the request fails or finds no fix.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Permission is not checked here, so callers must hold location permission.
 */
@SuppressLint("MissingPermission")
internal class CurrentLocationRequester(
    private val client: FusedLocationProviderClient,
    private val request: CurrentLocationRequest,
) : (ValueSink<Location?>) -> Unit by ({ sink ->
    client.getCurrentLocation(request, null)
        .addOnSuccessListener(LocationResultForwarder(sink))
        .addOnFailureListener { sink.accept(null) }
}) {
}
