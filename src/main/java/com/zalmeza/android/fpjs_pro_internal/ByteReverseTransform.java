/*
 * Single-method contract for a reverse byte transform whose outcome is a Result2 of bytes and
 * Throwable.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ByteReverseTransform {
    Result2<byte[], Throwable> reverseTransform(byte[] bArr);
}
