/*
 * Mutable height and width pair, with no logic.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SizeHolder {
    public int height;
    public int width;
}
