/*
 * Narrows a long to a boxed Integer, or null outside int range; 2147483648 gives null.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LongToIntKt {
    public static final Integer longToIntOrNull(long j) {
        if (-2147483648L > j || j > 2147483647L) {
            return null;
        }
        return Integer.valueOf((int) j);
    }
}
