/*
 * Caches the process uid in static fields, refreshing it by a call counter, and maps a string to
 * CpuInfo.Unavailable when null or empty, else CpuInfo.Available. The counter and cache are plain
 * statics with no synchronization.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.Process;

public final class ProcessUidKt {
    public static int cachedUid;
    public static int callCounter;

    // The uid is queried again only once every 5307071 calls.
    public static int currentUid() {
        int i = callCounter;
        int i2 = i % 5307071;
        callCounter = i + 1;
        // With the counter at its initial 0, the first call queries Process.myUid; calls 2 through
        // 5307071 reuse the cached value.
        if (i2 == 0) {
            int myUid = Process.myUid();
            cachedUid = myUid;
            return myUid;
        }
        return cachedUid;
    }

    public static final CpuInfo resolveForString(String str) {
        return str == null || str.length() == 0 ? CpuInfo.Unavailable.INSTANCE : CpuInfo.Available.INSTANCE;
    }
}
