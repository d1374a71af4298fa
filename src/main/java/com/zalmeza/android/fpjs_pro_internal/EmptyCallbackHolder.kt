package com.zalmeza.android.fpjs_pro_internal

internal object EmptyCallbackHolder : ()-> Unit {
    override fun invoke() { }
}
