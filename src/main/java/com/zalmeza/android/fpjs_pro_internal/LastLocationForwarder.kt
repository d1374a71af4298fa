/*
 * Adapts a last-location success callback into a sink call, null included.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LastLocationForwarder(
    private val sink: ValueSink<Location?>,
) : (Location?) -> Unit by { location ->
    sink.accept(location)
}
