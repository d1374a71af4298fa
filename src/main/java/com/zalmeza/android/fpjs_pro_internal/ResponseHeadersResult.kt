/*
 * Turns a Result2 holding a header map into a BaseHandler under the ResponseHeaders signal key.
 * The private constructor leaves create as the only way to build one. Success passes the map on as
 * Available. Any error becomes a null map marked Unavailable.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ResponseHeadersResult private constructor(
    headers: Map<String, Int>?,
    status: BaseHandler.Status
) : BaseHandler(ProcessState.ResponseHeaders.key(), headers, status) {

    companion object Factory {
        fun create(result: Result2<Map<String, Int>, Unit>): ResponseHeadersResult {
            return when (result) {
                is OkResult -> ResponseHeadersResult(result.value, BaseHandler.Status.Available)
                is ErrorResult -> ResponseHeadersResult(
                    headers = null,
                    status = BaseHandler.Status.Unavailable
                )
            }
        }
    }
}
