/*
 * Saves and reads named byte files and returns Result2 values instead of throwing. A read failure
 * is either NotFound or Unknown.
 */
package com.zalmeza.android.fpjs_pro_internal

internal interface FileOperations {
    fun saveFile(data: ByteArray, name: String): Result2<Unit, Throwable>

    fun readFile(name: String): Result2<ByteArray, ReadError>

    /**
     * Errors for readFile operations
     */
    sealed class ReadError {
        object NotFound : ReadError()

        object Unknown : ReadError()
    }
}
