/*
 * Holds a list of CameraInfo and returns that same list reference from decode, the BaseDecoder
 * entry point, with no copy made. A separate static helper caches a random seed.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;
import java.util.Random;

public final class SeedHolder extends BaseDecoder {
    private static int stateIndex;
    private static int stateCounter = 1;
    private final List<CameraInfo> cameras;
    public static int counter;
    public static int seed;

    @Override
    public final Object decode() {
        int current = stateIndex;
        // (a ^ b) + ((a & b) << 1) equals a + b, so i9 is stateIndex + 111.
        int i9 = (current ^ 0x6f) + ((current & 0x6f) << 1);
        stateCounter = i9 % 128;
        if (i9 % 2 == 0) {
            getCameras();
            ((Object) null).hashCode();
            throw null;
        }
        return getCameras();
    }

    public SeedHolder(List<CameraInfo> list) {
        super(null);
        this.cameras = list;
    }

    private List<CameraInfo> getCameras() {
        int i1 = stateIndex + 105;
        int i2 = i1 % 128;
        stateCounter = i2;
        List<CameraInfo> list = this.cameras;
        int i4 = ((i2 | 0x57) << 1) - (i2 ^ 0x57);
        stateIndex = i4 % 128;
        return list;
    }

    /**
     * The first call and each call where counter is a multiple of 8999601 draw a new seed in
     * 0..288794868. Other calls return the cached seed.
     */
    public static int nextSeed() {
        int cacheTime = 8999601;
        int i10 = counter;
        int call = (i10) % cacheTime;
        counter = i10 + 1;
        if (call != 0) return seed;
        else return seed = new Random().nextInt(288794869);
    }
}
