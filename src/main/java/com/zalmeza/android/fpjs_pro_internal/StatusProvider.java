/*
 * Supplies a time-zone id and an Integer status wrapped in Result2.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface StatusProvider {

    public String getTimeZoneId();

    public Result2<Integer, Throwable> getStatusResult();

}
