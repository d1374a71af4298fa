package com.zalmeza.android.fpjs_pro_internal

internal object EmptyCallbackHolderAlt : ()-> Unit {
    override fun invoke() { }
}
