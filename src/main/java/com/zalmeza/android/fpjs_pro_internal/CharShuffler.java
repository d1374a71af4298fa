/*
 * Returns a permutation of the chars chosen by bits of j: up to four chars whose bit at their own
 * index equals i go to slots 0-3, and the rest fill slots from 4 in order.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CharShuffler {
    public int endIndex;
    public int startIndex;

    public static char[] shuffle(long j, char[] cArr, int i) {
        char[] cArr2 = new char[cArr.length];
        int i2 = 0;
        int i3 = 4;
        for (int i4 = 0; i4 < cArr.length; i4++) {
            // E.g. j=5, i=1, "abcdef" gives "acefbd"; e and f spill back to the front once slots
            // 4-5 are full.
            if (((j >>> i4) & 1) != i || i2 >= 4) {
                if (i3 < cArr2.length) {
                    cArr2[i3] = cArr[i4];
                    i3++;
                    continue;
                } else {
                    cArr2[i2] = cArr[i4];
                }
            } else {
                cArr2[i2] = cArr[i4];
            }
            i2++;
        }
        return cArr2;
    }
}
