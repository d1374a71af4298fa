/*
 * Saves and reads named byte files under the caller's directory joined with a suffix from
 * ProcessState.Suffix, and both operations are synchronized on the instance. Both run inside safe,
 * so thrown exceptions come back as ErrResult. Reads then reduce any error to NotFound for a
 * missing file, or to Unknown otherwise.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File
import java.io.FileNotFoundException

internal class FileStorage(directoryName: String?) : FileOperations {

    companion object {
        private val fileSuffix = ProcessState.Suffix.getSuffix()

        // Creates the directory if it does not exist yet
        private fun ensureDirectory(folderName: String) {
            val folder = File(folderName)
            val exists = folder.exists()
            if (!exists) {
                folder.mkdirs()
            }
        }
    }

    /**
     * For example, directory "/data/x" and suffix "s" give "/data/x/s".
     */
    private val basePath = directoryName?.let { "${it}/${fileSuffix}" }

    @Synchronized
    override fun saveFile(data: ByteArray, name: String): Result2<Unit, Throwable> = safe {
        // если сюда передается null, то функция safe сама заберет ошибку, так что можно не переживать
        ensureDirectory(basePath!!)
        val file = File("$basePath/$name")
        val exists = file.exists()
        if (!exists) {
            file.createNewFile()
        }
        file.writeBytes(data)
    }

    @Synchronized
    override fun readFile(name: String): Result2<ByteArray, FileOperations.ReadError> = safe {
        val file = File("${basePath!!}/$name")
        // A missing file gives an ErrResult nested inside safe's OkResult, and flatten merges the
        // two layers.
        file.takeIf { it.exists() }?.readBytes()?.let {
            OkResult(it)
        } ?: ErrResult(FileNotFoundException())
    }.flatten().let {
        when (it) {
            is OkResult -> it
            is ErrResult -> ErrResult(
                when (it.error) {
                    is FileNotFoundException -> FileOperations.ReadError.NotFound
                    else -> FileOperations.ReadError.Unknown
                }
            )
        }
    }
}
