package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context

/**
 * Provides android facade for getting content resolver instance.
 */
internal class ContentResolverProvider(
    private val context: Context,
) : () -> ContentResolver {

    fun getContentResolver(): ContentResolver {
        return context.contentResolver
    }

    override fun invoke(): ContentResolver {
        return getContentResolver()
    }
}
