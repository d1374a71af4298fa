package com.zalmeza.android.fpjs_pro_internal

internal fun format(e: Throwable): String = kotlin.runCatching {
    e.stackTrace
}.wrap().getOrDefault(null).orEmpty().filterNotNull().joinToString(separator = "\n", transform = { it.toString() })

// format under the name UnexpectedErrorMapper calls it by.
internal fun Throwable.toDebugString(): String = format(this)
