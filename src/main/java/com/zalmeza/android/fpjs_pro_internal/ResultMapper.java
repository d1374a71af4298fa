package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.zalmeza.android.fpjs_pro.NetworkError;

public final class ResultMapper {

    public static final Result<ZalmeZaProResponse, com.zalmeza.android.fpjs_pro.Error> toResult(ResponseWrapper wrapper) {
        // No raw response at all means the request never got through
        if (wrapper.getRawResponse() == null) {
            return (Result) new Failure<>(new NetworkError());
        }
        com.zalmeza.android.fpjs_pro.Error error = wrapper.getError();
        ZalmeZaProResponse response = wrapper.getResponse();
        if (error == null && response != null) {
            return (Result) new OkResult<>(response);
        }
        com.zalmeza.android.fpjs_pro.Error failure = wrapper.getError();
        if (failure == null) {
            failure = new com.zalmeza.android.fpjs_pro.UnknownError();
        }
        return (Result) new Failure<>(failure);
    }
}
