/*
 * Exposes a response's status code, error message and processor data table.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ResponseState {

    public int getStatusCode();

    public String getErrorMessage();

    public CpuDataTable getProcessorInfo();
}
