@file:JvmName("JsonFieldReader")

package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

// The opt…OrNull readers (readString/readInt/readLong/readBoolean from Java): the value under key,
// or null when it is absent, JSON null or of another type.
@JvmName("readString")
fun JSONObject.optStringOrNull(key: String): String? = opt(key) as? String

/**
 * A Double is truncated, so 3.9 reads as 3; a numeric string such as "3" reads as null.
 */
@JvmName("readInt")
fun JSONObject.optIntOrNull(key: String): Int? = (opt(key) as? Number)?.toInt()

@JvmName("readLong")
fun JSONObject.optLongOrNull(key: String): Long? = (opt(key) as? Number)?.toLong()

@JvmName("readBoolean")
fun JSONObject.optBooleanOrNull(key: String): Boolean? = opt(key) as? Boolean
