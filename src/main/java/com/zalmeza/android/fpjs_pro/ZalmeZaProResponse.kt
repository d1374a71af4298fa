package com.zalmeza.android.fpjs_pro

/** The identification response the library hands to its caller. */
class ZalmeZaProResponse
