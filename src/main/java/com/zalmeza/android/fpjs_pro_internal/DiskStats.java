package com.zalmeza.android.fpjs_pro_internal;

import android.os.StatFs;

/** A storage area's StatFs, as RootStatFsProvider and ExternalStatFsProvider give it. */
public interface DiskStats {
    /**
     * Implementations decide which storage path the returned StatFs describes.
     */
    StatFs getStatFs();
}
