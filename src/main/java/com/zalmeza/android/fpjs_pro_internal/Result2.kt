package com.zalmeza.android.fpjs_pro_internal

/**
 * The package's result type: an [OkResult] or an [ErrResult], nothing else. The other names the
 * files use for the same three types are aliases of these; `Result` itself is left to kotlin.Result.
 */
sealed class Result2<out V, out E>

/**
 * These are aliases, not subtypes. A when over OkResult and ErrResult already covers Ok, Err,
 * ErrorResult and Failure.
 */
typealias Outcome<V, E> = Result2<V, E>
typealias Ok<V> = OkResult<V>
typealias Err<E> = ErrResult<E>
typealias ErrorResult<E> = ErrResult<E>
typealias Failure<E> = ErrResult<E>

// toResult, toResult2 and toOutcome are ResultWrapper's wrap() under the callers' names.
internal fun <T> Result<T>.toResult(): Result2<T, Throwable> = wrap()
internal fun <T> Result<T>.toResult2(): Result2<T, Throwable> = wrap()
internal fun <T> Result<T>.toOutcome(): Result2<T, Throwable> = wrap()

// The ResultHelpers statics, as the extensions the Kotlin callers write.
fun <V> Result2<V, *>.getOrDefault(defaultValue: V): V = ResultHelpers.getOrDefault(this, defaultValue)
fun <V> Result2<V, *>.getSuccessValue(): V? = ResultHelpers.getSuccessValue(this)
fun <V> Result2<V, Throwable>.unwrap(): V = ResultHelpers.getOrThrow(this)

internal fun <E> E.toError(): Result2<Nothing, E> = ErrResult(this)

/**
 * Only the error side changes. An OkResult passes through as the same object, and every failure
 * becomes ErrResult(Unit), so callers can no longer tell failures apart.
 */
internal fun <V> Result2<V, Throwable>.mapErrorToUnit(): Result2<V, Unit> = when (this) {
    is OkResult -> this
    is ErrResult -> ErrResult(Unit)
}
