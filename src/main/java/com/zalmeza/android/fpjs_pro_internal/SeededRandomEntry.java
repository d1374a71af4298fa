/*
 * Defines a JsonAttribute keyed by ProcessState.RandomEntryKey, plus a static random id that is
 * cached and only occasionally redrawn.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Random;

public final class SeededRandomEntry extends JsonAttribute {

    public static int randomValue;
    public static int callCounter;

    public SeededRandomEntry(String value, JsonAttribute.Builder customBuilder) {
        super(ProcessState.RandomEntryKey.INSTANCE.createJoinModuleHeader(), value, customBuilder);
    }

    // The callers' name for nextRandomId.
    public static int nextRandom() {
        return nextRandomId();
    }

    public static int nextRandomId() {
        int id = callCounter ++;
        // The first call sees id 0 and draws a value in [0, 452309902); later calls reuse it until
        // the count reaches 6829855.
        if (id % 6829855 != 0) {
            return randomValue;
        }
        randomValue = new Random().nextInt(452309902);
        return randomValue;
    }
}
