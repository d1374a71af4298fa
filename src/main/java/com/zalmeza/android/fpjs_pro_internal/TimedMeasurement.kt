package com.zalmeza.android.fpjs_pro_internal

data class TimedMeasurement(val index: Int, val elapsed: Long, val pair: ClockPair) {

    fun toMap(): Map<String, Any> {
        // Keys come from Config, so renaming a key there changes this map's output.
        return mapOf(
            Config.SignalKey.key() to index,
            Config.CookieKey.key() to elapsed,
            Config.FirstSeenKey.key() to pair.start,
            Config.LastSeenKey.key() to pair.end,
        )
    }

    // Returns an empty string instead of listing the fields
    override fun toString(): String = ""

    companion object {
        /**
         * The index is derived from the context entries by permissionFlags; elapsed and pair are
         * stored as given.
         */
        fun create(items: List<LocationPermission>, elapsed: Long, pair: ClockPair): TimedMeasurement {
            return TimedMeasurement(permissionFlags(items), elapsed, pair)
        }
    }
}
