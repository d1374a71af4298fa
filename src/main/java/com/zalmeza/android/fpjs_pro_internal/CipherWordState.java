/*
 * Three public int words plus two static helpers: reverseWords flips an array in place, and
 * substituteWord computes the same S-box mix as FeistelRounds but with CipherKeySchedule.DEFAULT's
 * tables.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CipherWordState {
    public int wordA;
    public int wordB;
    public int wordC;

    public static void reverseWords(int[] iArr) {
        // An odd-length middle stays put: [1,2,3] becomes [3,2,1].
        for (int i = 0; i < iArr.length / 2; i++) {
            int i2 = iArr[i];
            iArr[i] = iArr[(iArr.length - i) - 1];
            iArr[(iArr.length - i) - 1] = i2;
        }
    }

    public static int substituteWord(int i) {
        CipherKeySchedule cipherKeySchedule = CipherKeySchedule.DEFAULT;
        return (cipherKeySchedule.sboxes[2][(i >>> 8) & 255] ^ (cipherKeySchedule.sboxes[0][(i >>> 24) & 255] + cipherKeySchedule.sboxes[1][(i >>> 16) & 255])) + cipherKeySchedule.sboxes[3][i & 255];
    }
}
