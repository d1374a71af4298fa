package com.zalmeza.android.fpjs_pro_internal

import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Whether the active network is connected (false while it is suspended or disconnecting). A network
 * still connecting, or none at all, is reported as a [State] instead.
 */
class ConnectivityChecker(private val connectivityManager: (Any?) -> ConnectivityManager?) {

    sealed class State {
        object Connecting : State()
        object Disconnected : State()
    }

    // ConnectivityHandler's error type.
    sealed class ConnectionState {
        object Disconnected : ConnectionState()
        object Unavailable : ConnectionState()
    }

    @Suppress("DEPRECATION")
    fun check(): Result2<Boolean, State> {
        // Having no manager and having no active network both count as Disconnected.
        val info = connectivityManager(null)?.activeNetworkInfo ?: return Err(State.Disconnected)
        // Only CONNECTED gives Ok(true). SUSPENDED, DISCONNECTING and UNKNOWN give Ok(false).
        return when (info.state) {
            NetworkInfo.State.CONNECTING -> Err(State.Connecting)
            NetworkInfo.State.DISCONNECTED -> Err(State.Disconnected)
            else -> Ok(info.state == NetworkInfo.State.CONNECTED)
        }
    }
}
