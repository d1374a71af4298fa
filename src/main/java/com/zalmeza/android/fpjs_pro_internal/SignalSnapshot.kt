/*
 * Holds collected signal values in volatile fields, so a write on one thread is seen by reads on
 * others; all start null except order, which starts at 0.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Mutable holder for collected signal values.
 */
internal data class SignalSnapshot(
    @Volatile var primaryLabel: String? = null,

    @Volatile var secondaryLabel: String? = null,

    @Volatile var tertiaryLabel: Int? = null,

    @Volatile var order: Int = 0,

    @Volatile var firstMillis: Long? = null,

    @Volatile var secondMillis: Long? = null,

    @Volatile var thirdMillis: Long? = null,

    @Volatile var fourthMillis: Long? = null,

    @Volatile var fifthMillis: Long? = null,

    @Volatile var sixthValue: Long? = null,
) {
    /**
     * Returns an empty string, so logging a snapshot shows none of its values.
     */
    override fun toString(): String = ""
}
