/*
 * Exposes the Context's content resolver through two function types: a one-argument form that
 * ignores its argument, and a no-argument form that delegates to getContentResolver.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context

/**
 * Provide [android.content.ContentResolver]
 * Provides android facade for getting content resolver instance.
 */
internal class ContentResolverProvider(
    private val context: Context,
) : (Any?) -> ContentResolver, () -> ContentResolver {
    /**
     * Invocation returns [android.content.ContentResolver]
     */
    override fun invoke(p1: Any?): ContentResolver {
        return context.contentResolver
    }

    fun getContentResolver(): ContentResolver {
        return context.contentResolver
    }

    /**
     * Lets the provider be passed wherever a () -> ContentResolver is expected.
     */
    override fun invoke(): ContentResolver {
        return getContentResolver()
    }
}
