/*
 * Classifies a gesture-exclusion name as Unknown when it matches Config.UnknownExclusionName
 * case-insensitively, and otherwise wraps it as Named.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.Locale

internal sealed class GestureExclusion {
    object Unknown : GestureExclusion()

    class Named(private val name: String?) : GestureExclusion()

    companion object {
        fun fromName(accessibilityName: String?): GestureExclusion {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            return if(accessibilityName?.lowercase(Locale.ROOT) == Config.UnknownExclusionName.value()) {
                Unknown
            } else {
                Named(accessibilityName)
            }
        }
    }
}
