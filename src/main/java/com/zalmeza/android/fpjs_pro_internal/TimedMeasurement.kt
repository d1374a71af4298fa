package com.zalmeza.android.fpjs_pro_internal

data class TimedMeasurement(val index: Int, val elapsed: Long, val pair: MeasurementPair) {

    fun toMap(): Map<String, Any> {
        // Keys come from Config, so renaming a key there changes this map's output.
        return mapOf(
            Config.SignalKey to index,
            Config.CookieKey to elapsed,
            Config.FirstSeenKey to pair.first,
            Config.LastSeenKey to pair.second,
        )
    }

    // Returns an empty string instead of listing the fields
    override fun toString(): String = ""

    companion object {
        /**
         * The index is derived from the context entries by pivotMissing; elapsed and pair are
         * stored as given.
         */
        fun create(items: List<ContextEntry>, elapsed: Long, pair: MeasurementPair): TimedMeasurement {
            return TimedMeasurement(pivotMissing(items), elapsed, pair)
        }
    }
}
