package com.zalmeza.android.fpjs_pro_internal

/**
 * The encrypted table that ProcessState.stateName() reads. Its entries are hidden strings and are
 * not in the tree, so reading it fails here.
 */
internal object StringTable {
    /**
     * The declared return is never reached, because every call throws IllegalStateException.
     */
    fun encodedEntries(): Array<ByteArray> =
        throw IllegalStateException("the encrypted string table is not in the tree")
}
