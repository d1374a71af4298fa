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

// NoiseSource.value()/next() and Seeds.Source.value(): ConnectivityManagerProvider's cached random int.
internal object NoiseSource {
    @JvmStatic
    fun value(): Int = ConnectivityManagerProvider.nextRandom()
    @JvmStatic
    fun next(): Int = ConnectivityManagerProvider.nextRandom()
}
internal object Seeds {
    val Source = NoiseSource
}

// ProcessEntryFetcher.getProcessId(): DeflateAction's cached pid.
internal object ProcessEntryFetcher {
    @JvmStatic
    fun getProcessId(): Int = DeflateAction.currentPid()
}

// CpuClock.nextInteger(): CpuInfo's cached CPU time.
internal object CpuClock {
    @JvmStatic
    fun nextInteger(): Int = CpuInfo.elapsedCpuTime()
}
