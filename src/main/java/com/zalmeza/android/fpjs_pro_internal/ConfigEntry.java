/*
 * Holds a name, a time, an enabled flag and a list of strings, and each getter also rewrites two
 * shared static counters as it reads. isEnabled and getTime read their fields directly. getName
 * and getEntries wrap this in a one-element array, draw four values from SessionRequest.nextSeed
 * and pass them with a fixed constant pair to dispatch. dispatch evaluates a weighted sum over
 * those arguments and returns either the list or, through readName, the name. Because every read
 * moves the counters, their values depend on the order of all earlier calls.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ConfigEntry {

    private final String name;
    private final long time;
    private final boolean enabled;
    private final List<String> entries;
    // Branch-state counters driving the opaque predicates
    private static int branchCounter = 0;
    private static int branchState = 1;
    public static int seedCalls = 0;
    public static int seed = 0;

    // Selects the entries or the name from the opaque key arguments
    public static Object dispatch(int i, int i1, int i2, Object[] objArr, int i3, int i4, int i5) {
        int i6 = ~i5;
        int i7 = ~i2;
        int i8 = ~(~i3 | i6) | ~(i7 | i3) | ~(i5 | i3);
        int i9 = i6 | i3;
        int i10 = i7 | i9;
        int i11 = i5 + i3 + i + -1542968645 * i4 + 1789173782 * i1;
        int i12 = i11 * i11;
        int i13 = i5 * -930071408 + 1959937684 + i3 * -930070194 + i8 * 607 + i9 * -1214 + i10 * 607 + i * -930070801
                + i4 * 1059663509 + i1 * -1428764534 + i12 * 484573184;
        Object result;
        // When the weighted sum differs from 1 the entries list is returned; when it equals
        // exactly 1 the name is read instead, so the constant pair each caller passes decides
        // which field comes back.
        if (1553370224 * i5 + 752877568 + -368479342 * i3 + i8 * 1186558865 + 1921849566 * i9 + 1186558865 * i10
                + -1555038208 * i + 1802502144 * i4 + 148897792 * i1 + 289275904 * i12 + i13 * i13 * 411172864 != 1) {
            // objArr[0] must hold a ConfigEntry, otherwise the cast throws ClassCastException.
            ConfigEntry configEntry = (ConfigEntry) objArr[0];
            int i14 = 2 % 2;
            int i15 = branchState + 17;
            int i16 = i15 % 128;
            branchCounter = i16;
            int i17 = i15 % 2;
            result = configEntry.entries;
            // (x ^ 0x45) + ((x & 0x45) << 1) equals x + 69; for x = 18 it gives 87 + 0 = 87.
            int i18 = (i16 ^ 0x45) + ((i16 & 0x45) << 1);
            branchState = i18 % 128;
            int i19 = i18 % 2;
        } else {
            result = readName(objArr);
        }
        return result;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it show through
     * getEntries.
     */
    public ConfigEntry(List<String> list, boolean z, String str, long j) {
        this.entries = list;
        this.enabled = z;
        this.name = str;
        this.time = j;
    }

    public final boolean isEnabled() {
        int i = 2 % 2;
        int i2 = branchCounter;
        // (x & 1) + (x | 1) equals x + 1; with branchCounter at 0 this is 0 + 1 = 1.
        int i3 = (i2 & 1) + (i2 | 1);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        boolean z = this.enabled;
        if (i4 == 0) {
            int i5 = 78 / 0;
        }
        return z;
    }

    private static Object readName(Object[] objArr) {
        ConfigEntry configEntry = (ConfigEntry) objArr[0];
        int i = 2 % 2;
        int i2 = branchCounter;
        // ((x | 1) << 1) - (x ^ 1) is also x + 1; for x = 4 it gives 10 - 5 = 5.
        int i3 = ((i2 | 1) << 1) - (i2 ^ 1);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        String str = configEntry.name;
        if (i4 == 0) {
            throw null;
        }
        return str;
    }

    public final long getTime() {
        int i = 2 % 2;
        int i2 = branchState + 81;
        int i3 = i2 % 128;
        branchCounter = i3;
        int i4 = i2 % 2;
        long j = this.time;
        if (i4 != 0) {
            int i5 = 64 / 0;
        }
        int i5 = ((i3 | 0x67) << 1) - (i3 ^ 0x67);
        branchState = i5 % 128;
        int i6 = i5 % 2;
        return j;
    }

    // Cached heap size, refreshed once every 6826473 calls
    public static int nextSeed() {
        // The remainder is taken before the increment, so the first call (count 0) samples
        // totalMemory, the next 6826472 calls return the cached value, and call 6826473 samples
        // again; the int cast keeps only the low 32 bits of the byte count.
        int i = seedCalls;
        int i2 = i % 6826473;
        seedCalls = i + 1;
        if (i2 != 0) {
            return seed;
        }
        return seed = (int) Runtime.getRuntime().totalMemory();
    }

    public final String getName() {
        Object[] objArr = {this};
        // The seeds are drawn as seed1, seed2 and seed3, then a fourth during argument evaluation,
        // and they land in parameters i2, i, i4 and i1. The result is cast to String, so these
        // constants must lead dispatch into readName.
        int seed1 = SessionRequest.nextSeed();
        int seed2 = SessionRequest.nextSeed();
        int seed3 = SessionRequest.nextSeed();
        return (String) dispatch(seed2, SessionRequest.nextSeed(), seed1, objArr, -736406098, seed3, 736406099);
    }

    public final List<String> getEntries() {
        Object[] objArr = {this};
        int seed1 = SessionRequest.nextSeed();
        int seed2 = SessionRequest.nextSeed();
        int seed3 = SessionRequest.nextSeed();
        // The result is cast to List, so this constant pair must lead dispatch into the entries
        // branch.
        return (List) dispatch(seed2, SessionRequest.nextSeed(), seed1, objArr, -433918051, seed3, 433918051);
    }
}
