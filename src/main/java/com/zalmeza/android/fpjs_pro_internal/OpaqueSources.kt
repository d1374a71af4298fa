package com.zalmeza.android.fpjs_pro_internal

/*
 * Opaque int sources under the names the obfuscated callers use. Their values only feed opaque
 * arithmetic; each is one of the cached-int helpers already in the tree.
 */

internal object OpaqueSeed {
    @JvmStatic
    fun current(): Int = DeflateAction.currentPid()
}

// SeedSource.nextSeed()/current() and CallToken.current(): SeedHolder's cached int.
internal object SeedSource {
    @JvmStatic
    fun nextSeed(): Int = SeedHolder.nextSeed()
    @JvmStatic
    fun current(): Int = SeedHolder.nextSeed()
}
internal typealias CallToken = SeedSource

internal object DecoderArgs {
    @JvmStatic
    fun next(): Int = SeedHolder.nextSeed()
}

internal object DispatchSeed {
    @JvmStatic
    fun next(): Int = SeedHolder.nextSeed()
}
