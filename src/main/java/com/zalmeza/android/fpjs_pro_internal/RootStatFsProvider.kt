package com.zalmeza.android.fpjs_pro_internal

import android.os.Environment
import android.os.StatFs

/**
 * Provides android facade for getting statfs of root storage.
 */
internal object RootStatFsProvider : () -> StatFs, DiskStats {

    override fun getStatFs(): StatFs {
        val rootDirectory = Environment.getRootDirectory()
        return StatFs(rootDirectory.absolutePath)
    }

    override fun invoke(): StatFs {
        return getStatFs()
    }
}
