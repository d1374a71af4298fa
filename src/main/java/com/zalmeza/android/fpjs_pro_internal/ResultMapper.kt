/*
 * Turns a response wrapper into a success or failure result and maps each status kind to a fixed
 * code from 0 to 6. It also returns a thread id that is read from the OS only now and then. The
 * counter and the cached id are public fields of this singleton, shared by every caller.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process
import com.zalmeza.android.fpjs_pro.NetworkError
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse

object ResultMapper {

    @JvmStatic
    fun toResult(wrapper: ResponseWrapper): Result2<ZalmeZaProResponse, com.zalmeza.android.fpjs_pro.Error> {
        // No raw response at all means the request never got through
        if (wrapper.getRawResponse() == null) {
            return Failure(NetworkError())
        }
        val error: com.zalmeza.android.fpjs_pro.Error? = wrapper.getError()
        val response: ZalmeZaProResponse? = wrapper.getResponse()
        // Success needs a response and no error. A response that comes with an error still fails,
        // with that error.
        if (error == null && response != null) {
            return OkResult(response)
        }
        // Reached when there is an error or no response. If there is no error, UnknownError is
        // used.
        var failure: com.zalmeza.android.fpjs_pro.Error? = wrapper.getError()
        if (failure == null) {
            failure = com.zalmeza.android.fpjs_pro.UnknownError()
        }
        return Failure(failure)
    }

    @JvmStatic
    fun map(status: StatusKind): Int {
        return when (status) {
            StatusKind.Idle -> 0
            StatusKind.Loading -> 1
            StatusKind.Active -> 2
            StatusKind.Paused -> 3
            StatusKind.Stopped -> 4
            StatusKind.Pending -> 5
            StatusKind.Closed -> 6
        }
    }

    @JvmField
    var tidCounter = 0

    @JvmField
    var cachedTid = 0

    // Re-reads the thread id only once every 9207316 calls
    @JvmStatic
    fun currentThreadId(): Int {
        // The counter starts at 0, so the first call reads the tid. Calls 2 through 9207316 return
        // the cached value, and call 9207317 reads it again.
        if (tidCounter % 9207316 == 0) {
            cachedTid = Process.myTid()
        }
        tidCounter++

        return cachedTid
    }
}
