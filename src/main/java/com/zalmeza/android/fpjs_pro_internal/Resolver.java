/*
 * Maps an input string to a ReflectiveProbe through resolve.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface Resolver {

    public ReflectiveProbe resolve(String input);
}
