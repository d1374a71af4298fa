package com.zalmeza.android.fpjs_pro

/** The identification response the library hands to its caller; the files read no member of it. */
class ZalmeZaProResponse
