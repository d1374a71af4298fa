/*
 * Wraps a Result2 string list in a BaseHandler keyed by Config.StringListHandlerKey after
 * normalizing it; success is Available, while an incoming or normalization error gives Unavailable
 * with null data.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class StringListHandler private constructor(data: List<String>?, state: BaseHandler.State) : BaseHandler(Config.StringListHandlerKey.value(), data, state) {
    companion object Factory {
        fun fromResult(input: Result2<List<String>, Throwable>): StringListHandler {
            val d: Result2<List<String>, Throwable> = when(input) {
                is OkResult -> normalize(input.value)
                is Err -> input
            }
            return when(d) {
                is OkResult -> StringListHandler(d.value, BaseHandler.State.Available)
                is Err -> StringListHandler(null, BaseHandler.State.Unavailable)
            }
        }

        private fun normalize(list: List<String>): Result2<List<String>, Throwable> {
            return try {
                // Each entry has the pattern replaced, its blank lines dropped and the remaining
                // lines rejoined; distinct then drops duplicates, keeping first occurrences.
                OkResult(list.map {
                    val regex = Regex(Config.NormalizePattern.value())

                    it.replace(regex, Config.NormalizeReplacement.value()).lines().filter { s -> s.isNotBlank() }.joinToString(Config.JoinSeparator.value())
                }.distinct())
            } catch (t: Throwable) {
                // Any throw, such as one from an invalid pattern, is caught here.
                Err(t)
            }
        }
    }
}
