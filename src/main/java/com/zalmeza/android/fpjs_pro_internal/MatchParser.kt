/*
 * Extracts key-value pairs from text with a configured regex, wrapping the pair list or any thrown
 * error in an Outcome.
 */
@file:JvmName("MatchParser")

package com.zalmeza.android.fpjs_pro_internal

fun parse(text: String): Outcome<List<StringPair>, Throwable> {
    return runCatching {
        Regex(Config.Patterns.keyValuePattern())
            .findAll(text)
            .map { match -> match.destructured }
            .mapNotNull { destructured ->
                // A match that cannot be turned into a pair is skipped
                kotlin.runCatching {
                    // The first two capture groups of each match become the key and the raw value,
                    // in that order.
                    val (signalKey, signalValueRaw) = destructured
                    StringPair(
                        signalKey,
                        signalValueRaw
                    )
                }.toOutcome().getOrDefault(null)
            }
            .toList()
    }.toOutcome()
}
