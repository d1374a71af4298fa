/*
 * Builds a StatFs for the app's external files directory, both through DiskStats.getStatFs and
 * when the object is called as a function.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.StatFs
import java.io.File

/**
 * Provides android facade for getting statfs of external storage.
 */
internal class ExternalStatFsProvider(
    private val context: Context,
) : () -> StatFs, DiskStats {

    /**
     * If the directory is null or unreadable, the null from takeIf reaches the !! assertion, which
     * throws NullPointerException.
     */
    override fun getStatFs(): StatFs {
        return context.getExternalFilesDir(null)?.takeIf(File::canRead)?.let {
            StatFs(it.absolutePath)
        }!!
    }

    override fun invoke(): StatFs {
        return getStatFs()
    }
}
