package com.zalmeza.android.fpjs_pro_internal

import android.os.Process
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

/*
Runs the request with the client's [RequestRunner] and passes the response to the success callback.
Errors of the request, as well as a failure to obtain the runner, go to the error callback.
 */
internal class ResponseDispatcher(
    private val info: FingerprintClient,
    private val longValue: Long?,
    private val intValue: Int?,
    private val map: Map<String, Any>,
    private val text: String,
    private val onSuccess: (ZalmeZaProResponse) -> Unit,
    private val onError: (com.zalmeza.android.fpjs_pro.Error) -> Unit
) : () -> Unit {

    override fun invoke() {
        dispatchResponse()
    }

    fun dispatchResponse() {
        val runnerResult = info.requestRunnerResult
        if (runnerResult is OkResult) {
            // The runner is only used when it was obtained successfully; the request's own outcome
            // decides which callback runs.
            val response = (runnerResult.value as RequestRunner).fetch(longValue, intValue, map, text)
            when (response) {
                is OkResult -> onSuccess.invoke(response.value as ZalmeZaProResponse)
                is ErrorResult -> onError.invoke(response.value as com.zalmeza.android.fpjs_pro.Error)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // A failure to obtain the runner is converted into the public error type, so onError also
        // covers this case and onSuccess is never called.
        if (runnerResult is ErrorResult) {
            onError.invoke(UnexpectedErrorMapper.toUnknownError(runnerResult.value as Throwable))
        }
    }

    internal companion object {
        @JvmField
        var counter = 0

        @JvmField
        var cachedProcessId = 0

        /** Returns the current process id, read again only once every 5306053 calls. */
        @JvmStatic
        fun processId(): Int {
            // The counter starts at 0, so the first call reads the real process id; later calls
            // return the cached value until the counter reaches a multiple of 5306053.
            val count = counter
            counter = count + 1
            if (count % 5306053 != 0) {
                return cachedProcessId
            }
            cachedProcessId = Process.myPid()
            return cachedProcessId
        }
    }
}
