/*
 * Reads the permissions the given package requests and maps each one to its flags from
 * PackageManager. It returns an error holding Unit when the manager or package name is null or
 * when the lookup throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager

internal class PermissionReader(
    private val packageManager: PackageManager?,
    private val packageName: String?
) {

    fun readRequestedPermissions(): Result2<Map<String, Int>, Unit> {
        if (packageManager == null || packageName == null) return Unit.toError()

        return kotlin.runCatching {
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                @Suppress("DEPRECATION") PackageManager.GET_PERMISSIONS
            )

            val permissions = packageInfo.requestedPermissions!!
            val permissionsFlags = packageInfo.requestedPermissionsFlags!!
            // The two arrays are paired by index, so a length mismatch counts as failure.
            // runCatching turns it into the Unit error, and does the same for a null array.
            if (permissions.size != permissionsFlags.size) {
                throw IllegalStateException()
            }

            // Null permission names are dropped. If a name repeats, toMap keeps the flags of its
            // last occurrence.
            permissions.toList()
                .zip(permissionsFlags.toList())
                .filter { it.first != null }
                .toMap()

        }.toResult().mapErrorToUnit()
    }
}
