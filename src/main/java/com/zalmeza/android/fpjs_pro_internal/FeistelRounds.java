/*
 * Runs a Feistel network on two 32-bit halves: each round sets the new left to the old right XOR
 * the S-box mix of (left XOR key), and the new right to that keyed left. Two final keys whiten the
 * result, stored swapped in iArr3. With z false the key array is reversed in place for the run and
 * restored after, so the keys are walked backwards; other users of that array see it reversed
 * meanwhile.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FeistelRounds {
    public static void process(int i, int i2, boolean z, int i3, int[] iArr, int[][] iArr2, int[] iArr3) {
        if (!z) {
            reverseWords(iArr);
        }
        int i4 = 0;
        int i5 = i;
        int i6 = i2;
        while (i4 < i3) {
            int i9 = i5 ^ iArr[i4];
            i5 = i6 ^ substitute(i9, iArr2);
            i4++;
            i6 = i9;
        }
        // Needs at least i3 + 2 keys; the last two entries of the array as currently ordered
        // whiten the output.
        int length = iArr.length - 2;
        int i12 = i5 ^ iArr[length];
        int length2 = iArr.length - 1;
        int i13 = i6 ^ iArr[length2];
        if (!z) {
            reverseWords(iArr);
        }
        iArr3[0] = i13;
        iArr3[1] = i12;
    }

    private static void reverseWords(int[] iArr) {
        for (int i = 0; i < iArr.length / 2; i++) {
            int i2 = iArr[i];
            iArr[i] = iArr[(iArr.length - i) - 1];
            iArr[(iArr.length - i) - 1] = i2;
        }
    }

    private static int substitute(int i, int[][] iArr) {
        // Each S-box needs 256 entries; bytes are taken from the top of the word down.
        return ((iArr[0][(i >>> 24) & 255] + iArr[1][(i >>> 16) & 255]) ^ iArr[2][(i >>> 8) & 255]) + iArr[3][i & 255];
    }
}
