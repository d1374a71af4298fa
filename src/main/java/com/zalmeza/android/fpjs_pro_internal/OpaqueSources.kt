package com.zalmeza.android.fpjs_pro_internal

/*
 * Opaque int sources under the names the obfuscated callers use. Their values only feed opaque
 * arithmetic; each is one of the cached-int helpers already in the tree.
 */

internal object OpaqueSeed {
    @JvmStatic
    fun current(): Int = DeflateAction.currentPid()
}
