/*
 * Mutable group of three ints, with no logic.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntTriple {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
}
