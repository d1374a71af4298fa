/*
 * Contract for a two-way byte transform with matching encrypt and decrypt methods.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ByteCipher {
    byte[] decrypt(byte[] bArr);

    byte[] encrypt(byte[] bArr);
}
