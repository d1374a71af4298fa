package com.zalmeza.android.fpjs_pro_internal

class ClockPair(@JvmField val wallTime: Long, @JvmField val elapsedRealtime: Long) {
    companion object {
        fun zero() = ClockPair(0, 0)
    }

    /**
     * Equality needs both wallTime and elapsedRealtime to match, keeping it consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClockPair) return false
        if (wallTime != other.wallTime) return false
        if (elapsedRealtime != other.elapsedRealtime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = wallTime.hashCode()
        result = 31 * result + elapsedRealtime.hashCode()
        return result
    }

    /**
     * Returns an empty string, so logs and string templates never show the two timestamps.
     */
    override fun toString(): String {
        return ""
    }
}
