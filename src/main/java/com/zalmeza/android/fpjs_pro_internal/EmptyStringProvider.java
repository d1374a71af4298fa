/*
 * Two static helpers: getValue returns an empty string after advancing a private static index, and
 * getUid returns the process uid, reading it from android.os.Process only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class EmptyStringProvider {
    public static int uid;
    public static int counter;
    private static int stateCounter = 1;
    private static int stateIndex;

    public static final String getValue() {
        int i1 = stateCounter + 117;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return "";
    }

    /**
     * The first call (counter 0) reads myUid; later calls return the cached uid until counter is a
     * multiple of 8098742 again.
     */
    public static int getUid() {
        int cacheTime = 8098742;
        int c = counter;
        int call = (c) % cacheTime;
        counter = c + 1;
        if (call != 0) return uid;
        else return uid = android.os.Process.myUid();
    }
}
