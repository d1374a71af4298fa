package com.zalmeza.android.fpjs_pro_internal;

/**
 * The Feistel cipher's key schedule (FeistelRounds' round keys and four 256-entry S-boxes). The
 * initial tables a schedule is built from are hidden data that is not in the tree, so building one
 * fails here.
 */
public final class CipherKeySchedule {
    /**
     * This object is created when the class is initialised. Because the constructor always throws,
     * loading the class fails with an ExceptionInInitializerError.
     */
    public static final CipherKeySchedule DEFAULT = new CipherKeySchedule(new int[0], 16, false, false);

    public final int[] roundKeys;
    public final int[][] sboxes;

    public CipherKeySchedule(int[] key, int rounds, boolean decrypt, boolean keepKey) {
        throw new IllegalStateException("the cipher's initial tables are not in the tree");
    }
}
