/*
 * Keeps two lists of float rows and returns them separately or as a pair, and each getter also
 * advances the two static counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class FloatRowsPair {
    private final List<List<Float>> first;
    private final List<List<Float>> second;
    // Branch-state counters driving the opaque predicates
    private static int branchState = 1;
    private static int branchCounter = 0;

    public FloatRowsPair(List<? extends List<Float>> list, List<? extends List<Float>> list2) {
        // The cast through a raw List widens the wildcard type without copying, so the caller's
        // list object is stored as is.
        this.first = (List<List<Float>>) (List) list;
        this.second = (List<List<Float>>) (List) list2;
    }

    public final List<List<Float>> getFirst() {
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = i2 + 13;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        List<List<Float>> list = this.first;
        // (x & 5) + (x | 5) equals x + 5; for x = 2 it gives 0 + 7 = 7.
        int i5 = (i2 & 5) + (i2 | 5);
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 38 / 0;
        }
        return list;
    }

    public final List<List<Float>> getSecond() {
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = i2 + 109;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        List<List<Float>> list = this.second;
        int i5 = ((i2 | 0x51) << 1) - (i2 ^ 0x51);
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return list;
    }

    /** ModelRequest's value: both lists, first then second. */
    public final List<List<List<Float>>> getValue() {
        // getFirst runs before getSecond, so the counters change in that order. The list from
        // Arrays.asList has a fixed size.
        return java.util.Arrays.asList(getFirst(), getSecond());
    }
}
