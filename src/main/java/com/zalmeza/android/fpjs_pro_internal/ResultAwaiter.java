/*
 * Unwraps a Result2 to its value type V, with E as its error type.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ResultAwaiter<E> {

    public <V> V awaitResult(Result2<? extends V, ? extends E> result);
}
