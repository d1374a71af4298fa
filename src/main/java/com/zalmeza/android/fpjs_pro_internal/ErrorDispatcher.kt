package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import kotlin.Unit

/**
 * Error callback that ignores every error passed to it.
 */
internal class ErrorDispatcher : (Error) -> Unit {

    /**
     * Calling the instance as a function goes through handle, so both paths drop the error the
     * same way.
     */
    override fun invoke(error: Error) {
        handle(error)
    }

    fun handle(error: Error) {
        // Nothing to do: the error is dropped.
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorDispatcher()
    }
}
