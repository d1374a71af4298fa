/*
 * A BaseHandler bound to the session config id that also supplies the cached random seeds that
 * other classes draw.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Random;

public final class SessionRequest extends BaseHandler {
    public static int seed = 0;
    public static int seedCalls = 0;

    public SessionRequest(String str, Callback callback) {
        super(Config.Session.INSTANCE.getId(), str, callback);
    }

    // Cached random value, refreshed once every 5361266 calls
    public static int nextSeed() {
        // The first call (count 0) draws a fresh value from a newly built Random, and the next
        // 5361265 calls return that same value.
        int i = seedCalls;
        int i2 = i % 5361266;
        seedCalls = i + 1;
        if (i2 == 0) {
            seed = new Random().nextInt();
        }
        return seed;
    }
}
