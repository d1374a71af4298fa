/*
 * Turns the outcome of gathering hashable data into a data-hash signal: a success carries the hash
 * of that data with Success status, and an error carries no value with Failure status.
 */
package com.zalmeza.android.fpjs_pro_internal

class DataHashSignal private constructor(
    value: Int?,
    status: BaseHandler.Status
) : BaseHandler(
    SignalKind.DataHash.id(),
    value,
    status
) {
    companion object {

        fun fromResult(
            outcome: Result2<HashableData, Throwable>
        ): DataHashSignal {
            return when (outcome) {
                is OkResult -> {
                    DataHashSignal(
                        DataHashing.hashOf(outcome.value),
                        BaseHandler.Status.Success
                    )
                }
                is ErrorResult -> {
                    // The error itself is dropped, and only the Failure status records that
                    // collection failed.
                    DataHashSignal(
                        null,
                        BaseHandler.Status.Failure
                    )
                }
            }
        }
    }
}
