package com.zalmeza.android.fpjs_pro_internal

/** The user-profile signal; a field is null when it could not be read. */
internal data class DeviceStateProbe(
    val userProfilesCount: Int?,
    val isUserAdministrator: Boolean?,
    val isDemoModeEnabled: Boolean?,
)

internal interface ProfileInfoSource {
    fun getInfo(): DeviceStateProbe
}

// Other names the collectors use for these providers.
internal typealias GlInfoProvider = ActivityManagerLookup
/**
 * Unlike the other aliases here, TimeZoneInfoProvider is public, so code outside the module can
 * use it.
 */
typealias TimeZoneInfoProvider = StatusProvider
internal typealias TelephonyInfo = TelephonyManagerProvider
internal typealias ByteStrings = HexEncoder

/**
 * The runtime check DeviceFingerprintProbe runs before it reports a complete location signal. What
 * it checks is not in the tree (the routines of this kind live on hidden names), so it fails here.
 */
internal object RuntimeCheck {
    /**
     * perform always throws IllegalStateException, so any caller has to expect that exception.
     */
    fun perform(): Unit = throw IllegalStateException("the runtime check is not in the tree")
}
