/*
 * Passes a current-location result, possibly null, straight to the sink.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LocationResultForwarder(
    private val sink: ValueSink<Location?>,
) : (Location?) -> Unit by { location -> sink.accept(location) }
