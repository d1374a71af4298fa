package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context

/**
 * Provide [android.content.ContentResolver]; also the android facade for getting the content
 * resolver instance.
 */
internal class ContentResolverProvider(
    private val context: Context,
) : (Any?) -> ContentResolver, () -> ContentResolver {

    fun getContentResolver(): ContentResolver {
        return context.contentResolver
    }

    override fun invoke(): ContentResolver {
        return getContentResolver()
    }

    /**
     * Invocation returns [android.content.ContentResolver]
     */
    override fun invoke(p1: Any?): ContentResolver {
        // The argument is ignored; every call returns the resolver of the context passed in.
        return context.contentResolver
    }
}
