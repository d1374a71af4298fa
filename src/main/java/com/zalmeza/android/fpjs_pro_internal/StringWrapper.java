/*
 * A BaseDecoder whose decode returns the stored string, reading it through readValue. Both steps
 * update the two static counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringWrapper extends BaseDecoder {

    private final String value;
    // Branch-state counters driving the opaque predicates
    private static int branchCounter = 0;
    private static int branchState = 1;

    public StringWrapper(String str) {
        super(null);
        // The string is stored without any check, so null or any other reference comes back from
        // decode unchanged.
        this.value = str;
    }

    @Override
    public final Object decode() {
        int i = 2 % 2;
        int i2 = branchCounter;
        // ((x | 0x2d) << 1) - (x ^ 0x2d) equals x + 45; for x = 0 it gives 90 - 45 = 45.
        int i3 = ((i2 | 0x2d) << 1) - (i2 ^ 0x2d);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        String str = readValue();
        int i5 = branchCounter;
        int i6 = (i5 ^ 0x43) + ((i5 & 0x43) << 1);
        branchState = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return str;
    }

    private String readValue() {
        int i = 2 % 2;
        int i2 = branchCounter + 79;
        int i3 = i2 % 128;
        branchState = i3;
        int i4 = i2 % 2;
        String str = this.value;
        int i5 = i3 + 109;
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 28 / 0;
        }
        return str;
    }
}
