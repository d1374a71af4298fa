package com.zalmeza.android.fpjs_pro_internal;

// Interface to fetch string values
public interface ValueProvider {
    /**
     * Supplies one string value on demand.
     */
    String getValue();
}
