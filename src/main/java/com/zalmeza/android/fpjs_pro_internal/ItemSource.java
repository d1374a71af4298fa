/*
 * Contract for a source that supplies a list of Item values.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public interface ItemSource {
    List<Item> getItems();
}
