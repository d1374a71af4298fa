/*
 * Mutable cursor of chars, offsets, position and line and column numbers, with no logic.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ParserCursor {
    public char current;
    public char delimiter;
    public int endOffset;
    public int lineNumber;
    public int columnNumber;
    public int position;
    public int startOffset;
}
