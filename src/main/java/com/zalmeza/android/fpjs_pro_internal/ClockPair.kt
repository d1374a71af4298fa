/*
 * Holds an immutable pair of Long values, start and end, compared by value, with zero() building
 * the pair with both set to 0.
 */
package com.zalmeza.android.fpjs_pro_internal

class ClockPair(@JvmField val start: Long, @JvmField val end: Long) {
    companion object {
        fun zero() = ClockPair(0, 0)
    }

    /**
     * Equality needs both start and end to match, keeping it consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClockPair) return false
        if (start != other.start) return false
        if (end != other.end) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes as 31 * hash(start) + hash(end), so swapped pairs such as (1, 2) giving 33 and
        // (2, 1) giving 63 differ.
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        return ""
    }
}
