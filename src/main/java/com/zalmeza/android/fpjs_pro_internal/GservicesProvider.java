/*
 * Chooses a content URI once, when the class loads, based on the SDK level, and hands it out
 * through getBaseUri. The getter also steps the static counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.Build;

public final class GservicesProvider {
    private static final String gservicesUri;
    // Branch-state counters driving the opaque predicates
    private static int initCounter = 0;
    private static int branchCounter = 0;
    private static int branchState = 1;
    private static int initState;

    static {
        initState = 1;
        String uri;
        // From API level VANILLA_ICE_CREAM upward the URI gains a "/prefix" path segment. Older
        // releases get the bare authority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int counter = initCounter;
            // (x & 0x73) + (x | 0x73) equals x + 115, so with initCounter still 0 this gives 115.
            int i = (counter & 0x73) + (counter | 0x73);
            initState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            int i2 = 2 % 2;
            uri = "content://com.google.android.gsf.gservices/prefix";
        } else {
            uri = "content://com.google.android.gsf.gservices";
        }
        gservicesUri = uri;
        // initState is recomputed from initCounter only after gservicesUri has been assigned.
        int i = initCounter + 93;
        initState = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static final String getBaseUri() {
        int i = 2 % 2;
        int i2 = branchState;
        // (x & 0x4d) + (x | 0x4d) equals x + 77; with branchState 1 this gives 78.
        int i3 = (i2 & 0x4d) + (i2 | 0x4d);
        int i4 = i3 % 128;
        branchCounter = i4;
        int i5 = i3 % 2;
        String str = gservicesUri;
        int i6 = i4 + 107;
        branchState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 88 / 0;
        }
        return str;
    }
}
