/*
 * Contract for one fetch whose Result2 holds either a ZalmeZaProResponse or an Error.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;

import java.util.Map;

public interface ResponseFetcher {
    Result2<ZalmeZaProResponse, com.zalmeza.android.fpjs_pro.Error> fetch(Long l, Integer minError,
            Map<String, ? extends Object> map, String str);
}
