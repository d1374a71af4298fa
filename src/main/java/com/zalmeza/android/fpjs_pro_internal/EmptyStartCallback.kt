/*
 * Singleton callback whose invoke does nothing; create passes it as startHandler.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object EmptyStartCallback : ()-> Unit {
    override fun invoke() { }
}
