/*
 * Wraps a Result2 of String in a BaseHandler tied to ProcessState.Text, keeping the text with
 * Success status.
 */
package com.zalmeza.android.fpjs_pro_internal

class StringResultHandler private constructor(
    value: String?,
    status: BaseHandler.Status
) : BaseHandler(
    ProcessState.Text.getInstance(),
    value,
    status
) {

    companion object Factory {
        fun fromStringResult(result: Result2<String, Throwable>): StringResultHandler {
            // The Throwable of an ErrorResult is not kept; only the null value and Failure status
            // remain.
            return when (result) {
                is OkResult -> StringResultHandler(result.value, BaseHandler.Status.Success)
                is ErrorResult -> StringResultHandler(null, BaseHandler.Status.Failure)
            }
        }
    }
}
