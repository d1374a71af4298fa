/*
 * Wraps a fixed string and returns it from decode, the BaseDecoder entry point, while advancing
 * the shared static indexes. The base is built from null.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringHolder extends BaseDecoder {
    private static int stateCounter;
    private final String value;
    private static int stateIndex = 1;

    @Override
    public final Object decode() {
        int c = stateCounter;
        // (a & b) + (a | b) equals a + b, so i2 is stateCounter + 31.
        int i2 = (c & 0x1f) + (c | 0x1f);
        stateIndex = i2 % 128;
        int s = i2 % 2;
        String str = getValue();
        if (s == 0) {
            int i4 = 62 / 0;
        }
        return str;
    }

    public StringHolder(String str) {
        super(null);
        this.value = str;
    }

    private String getValue() {
        int current = stateCounter;
        int i10 = current + 51;
        stateIndex = i10 % 128;
        String str2 = this.value;
        int i12 = current + 15;
        stateIndex = i12 % 128;
        if (i12 % 2 == 0) {
            int i5 = 24 / 0;
        }
        return str2;
    }
}
