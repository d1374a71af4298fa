/*
 * Computes an encoded SHA-256 digest of the MediaDrm "deviceUniqueId" property. Calls go through
 * dispatch, which derives a selector from its arguments and runs one of two branches: computeId
 * wraps a HashTask and hands it to a method resolved by reflection, and releaseDrm releases a
 * MediaDrm. computeId expects a DrmDeviceId in args[0], while releaseDrm expects a MediaDrm.
 * HashTask reaches hashedDeviceId, which calls sha256DeviceId to open the DRM session, read the
 * property, route the session through dispatch and digest the bytes. counterA and counterB are
 * shared companion state that each step advances, and a step throws when the new value has the
 * wrong parity.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.media.MediaDrm
import android.os.Build
import android.text.TextUtils
import android.widget.ExpandableListView
import com.zalmeza.android.fpjs_pro.ProxyIntegrationSecretEnvironmentMismatch
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.UUID

class DrmDeviceId {
    /**
     * Passes itself in args, a fixed key pair and four opaqueInt values to dispatch, then casts
     * the result to String?, so a null from either branch becomes a null id.
     */
    fun identify(): String? {
        val args = arrayOf<Any?>(this)
        val mixB = ProxyIntegrationSecretEnvironmentMismatch.opaqueInt()
        val mixA = ProxyIntegrationSecretEnvironmentMismatch.opaqueInt()
        val mixD = ProxyIntegrationSecretEnvironmentMismatch.opaqueInt()
        return dispatch(
            mixA,
            mixB,
            ProxyIntegrationSecretEnvironmentMismatch.opaqueInt(),
            495862354,
            args,
            mixD,
            -495862353
        ) as String?
    }

    /**
     * Adapts the owner to a () -> String so that computeId can pass it as the Function0 argument.
     */
    private class HashTask(private val owner: DrmDeviceId) : () -> String {
        override fun invoke(): String {
            val seed = stateA
            stateB = (((seed or 83) shl 1) - (seed xor 83)) % 128
            val hash = compute()
            // stateA is only read in this class and starts at 1, so step here is 16 and in compute
            // it is 24; both are even, so the hash is returned.
            val step = stateA + 15
            stateB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return hash
        }

        fun compute(): String {
            val step = stateA + 23
            stateB = step % 128
            val hash = DrmDeviceId.hashedDeviceId(owner)
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        companion object {
            private var stateA = 1
            private var stateB = 0
        }
    }

    companion object {
        private const val drmUuidMostSigBits: Long = -1301668207276963122L
        private const val drmUuidLeastSigBits: Long = -6645017420763422227L
        private const val PROPERTY_DEVICE_UNIQUE_ID = "deviceUniqueId"
        private const val DIGEST_ALGORITHM_SHA256 = "SHA-256"

        @JvmField
        var pidCalls = 0

        @JvmField
        var cachedPid = 0

        // Rolling counters; on some paths their parity ends in an exception.
        private var counterA = 1
        private var counterB = 0

        // Routes to releaseDrm or computeId depending on the value of a mixed arithmetic expression over the arguments.
        @JvmStatic
        fun dispatch(
            mixA: Int,
            mixB: Int,
            mixC: Int,
            key: Int,
            args: Array<Any?>,
            mixD: Int,
            keyComplement: Int
        ): Any? {
            // All of this is 32-bit Int arithmetic that wraps silently on overflow, so the routing
            // depends on exact wrapping; widening to Long or changing any constant changes which
            // branch runs.
            val orNot = keyComplement.inv() or mixB.inv()
            val termA = (key.inv() or keyComplement).inv() or (keyComplement or mixB).inv() or (orNot or key).inv()
            val termB = orNot.inv() or key
            val termC = (mixB or key).inv()
            val linear = key + keyComplement + mixA + -417414852 * mixD + 1247522396 * mixC
            val linearSquared = linear * linear
            val poly = key * 184508743 - 476012450 + keyComplement * 184508743 + termA * -996 + termB * 1992 +
                    termC * 996 + mixA * 184509739 + mixD * -953474796 + mixC * -288057996 +
                    linearSquared * -839712768
            val selector = key * -1219797419 + 1526988800 + -1219797419 * keyComplement + 825712212 * termA +
                    -1651424424 * termB + -825712212 * termC + -2045509632 * mixA + -2135949312 * mixD +
                    -953155584 * mixC + -430374912 * linearSquared + poly * poly * 1709113344
            // Only a selector of exactly 1 reaches computeId, and every other value goes to
            // releaseDrm.
            return if (selector != 1) releaseDrm(args) else computeId(args)
        }

        @JvmStatic
        fun hashedDeviceId(deviceId: DrmDeviceId): String {
            val seed = counterA
            // (a and b) + (a or b) equals a + b, so from the initial counterA of 1, counterB
            // becomes 84.
            val step = (seed and 83) + (seed or 83)
            counterB = step % 128
            val hash = sha256DeviceId()
            val after = counterB
            // This equals after + 55 and throws when even; if counterB is still 84, next is 139,
            // which is odd, so counterA becomes 11.
            val next = ((after or 55) shl 1) - (after xor 55)
            counterA = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        private fun computeId(args: Array<Any?>): Any? {
            val owner = args[0] as DrmDeviceId
            val task: () -> String = HashTask(owner)
            val outcome: Any? = try {
                val callArgs = arrayOf<Any?>(0L, false, false, task, 7, null)
                // A cached Method skips resolve, and the positional callArgs must match the six
                // parameter types passed to resolve.
                val cached = MethodCache.cached(-1143857645)
                ((cached ?: MethodCache.resolve(
                    52 - Color.green(0),
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    TextUtils.lastIndexOf("", '0') + 1804,
                    -379102608,
                    false,
                    "vD14832N6715",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function0::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )) as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                // Method.invoke wraps failures of the target in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
            var result = outcome
            // A failed Result comes back as its failure holder instead of a String.
            if (outcome != null && outcome !is String) {
                val seed = counterA
                // The first assignment is overwritten at once, so counterB ends as (counterA + 47)
                // % 128.
                counterB = ((seed xor 15) + ((seed and 15) shl 1)) % 128
                counterB = (seed + 47) % 128
                result = null
            }
            val hash = result as String?
            val after = counterB
            // This equals counterB + 41, and an even sum throws; counterB 84 gives 125, so the
            // hash is returned.
            val next = (after and 41) + (after or 41)
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hash
        }

        private fun sha256DeviceId(): String {
            // The MediaDrm constructor throws UnsupportedSchemeException when the device lacks
            // this scheme, and the exception propagates out of this method.
            val drmInstance = MediaDrm(UUID(drmUuidMostSigBits, drmUuidLeastSigBits))
            val args = arrayOf<Any?>(drmInstance)
            val deviceUniqueId = drmInstance.getPropertyByteArray(PROPERTY_DEVICE_UNIQUE_ID)
            val mixB = ProxyIntegrationSecretEnvironmentMismatch.opaqueInt()
            val mixA = ProxyIntegrationSecretEnvironmentMismatch.opaqueInt()
            val mixD = ProxyIntegrationSecretEnvironmentMismatch.opaqueInt()
            // Uses a different key pair from identify, with the MediaDrm in args as releaseDrm's
            // cast expects; the return value is ignored.
            dispatch(
                mixA,
                mixB,
                ProxyIntegrationSecretEnvironmentMismatch.opaqueInt(),
                1940184405,
                args,
                mixD,
                -1940184405
            )
            val digest = MessageDigest.getInstance(DIGEST_ALGORITHM_SHA256)
            digest.update(deviceUniqueId)
            val hex = ByteStrings.encode(digest.digest())
            val seed = counterB
            // This equals counterB + 5 and throws when even; counterB 84 gives 89.
            val next = ((seed or 5) shl 1) - (seed xor 5)
            counterA = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return hex
        }

        private fun releaseDrm(args: Array<Any?>): Any? {
            val drmInstance = args[0] as MediaDrm
            val seed = counterB
            counterA = (((seed or 83) shl 1) - (seed xor 83)) % 128
            // From API 28 the instance is released with no parity check, and counterA ends as
            // counterB + 53.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                counterA = (counterB + 53) % 128
                drmInstance.release()
                counterA = (counterB + 53) % 128
                return null
            }
            drmInstance.release()
            // Below API 28 the release happens first, so an odd counterA + 87 throws after the
            // instance is already released.
            val next = counterA + 87
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun processId(): Int {
            val calls = pidCalls
            val remainder = calls % 5507693
            pidCalls = calls + 1
            if (remainder != 0) {
                return cachedPid
            } else {
                cachedPid = android.os.Process.myPid()
                return cachedPid
            }
        }

        /**
         * Sends the instance through dispatch with the same key pair that sha256DeviceId uses, and
         * discards the result.
         */
        private fun closeDrm(drmInstance: MediaDrm) {
            val args = arrayOf<Any?>(drmInstance)
            val mixB = ProxyIntegrationSecretEnvironmentMismatch.opaqueInt()
            val mixA = ProxyIntegrationSecretEnvironmentMismatch.opaqueInt()
            val mixD = ProxyIntegrationSecretEnvironmentMismatch.opaqueInt()
            dispatch(
                mixA,
                mixB,
                ProxyIntegrationSecretEnvironmentMismatch.opaqueInt(),
                1940184405,
                args,
                mixD,
                -1940184405
            )
        }
    }
}
