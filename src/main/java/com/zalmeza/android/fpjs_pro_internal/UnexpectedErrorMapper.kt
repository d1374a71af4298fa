/*
 * Wraps any Throwable into an UnknownError. Its description has three newline-terminated lines: a
 * fixed support message, the throwable's toString, and its toDebugString output.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.UnknownError

internal object UnexpectedErrorMapper {
    @JvmStatic
    fun toUnknownError(throwable: Throwable): Error {
        val unexpectedErrorMessage = buildString {
            append("Internal unexpected error occurred. Please contact support.\n")
            append("$throwable\n")
            append("${throwable.toDebugString()}\n")
        }
        return UnknownError(errorDescription = unexpectedErrorMessage)
    }
}
