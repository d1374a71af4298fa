/*
 * Plain mutable record of a letter, a tag char and two int positions, with no logic.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CharSlot {
    public char letter;
    public int order;
    public char tag;
    public int position;
}
