/*
 * Single-method contract for a forward byte transform whose outcome is a Result2 of bytes and
 * Throwable.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ByteForwardTransform {
    Result2<byte[], Throwable> forwardTransform(byte[] bArr);
}
