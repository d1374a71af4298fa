/*
 * Turns a Result2 of StatusKind into a BaseHandler tied to ProcessState.Current. A success becomes
 * the value mapped through ResultMapper with Success status, and an error becomes a null value
 * with Failure status.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Private, so instances come only from fromResult.
 */
class ResultHandler private constructor(
    value: Int?,
    status: BaseHandler.Status
) : BaseHandler(
    ProcessState.Current.getInstance(),
    value,
    status
) {
    companion object {
        @JvmStatic
        fun fromResult(result: Result2<StatusKind, Throwable>): ResultHandler {
            return when (result) {
                is OkResult -> ResultHandler(
                    ResultMapper.map(result.value),
                    BaseHandler.Status.Success
                )
                is ErrorResult -> ResultHandler(
                    null,
                    BaseHandler.Status.Failure
                )
            }
        }
    }
}
