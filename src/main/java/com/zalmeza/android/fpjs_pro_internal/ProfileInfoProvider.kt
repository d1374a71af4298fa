/*
 * Reads the profile count, managed-profile flag and system-user flag from UserManager into a
 * DeviceStateProbe, with an all-null probe as fallback.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build
import android.os.UserManager

internal class ProfileInfoProvider(
    private val userManager: UserManager?
) : ProfileInfoSource {
    /**
     * A null userManager makes the !! below throw inside the wrapped callback, so the all-null
     * default probe stands in.
     */
    override fun getInfo(): DeviceStateProbe = Results.getOrDefault(
        result = executeSafely(callback = { _: Any? ->
            DeviceStateProbe(
                userProfilesCount = userManager!!.userProfiles.size,
                isUserAdministrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Only filled on Android R (API 30) and above; older versions leave this field
                    // null.
                    userManager.isManagedProfile
                } else {
                    null
                },
                isDemoModeEnabled = userManager.isSystemUser
            )
        }),
        default = DeviceStateProbe(
            userProfilesCount = null,
            isUserAdministrator = null,
            isDemoModeEnabled = null
        )
    )
}
