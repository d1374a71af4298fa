/*
 * Gives int-returning sources their call names by forwarding each one to a static helper on
 * another class. None of them holds state of its own. Several names share one helper: OpaqueSeed
 * and ProcessEntryFetcher both call DeflateAction.currentPid, SeedSource's two methods and
 * CallToken call SeedHolder.nextSeed, and NoiseSource's two methods call
 * ConnectivityManagerProvider.nextRandom.
 */
package com.zalmeza.android.fpjs_pro_internal

/*
 * Opaque int sources under the names the obfuscated callers use. Their values only feed opaque
 * arithmetic; each is one of the cached-int helpers already in the tree.
 */

internal object OpaqueSeed {
    @JvmStatic
    fun current(): Int = DeflateAction.currentPid()
}

internal object NoiseSource {
    @JvmStatic
    fun next(): Int = ConnectivityManagerProvider.nextRandom()
    @JvmStatic
    fun value(): Int = ConnectivityManagerProvider.nextRandom()
}

internal object SeedSource {
    @JvmStatic
    fun nextSeed(): Int = SeedHolder.nextSeed()
    @JvmStatic
    fun current(): Int = SeedHolder.nextSeed()
}

internal object Seeds {
    object Source {
        @JvmStatic
        fun value(): Int = PackageManagerProvider.nextCpuTime()
    }
}

internal object Signals {
    object Source {
        @JvmStatic
        fun read(): Int = StringPair.nextCpuTime()
    }
}

internal object CpuClock {
    @JvmStatic
    fun nextInteger(): Int = CpuInfo.elapsedCpuTime()
}

internal object ProcessEntryFetcher {
    @JvmStatic
    fun getProcessId(): Int = DeflateAction.currentPid()
}

internal object EntropySource {
    /**
     * Returns the object itself, so EntropySource.instance.nextValue() and
     * EntropySource.nextValue() make the same call.
     */
    val instance: EntropySource get() = this
    fun nextValue(): Int = SensorManagerProvider.nextCpuTime()
}

internal object CallToken {
    @JvmStatic
    fun current(): Int = SeedHolder.nextSeed()
}

internal object DecoderArgs {
    @JvmStatic
    fun next(): Int = ObfuscatedCodec.nextId()
}

internal object TimestampRetriever {
    @JvmStatic
    fun nextCounter(): Int = TimestampHolder.nextSeed()
}

internal object ElapsedRealtimeNoise {
    @JvmStatic
    fun next(): Int = StringListResult.elapsedRealtimeCount()
}

internal object DispatchSeed {
    @JvmStatic
    fun next(): Int = UserManagerProvider.nextRandom()
}

internal object OpaqueInt {
    @JvmStatic
    fun value(): Int = UidHolder.getUid()
}

internal object CpuTimeNoise {
    @JvmStatic
    fun next(): Int = IntHolder.nextElapsedCpuTime()
}

internal object FreeMemoryNoise {
    @JvmStatic
    fun next(): Int = ContentSensitivity.freeMemoryBytes()
}
