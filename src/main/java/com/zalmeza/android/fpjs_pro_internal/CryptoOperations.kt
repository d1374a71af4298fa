package com.zalmeza.android.fpjs_pro_internal

internal interface CryptoOperations {
    fun encrypt(data: ByteArray, alias: String): Result2<Unit, Throwable>

    fun decrypt(alias: String): Result2<ByteArray, DecryptError>

    /**
     * Errors for decrypt operations
     */
    sealed class DecryptError {
        object Invalid : DecryptError()

        object Unknown : DecryptError()
    }
}
