/*
 * Holds a byte array and returns it from getBytes; each call also derives stateCounter from
 * stateSeed. The array is stored as passed, not copied, so holder and caller share one array.
 */
package com.zalmeza.android.fpjs_pro_internal;

public class ByteArrayHolder {
    private static int stateCounter = 1;
    private static int stateSeed = 0;
    private final byte[] bytes;

    public ByteArrayHolder(byte[] bArr) {
        this.bytes = bArr;
    }

    public final byte[] getBytes() {
        int i = 2 % 2;
        int seed = stateSeed;
        int i1 = ((seed | 77) << 1) - (seed ^ 77);
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        byte[] bytes = this.bytes;
        if (i2 == 0) {
            int i3 = 57 / 0;
        }
        return bytes;
    }
}
