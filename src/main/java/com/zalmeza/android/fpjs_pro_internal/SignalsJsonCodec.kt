/*
 * Encodes each SignalSnapshot as a JSON object inside one JSON array and returns the UTF-8 bytes,
 * and decodes such bytes back into snapshots. Both directions use the same ten lazily read key
 * names, so a list encoded here decodes back with the same key-to-field mapping. Any exception in
 * either direction is returned as a failure result rather than thrown.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.text.Charsets
import org.json.JSONArray

/**
 * Converts between a list of [SignalSnapshot]s and their JSON byte representation.
 */
internal class SignalsJsonCodec {

    // JSON keys, resolved on first use
    private val keyName1 by lazy { ProcessState.KeyAppVersion.readKey() }
    private val keyName2 by lazy { ProcessState.KeyOsVersion.readKey() }
    private val keyName3 by lazy { ProcessState.KeyRegion.readKey() }
    private val keyName4 by lazy { ProcessState.KeyCountry.readKey() }
    private val keyName5 by lazy { ProcessState.KeyBoard.readKey() }
    private val keyName6 by lazy { ProcessState.KeyBootTime.readKey() }
    private val keyName7 by lazy { ProcessState.KeyDeviceModel.readKey() }
    private val keyName8 by lazy { ProcessState.KeyBuildId.readKey() }
    private val keyName9 by lazy { ProcessState.KeyBrand.readKey() }
    private val keyName10 by lazy { ProcessState.KeyTimezone.readKey() }


    fun serialize(data: List<SignalSnapshot>): Result2<ByteArray, Throwable> = kotlin.runCatching {
        // The pairing is not in field order: keyName6 holds fifthMillis, keyName7 holds
        // fourthMillis and keyName8 holds thirdMillis, and deserialize mirrors this mapping, so
        // the two must change together.
        data.map { signals ->
            mapOf(
                keyName1 to signals.primaryLabel,
                keyName2 to signals.secondaryLabel,
                keyName3 to signals.tertiaryLabel,
                keyName4 to signals.firstMillis,
                keyName5 to signals.secondMillis,
                keyName6 to signals.fifthMillis,
                keyName7 to signals.fourthMillis,
                keyName8 to signals.thirdMillis,
                keyName9 to signals.order,
                keyName10 to signals.sixthValue,
            )
        }.let { JSONArray(it) }.toString().toByteArray(Charsets.UTF_8)
    }.toResult2()

    fun deserialize(data: ByteArray): Result2<List<SignalSnapshot>, Throwable> = kotlin.runCatching {
        // The whole input must parse as a JSON array, and getJSONObject throws on a non-object
        // element, so one bad entry fails the entire list rather than being skipped.
        val array = JSONArray(String(data, Charsets.UTF_8))
        (0 until array.length())
            .mapNotNull { array.getJSONObject(it) }
            .map { signals ->
                SignalSnapshot(
                    primaryLabel = signals.optStringOrNull(keyName1),
                    secondaryLabel = signals.optStringOrNull(keyName2),
                    tertiaryLabel = signals.optIntOrNull(keyName3),
                    firstMillis = signals.optLongOrNull(keyName4),
                    secondMillis = signals.optLongOrNull(keyName5),
                    fifthMillis = signals.optLongOrNull(keyName6),
                    fourthMillis = signals.optLongOrNull(keyName7),
                    thirdMillis = signals.optLongOrNull(keyName8),
                    sixthValue = signals.optLongOrNull(keyName10),
                ).apply {
                    // order is assigned after construction, and only when keyName9 holds an int,
                    // so a missing value leaves the snapshot's own default in place.
                    signals.optIntOrNull(keyName9)?.let { order = it }
                }
            }
    }.toResult2()
}
