package com.zalmeza.android.fpjs_pro_internal

import java.io.File
import kotlin.io.readBytes
import kotlin.text.Charsets

/**
 * Reads a file and returns its trimmed UTF-8 text.
 */
internal object FileTextReader : () -> String {
    fun readText(): String {
        return String(File(StringConstants.FilePath.value()).readBytes(), Charsets.UTF_8).trim()
    }

    override fun invoke(): String {
        return readText()
    }
}
