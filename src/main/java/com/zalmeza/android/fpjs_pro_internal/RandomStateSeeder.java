/*
 * Packs i (high 32 bits) and i2 (low) into the first of four longs; each later entry is (prev ^
 * prev >> 30) * 1812433253 + index, e.g. i=0, i2=1 gives 1 then 1812433254.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class RandomStateSeeder {
    static long[] seedState(int i, int i2) {
        long[] jArr = new long[4];
        jArr[0] = (i2 & 4294967295L) | ((i & 4294967295L) << 32);
        int i3 = 1;
        while (i3 < 4) {
            long j = jArr[i3 - 1];
            jArr[i3] = ((j >> 30) ^ j) * 1812433253 + i3;
            i3++;
        }
        return jArr;
    }
}
