package com.zalmeza.android.fpjs_pro_internal

internal interface CryptoOperations {
    fun encrypt(data: ByteArray, alias: String): Result2<Unit, Throwable>

    fun decrypt(alias: String): Result2<ByteArray, ReadError>

    /**
     * Errors for decrypt operations
     */
    sealed class ReadError {
        object NotFound : ReadError()

        object Unknown : ReadError()
    }
}
