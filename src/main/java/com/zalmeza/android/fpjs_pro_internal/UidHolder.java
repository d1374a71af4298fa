/*
 * Wraps a fixed string and returns it from decode, reading it through readValue, which also
 * advances the shared static index. A static helper that does not use the stored string caches
 * android.os.Process.myUid.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class UidHolder extends BaseDecoder {
    private static int stateCounter;
    private static int stateIndex = 1;
    private final String value;
    public static int counter;
    public static int uid;

    @Override
    public final Object decode() {
        int i8 = stateCounter + 21;
        stateIndex = i8 % 128;
        if (i8 % 2 == 0) {
            readValue();
            ((Object) null).hashCode();
            throw null;
        }
        String stringValue = readValue();
        int current = stateIndex;
        // ((a | b) << 1) - (a ^ b) equals a + b, so i9 is stateIndex + 3.
        int i9 = ((current | 3) << 1) - (current ^ 3);
        stateCounter = i9 % 128;
        if (i9 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return stringValue;
    }

    public UidHolder(String str) {
        super(null);
        this.value = str;
    }

    private String readValue() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        String str = this.value;
        int i1 = stateCounter + 103;
        stateIndex = i1 % 128;
        return str;
    }

    /**
     * myUid is read on the first call and whenever counter is a multiple of 9928775. Otherwise the
     * cached uid is returned.
     */
    public static int getUid() {
        int cacheTime = 9928775;
        int i10 = counter;
        int call = (i10) % cacheTime;
        counter = i10 + 1;
        if (call != 0) return uid;
        else return uid = android.os.Process.myUid();
    }
}
