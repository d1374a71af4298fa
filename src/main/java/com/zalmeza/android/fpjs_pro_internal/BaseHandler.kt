package com.zalmeza.android.fpjs_pro_internal

/**
 * The handlers' name for [JsonAttribute]: a named value with a status. Its nested status kinds are
 * the statuses the handlers pass, each entry carrying the code of its JsonAttribute.Status twin
 * (0 available, -1 unavailable, -2 missing, -3 failed).
 */
open class BaseHandler(sourceName: String, payload: Any?, mode: JsonAttribute.Status) :
    JsonAttribute<Any?>(sourceName, payload, mode) {

    /**
     * Several kinds share a code: Success and Available are both 0, and Failure and Error are both
     * -3. The code alone cannot tell them apart.
     */
    sealed class Status(code: Int) : JsonAttribute.Status(code) {
        object Success : Status(0)
        object Available : Status(0)
        object Unavailable : Status(-1)
        object Empty : Status(-2)
        object Failure : Status(-3)
        object Error : Status(-3)
    }

    sealed class State(code: Int) : JsonAttribute.Status(code) {
        object Available : State(0)
        object Success : State(0)
        object Unavailable : State(-1)
        object Loading : State(-2)
        object Failure : State(-3)
    }

    sealed class Result(code: Int) : JsonAttribute.Status(code) {
        object Ok : Result(0)
        object Failure : Result(-3)
    }

    sealed class Mode(code: Int) : JsonAttribute.Status(code) {
        object Success : Mode(0)
        object Failure : Mode(-3)
    }

    /**
     * Unavailable and Disconnected both carry -1. ConnectivityHandler uses them to keep its two
     * connection errors apart by name only.
     */
    sealed class Failure(code: Int) : JsonAttribute.Status(code) {
        object None : Failure(0)
        object Unavailable : Failure(-1)
        object Disconnected : Failure(-1)
    }

    sealed class ValueKind(code: Int) : JsonAttribute.Status(code) {
        object MapList : ValueKind(0)
    }

    // The Java handlers' names for the status they pass on.
    abstract class Callback(code: Int) : JsonAttribute.Status(code)
    abstract class Listener(code: Int) : JsonAttribute.Status(code)

    companion object {
        // An opaque int: the cached id of ValueSource.
        @JvmStatic
        fun counterValue(): Int = ValueSource.nextRandomId()
    }
}
