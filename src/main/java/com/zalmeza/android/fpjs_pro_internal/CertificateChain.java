/*
 * Keeps a certificate array in a final field as passed, so the array's elements can still change.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.security.cert.Certificate;

public final class CertificateChain {
    public final Certificate[] certificates;

    public CertificateChain(Certificate[] certificateArr) {
        this.certificates = certificateArr;
    }
}
