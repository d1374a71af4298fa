package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

internal open class JsonAttribute(val name: String, value: Any?, private val status: Status)  {
    sealed class Status(val code: Int) {
        object Available : Status(0)
        object Unavailable : Status(-1)
        object Missing : Status(-2)
        object Failed : Status(-3)
        object Skipped : Status(-4)

        companion object
    }

    private val value = JSONObject.wrap(value) ?: JSONObject.NULL

    fun toJson(): JSONObject = JSONObject(
        listOfNotNull(
            ProcessState.StatusKey.key to status.code,
            ProcessState.ValueKey.key to value
        ).toMap()
    )
}
