/*
 * Returns a fixed string from decode through readValue; both methods also update two static
 * counters from each other.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StaticStringValue extends ValueSource {
    private static int stateCounter = 1;
    private static int stateSeed = 0;
    /**
     * Stored as passed and returned unchanged; decode hands it back typed as Object.
     */
    private final String value;

    public StaticStringValue(String str) {
        super(null);
        this.value = str;
    }

    private String readValue() {
        int i = 2 % 2;
        int counter = stateCounter;
        int i1 = (counter ^ 115) + ((counter & 115) << 1);
        stateSeed = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        String value = this.value;
        // counter is a local copy, so adding 87 changes only the value written to stateSeed, not
        // stateCounter.
        counter += 87;
        stateSeed = counter % 128;
        int i2 = counter % 2;
        return value;
    }

    @Override
    public final Object decode() {
        int i = 2 % 2;
        int i1 = stateSeed + 83;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        String readValue = readValue();
        int i3 = stateSeed;
        int i4 = (i3 & 89) + (i3 | 89);
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return readValue;
    }
}
