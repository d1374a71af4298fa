/*
 * Singleton callback whose invoke does nothing; create passes it as endHandler.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object EmptyEndCallback : ()-> Unit {
    override fun invoke() { }
}
