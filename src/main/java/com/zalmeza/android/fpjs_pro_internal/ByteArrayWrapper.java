/*
 * Generic abstract base that only forwards its byte array to ByteArrayHolder.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class ByteArrayWrapper<T> extends ByteArrayHolder {
    public ByteArrayWrapper(byte[] bArr) {
        super(bArr);
    }
}
