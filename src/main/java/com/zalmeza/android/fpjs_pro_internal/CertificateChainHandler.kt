/*
 * Builds the certificate-chain signal handler from a chain and a sensor state by writing each
 * certificate's encoded bytes after a 4-byte little-endian length and Base64-encoding the whole
 * buffer. A disabled sensor gives Unavailable, an exception while packing gives Failure, and
 * otherwise the result is Success with the string.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Handler that reports the certificate chain as a Base64 string.
 * Each encoded certificate is prefixed with its length as a little-endian 4-byte int.
 */
internal class CertificateChainHandler private constructor(
    value: String?,
    state: BaseHandler.State
) : BaseHandler(SignalId.CertificateChain.text, value, state) {

    companion object {

        fun create(
            chain: CertificateChain,
            sensorState: SensorResult
        ): CertificateChainHandler {
            // A disabled sensor yields Unavailable without touching the chain.
            if (!sensorState.isEnabled()) {
                return CertificateChainHandler(null, BaseHandler.State.Unavailable)
            }
            val result = runCatching {
                // A null certificate list throws here, and runCatching turns that into Failure.
                val certificates = chain.certificates!!
                val byteArrays = certificates.map { it.encoded }
                // For example, a 300-byte certificate becomes the prefix 2C 01 00 00 followed by
                // its 300 bytes, and flatten keeps prefixes and bodies in chain order.
                val lengthPrefixed = byteArrays.map {
                    listOf(
                        ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(it.size).array(),
                        it
                    )
                }.flatten()
                // The buffer size is the exact sum of all parts, so the puts fill it completely
                // and array() has no trailing padding.
                val resultByteBuffer = ByteBuffer.allocate(lengthPrefixed.sumOf { it.size })
                lengthPrefixed.forEach { resultByteBuffer.put(it) }
                Base64.encodeToString(
                    resultByteBuffer.array(),
                    Base64.NO_WRAP
                )
            }.toResult()
            return when (result) {
                is OkResult -> CertificateChainHandler(result.value, BaseHandler.State.Success)
                is ErrResult -> CertificateChainHandler(null, BaseHandler.State.Failure)
            }
        }
    }
}
