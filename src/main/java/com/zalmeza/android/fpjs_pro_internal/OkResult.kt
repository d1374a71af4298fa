/*
 * Holds the Ok side of Result2, and equality and hashing depend only on the wrapped value.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Result wrapper that contains successfully calculated value.
 */
class OkResult<out V>(@JvmField val value: V) : Result2<V, Nothing>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OkResult<*>
        if (value != other.value) return false
        return true
    }

    /**
     * A null value hashes to 0, and two null values compare equal.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Ok($value)"
}
