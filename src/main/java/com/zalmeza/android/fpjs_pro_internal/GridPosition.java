/*
 * Mutable column and row pair, with no logic.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class GridPosition {
    public int column;
    public int row;
}
