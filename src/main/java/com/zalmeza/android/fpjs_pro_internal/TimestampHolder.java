/*
 * A BaseDecoder that holds a long and returns it boxed from decode, with counter updates around
 * the read. nextSeed serves a cached CPU-time value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.Process;

public final class TimestampHolder extends BaseDecoder {
    public static int seed = 0;
    public static int seedCalls = 0;
    private final long value;
    // Branch-state counters driving the opaque predicates
    private static int branchState = 1;
    private static int branchCounter = 0;

    public TimestampHolder(long j) {
        super(null);
        this.value = j;
    }

    // Cached CPU-time value, refreshed once every 6243387 calls
    public static int nextSeed() {
        // The first call (count 0) samples Process.getElapsedCpuTime and the next 6243386 calls
        // reuse it. The int cast keeps the low 32 bits.
        int i = seedCalls;
        int i2 = i % 6243387;
        seedCalls = i + 1;
        if (i2 == 0) {
            seed = (int) Process.getElapsedCpuTime();
        }
        return seed;
    }

    @Override
    public final Object decode() {
        int i = 2 % 2;
        int i2 = branchCounter + 63;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        Long l = readValue();
        int i4 = branchCounter + 125;
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return l;
    }

    private Long readValue() {
        int i = 2 % 2;
        int i2 = branchState;
        // ((x | 0x1d) << 1) - (x ^ 0x1d) equals x + 29; for x = 1 it gives 58 - 28 = 30.
        int i3 = ((i2 | 0x1d) << 1) - (i2 ^ 0x1d);
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        // Long.valueOf boxes the primitive so that decode can return it as an Object.
        Long valueOf = Long.valueOf(this.value);
        int i5 = branchCounter + 41;
        branchState = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return valueOf;
    }
}
