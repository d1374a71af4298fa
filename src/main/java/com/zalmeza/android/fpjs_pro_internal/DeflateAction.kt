/*
 * Compresses a byte array into raw deflate output when invoked as a no-argument function, and ends
 * the native deflater even when reading fails. The companion keeps a call counter and a process id
 * that currentPid re-reads only on counts divisible by 5195122.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

internal class DeflateAction(
    private val data: ByteArray
) : Function0<ByteArray> {

    override fun invoke(): ByteArray {
        // The true flag drops the zlib header and checksum, so only an inflater in raw mode, as in
        // InflateAction, can read the result.
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)

        return try {
            DeflaterInputStream(
                data.inputStream(),
                deflater
            ).use {
                it.readBytes()
            }
        } finally {
            // Closing the stream leaves a deflater it was given open.
            deflater.end()
        }
    }

    companion object {
        @JvmField
        var callCounter = 0

        @JvmField
        var cachedProcessId = 0

        // Refreshes the cached process id once every 5195122 calls
        @JvmStatic
        fun currentPid(): Int {
            val count = callCounter
            val remainder = count % 5195122
            callCounter = count + 1
            if (remainder != 0) {
                return cachedProcessId
            }
            cachedProcessId = android.os.Process.myPid()
            return cachedProcessId
        }
    }
}
