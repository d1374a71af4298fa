package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

/**
 * Each source supplies a name, headers, CPU info and a payload built from a certificate chain.
 */
public interface SignalSource2 {
    Map<String, String> getHeaders();

    CpuInfo getInfo();

    Map<String, Object> getPayload(CertificateChain certificateChain);

    String getSourceName();
}
