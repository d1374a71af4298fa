/*
 * A BaseHandler registered under the random-seed key with a Boolean value, plus a static random
 * int that is only redrawn now and then.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Random;

public final class RandomSeedHandler extends BaseHandler {
    public RandomSeedHandler(Boolean bool, Listener listener) {
        super(ProcessState.RandomSeedState.INSTANCE.getKey(), bool, listener);
    }

    public static int counter;
    public static int seedValue;

    /**
     * A new Random int is drawn on the first call and whenever counter is a multiple of 9699550.
     */
    public static int seedValue() {
        int cacheTime = 9699550;
        int i10 = counter;
        int call = (i10) % cacheTime;
        counter = i10 + 1;
        if (call != 0) return seedValue;
        else return seedValue = new Random().nextInt();
    }
}
