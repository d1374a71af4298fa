package com.zalmeza.android.fpjs_pro_internal

/** The data whose hash DataHashSignal reports. */
interface HashableData

/** DataHashSignal's hash of the data. */
internal object DataHashing {
    /**
     * The hash is whatever hashCode the implementing type defines, so equal data gives equal
     * hashes only if that type keeps the usual equals/hashCode contract.
     */
    fun hashOf(data: HashableData): Int = data.hashCode()
}
