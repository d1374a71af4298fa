/*
 * Builds, for every signal held by a FileTimestampsSource, an entry keyed by the signal's state
 * index as a string. The entry is a three-slot array derived from the timestamp record that the
 * source's reader returns for the signal key, or null when there is no record. As a zero-argument
 * function, the collector is what FileTimestampsSource.collect hands to the reflectively resolved
 * method. Any exception while building the map is caught into an ErrorResult and passed to unwrap.
 * The companion separately caches the process uid.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process
import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps

internal class FileTimestampsCollector(private val owner: FileTimestampsSource) : () -> Map<String, Array<Long?>?> {
    override fun invoke(): Map<String, Array<Long?>?> {
        return collectTimestamps()
    }

    fun collectTimestamps(): Map<String, Array<Long?>?> {
        val result: Result2<Map<String, Array<Long?>?>, Throwable> = try {
            val timestamps = mutableMapOf<String, Array<Long?>?>()
            for (signal in FileTimestampsSource.getSignals(owner)) {
                val signalStateIndex = signal.stateIndex().toString()
                val timestamp = FileTimestampsSource.getEnvironment(owner).component9(signal.key())

                // A null record still stores the key, with a null value, so every signal appears
                // in the map.
                val signalCollectorData = if (timestamp == null) {
                    null
                } else {
                    arrayOfNulls<Long>(3).apply {
                        val firstCounter: Int = TimestampRetriever.nextCounter()
                        val secondCounter: Int = TimestampRetriever.nextCounter()
                        val thirdCounter: Int = TimestampRetriever.nextCounter()
                        val fourthCounter: Int = TimestampRetriever.nextCounter()
                        // Slot 0 comes from FileTimestamps.dispatch with the record and four fresh
                        // TimestampRetriever counters. The counters are drawn first to fourth but
                        // passed in the order second, fourth, third, first.
                        this[0] = FileTimestamps.dispatch(
                            secondCounter,
                            -1863356373,
                            arrayOf<Any?>(timestamp),
                            1863356375,
                            fourthCounter,
                            thirdCounter,
                            firstCounter
                        ) as Long
                        this[1] = timestamp.component9()
                        this[2] = timestamp.component5()
                    }
                }
                // Two signals with the same state index share one key, and the later one
                // overwrites the earlier one.
                timestamps[signalStateIndex] = signalCollectorData
            }
            OkResult(timestamps)
        } catch (exception: Throwable) {
            ErrorResult(exception)
        }
        // What unwrap does with an ErrorResult decides how a failure reaches whoever calls invoke.
        return result.unwrap()
    }

    companion object {
        @JvmField
        var callCounter = 0
        @JvmField
        var cachedUid = 0

        // Reads the uid again only on every 7895132nd call.
        @JvmStatic
        fun getProcessUid(): Int {
            // Post-increment makes the first call read Process.myUid(). Later reads happen only
            // when the counter is a multiple of 7895132.
            if (callCounter++ % 7895132 == 0) {
                cachedUid =
                    Process.myUid()
            }
            return cachedUid
        }
    }
}
