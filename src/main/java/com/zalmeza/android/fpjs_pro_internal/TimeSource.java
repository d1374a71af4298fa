/*
 * Gives two millisecond readings: the current one and the next one.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface TimeSource {

    public long currentMillis();

    public long nextMillis();
}
