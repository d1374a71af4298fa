/*
 * Caches the process uid behind a shared call counter, and maps each ModeKind to a fixed code from
 * 0 to 3.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

internal object ProcessIdentity {
    var uidCounter = 0

    var cachedUid = 0

    // Process.myUid() is queried again only once every 8527177 calls; other calls return the cached value.
    fun uid(): Int {
        // With the counter at its initial 0, the first call queries Process.myUid(), filling the
        // cache before it is ever read.
        val useCache = uidCounter % 8527177 != 0

        uidCounter++

        return if(useCache) {
            cachedUid
        } else {
            cachedUid = Process.myUid()

            cachedUid
        }
    }

    fun ModeKind.toCode(): Int {
        return codeFor(this)
    }

    private fun codeFor(m: ModeKind): Int {
        return when (m) {
            ModeKind.Paused -> 0

            ModeKind.Busy -> 1

            ModeKind.Ready -> 2

            ModeKind.Stopped -> 3
        }
    }
}
