/*
 * Holds the failure side of Result2, and compares, hashes and prints by the wrapped value alone.
 */
package com.zalmeza.android.fpjs_pro_internal

class ErrResult<out E>(@JvmField val value: E) : Result2<Nothing, E>() {
    val error: E get() = value

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other == null || javaClass != other.javaClass) {
            false
        } else {
            value == (other as Err<*>).value
        }
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, so equal null-valued errors share a hash.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Err($value)"
    }
}
