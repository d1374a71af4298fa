/*
 * Wraps a fixed int and hands it back boxed from decode, the BaseDecoder entry point, with the
 * base built from null. A separate static helper caches the process's elapsed CPU time and does
 * not involve the stored value.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntHolder extends BaseDecoder {
    private static int stateCounter;
    private static int stateIndex = 1;
    private final int value;
    public static int counter;
    public static int elapsedTime;

    @Override
    public final Object decode() {
        int current = stateIndex;
        // ((a | b) << 1) - (a ^ b) equals a + b, so this adds 43 to stateIndex.
        int i9 = ((current | 0x2b) << 1) - (current ^ 0x2b);
        stateCounter = i9 % 128;
        Integer valuef = getValue();
        int i11 = stateCounter;
        int i12 = (i11 & 0x4f) + (i11 | 0x4f);
        stateIndex = i12 % 128;
        if (i12 % 2 == 0) {
            throw null;
        }
        return valuef;
    }

    public IntHolder(int num) {
        super(null);
        this.value = num;
    }

    private Integer getValue() {
        int i10 = stateIndex + 67;
        stateCounter = i10 % 128;
        Integer num = this.value;
        int i12 = stateCounter + 13;
        stateIndex = i12 % 128;
        if (i12 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return num;
    }

    /**
     * The first call (counter 0) reads getElapsedCpuTime and narrows its long milliseconds to int.
     * Later calls return the cached value until counter is a multiple of 5945561 again.
     */
    public static int nextElapsedCpuTime() {
        int cacheTime = 5945561;
        int c = counter;
        int call = (c) % cacheTime;
        counter = c + 1;
        if (call != 0) return elapsedTime;
        else return elapsedTime = (int) android.os.Process.getElapsedCpuTime();
    }
}
