package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

/**
 * Provider for the absolute cache file path
 */
internal class CacheDirPathProvider(
    private val context: Context
) : (Any?) -> String {
    /**
     * Primary invocation returning String with absolute path of /cache folder
     */
    override fun invoke(p1: Any?): String {
        // The argument is ignored; the path points to the app's own cache directory.
        return context.cacheDir.absolutePath
    }
}
