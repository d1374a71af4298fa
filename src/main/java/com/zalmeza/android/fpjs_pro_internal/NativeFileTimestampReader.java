/*
 * Loads the native library "fp" on each construction and exposes a native method returning
 * FileTimestamps for a string argument.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps;

public final class NativeFileTimestampReader extends TimestampsRepository {
    public NativeFileTimestampReader() {
        System.loadLibrary("fp");
    }

    public final native FileTimestamps component9(String str);
}
