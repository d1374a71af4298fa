package com.zalmeza.android.fpjs_pro_internal

internal fun <T> Result<T>.wrap(): Result2<T, Throwable> = fold(
    onSuccess = ::OkResult,
    onFailure = ::ErrResult
)

internal fun <V, E> Result2<Result2<V, E>, E>.flatten(): Result2<V, E> =
    when (this) {
        is OkResult -> value
        is ErrResult -> this
    }

// The runner the files call safe { }: the block's value, or what it threw, as a Result2.
internal fun <T> safe(block: () -> T): Result2<T, Throwable> = runCatching(block).wrap()
