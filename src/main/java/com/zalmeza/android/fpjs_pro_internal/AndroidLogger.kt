package com.zalmeza.android.fpjs_pro_internal

import android.util.Log
import org.json.JSONObject

/**
 * Default Fingerprint logger that wraps android.util.Log
 */
class AndroidLogger : Logger {
    override fun logJson(json: JSONObject) {
        // Only renders the JSON; the text is not written anywhere.
        json.toString(2)
    }

    override fun logError(source: Any, message: String) {
        "${source.javaClass.canonicalName}: $message".split(*charArrayOf()).forEach { line ->
            Log.e("ZalmeZa", line)
        }
    }
}
