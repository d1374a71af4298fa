/*
 * Maps each permission status to 0 for Granted or 1 for Denied, keeping input order, and wraps the
 * list as a Success entry under the flags key.
 */
package com.zalmeza.android.fpjs_pro_internal

class FlagList private constructor(flags: List<Int>) : BaseHandler(ProcessState.FlagsKey.key(), flags, BaseHandler.Status.Success) {
  companion object {
    fun fromList(permissions: List<PermissionStatus>): FlagList {
      val flags = permissions.map {
        when (it) {
          PermissionStatus.Granted -> 0
          PermissionStatus.Denied -> 1
        }
      }

      return FlagList(flags)
    }
  }
}
