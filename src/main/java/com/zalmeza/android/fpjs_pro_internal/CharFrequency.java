/*
 * Mutable pair of a character and a count, with no logic of its own.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CharFrequency {
    public int count;
    public char symbol;
}
