package com.zalmeza.android.fpjs_pro_internal

/**
 * A request that RequestSender sends: its URL, method, headers and the payload built once the
 * server's certificate chain is known. ApiRequest is the same contract under FingerprintRequest's
 * names, its resultType being the method.
 */
interface SignalSource {
    val url: String
    val method: CpuInfo
    val headers: Map<String, String>
    fun getPayload(certificateChain: CertificateChain): Map<String, Any>
}

interface ApiRequest : SignalSource {
    val resultType: CpuInfo
    /**
     * An ApiRequest's method is always its resultType. Implementers set only resultType.
     */
    override val method: CpuInfo get() = resultType
}

typealias PayloadContext = CertificateChain

// The request method is the sealed CpuInfo: Available for a GET (no body), Unavailable for a POST.
internal typealias RequestMethod = CpuInfo
internal typealias ResultType = CpuInfo
/**
 * MultiItemResult is Unavailable, the POST form of the request method.
 */
internal val CpuInfo.Companion.MultiItemResult: CpuInfo get() = CpuInfo.Unavailable
