/*
 * Contract for a source that reports an id string and a name.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface IdSource {
    String getId();

    String getName();
}
