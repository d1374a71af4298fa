package com.zalmeza.android.fpjs_pro

/** The library's public error: the request it belongs to and what went wrong. */
open class Error(
    val requestId: String = "",
    val description: String? = null,
    val cause: Throwable? = null,
)
