/*
 * Supplies a ChainValidation result whenever it is asked for one.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ResultProvider {
    public ChainValidation getResult();
}
