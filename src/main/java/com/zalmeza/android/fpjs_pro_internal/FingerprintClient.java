package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FingerprintClient {

    /**
     * Sends the request with an optional timeout and returns either a response or an Error; the
     * two callbacks are passed through.
     */
    public Result2<ZalmeZaProResponse, com.zalmeza.android.fpjs_pro.Error> request(
            FingerprintRequest request,
            Integer timeout,
            Function0<Unit> onComplete,
            Function0<Unit> onError
    );

    // The request runner the client holds, its factory and the outcome of obtaining it.
    Function0<ResponseFetcher> getRequestRunnerFactory();

    Result2<ResponseFetcher, Throwable> getRequestRunnerResult();

}
