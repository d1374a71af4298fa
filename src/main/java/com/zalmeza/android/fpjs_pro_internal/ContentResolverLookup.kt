/*
 * Returns the content resolver of the given context, either by a direct call or by invoking the
 * object as a function, and each fetch first calls RuntimeHook.trigger twice.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context

/**
 * Provides android facade for getting content resolver instance.
 */
internal class ContentResolverLookup(
    private val context: Context,
) : () -> ContentResolver {

    fun getContentResolver(): ContentResolver {
        RuntimeHook.trigger()
        RuntimeHook.trigger()
        return context.contentResolver
    }

    override fun invoke(): ContentResolver {
        return getContentResolver()
    }
}
