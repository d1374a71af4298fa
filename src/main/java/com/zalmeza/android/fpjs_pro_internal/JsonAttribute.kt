/*
 * Holds one named signal with a status and a value, and turns them into a JSON object with two
 * entries: the status's integer code and the value, converted into a form org.json can hold.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

open class JsonAttribute<T>(signalName: String, value: T?, kind: Status)  {
    val name = signalName
    private val status = kind

    /**
     * Some statuses share a code: Available and Complete give 0, and Missing, Partial and Empty
     * give -2. The JSON output therefore cannot tell them apart.
     */
    sealed class Status(val code: Int) {
        object Available : Status(0)
        object Unavailable : Status(-1)
        object Missing : Status(-2)
        object Failed : Status(-3)
        object Skipped : Status(-4)
        object Complete : Status(0)
        object Partial : Status(-2)
        object Empty : Status(-2)

        companion object
    }

    // The names the attributes give their status; each entry carries the code of its Status twin.
    sealed class Kind(code: Int) : Status(code) {
        object Available : Kind(0)
        object Unavailable : Kind(-1)
    }

    abstract class Builder(code: Int) : Status(code)

    /**
     * When JSONObject.wrap yields null, JSONObject.NULL takes its place, so toJson still writes
     * the value key.
     */
    private val value = JSONObject.wrap(value) ?: JSONObject.NULL

    fun toJson(): JSONObject = JSONObject(
        listOfNotNull(
            ProcessState.StatusKey.key to status.code,
            ProcessState.ValueKey.key to value
        ).toMap()
    )
}
