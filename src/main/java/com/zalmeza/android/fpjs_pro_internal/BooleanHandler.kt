/*
 * Turns a Result2 holding a boolean or a connectivity state into a BaseHandler keyed by
 * Config.BooleanHandlerKey; a success is Available with its value.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class BooleanHandler private constructor(data: Boolean?, state: BaseHandler.State) : BaseHandler(Config.BooleanHandlerKey.value(), data, state) {
    companion object {
        fun fromResult(d: Result2<Boolean, ConnectivityChecker.State>): BooleanHandler {
            return when(d) {
                is OkResult -> BooleanHandler(d.value, BaseHandler.State.Available)
                is Err -> {
                    val state = d.value
                    // Failures carry null data; Connecting becomes Loading and Disconnected
                    // becomes Unavailable.
                    BooleanHandler(null, when(state) {
                        ConnectivityChecker.State.Connecting -> BaseHandler.State.Loading
                        ConnectivityChecker.State.Disconnected -> BaseHandler.State.Unavailable
                    })
                }
            }
        }
    }
}
