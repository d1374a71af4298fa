/*
 * A BaseDecoder whose decode returns the list of HeldItem it was built with, reading it through
 * readItems. Both of those methods step two static counters, and nextSeed serves a cached CPU-time
 * value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.Process;

import java.util.List;

public final class ItemHolder extends BaseDecoder {

    private final List<HeldItem> items;
    // Branch-state counters driving the opaque predicates
    private static int branchState = 1;
    private static int branchCounter = 0;
    public static int seed = 0;
    public static int seedCalls = 0;

    public ItemHolder(List<HeldItem> list) {
        super(null);
        // The list is kept without a copy, so decode hands back the very instance passed in.
        this.items = list;
    }

    // Cached CPU-time value, refreshed once every 7003507 calls
    public static int nextSeed() {
        // The remainder is taken before the increment, so the first call (count 0) samples
        // Process.getElapsedCpuTime and the next 7003506 calls reuse that value. The long
        // millisecond reading is cut to its low 32 bits.
        int i = seedCalls % 7003507;
        seedCalls++;
        if (i != 0) {
            return seed;
        }
        int elapsedCpuTime = (int) Process.getElapsedCpuTime();
        seed = elapsedCpuTime;
        return elapsedCpuTime;
    }

    @Override
    public final Object decode() {
        int i = 2 % 2;
        int i2 = branchCounter;
        // (x & 91) + (x | 91) equals x + 91; with branchCounter 0 this gives 91.
        int i3 = (i2 & 91) + (i2 | 91);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        List<HeldItem> list = readItems();
        int i5 = branchCounter;
        int i6 = (i5 ^ 17) + ((i5 & 17) << 1);
        branchState = i6 % 128;
        int i7 = i6 % 2;
        return list;
    }

    private List<HeldItem> readItems() {
        int i = 2 % 2;
        int i2 = branchState + 5;
        int i3 = i2 % 128;
        branchCounter = i3;
        int i4 = i2 % 2;
        List<HeldItem> list = this.items;
        int i5 = i3 + 81;
        branchState = i5 % 128;
        int i6 = i5 % 2;
        return list;
    }
}
