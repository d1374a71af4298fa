/*
 * Defines an Error subtype built from a request id and a description, plus a companion that caches
 * the runtime's maximum heap size and refreshes it only on certain calls.
 */
package com.zalmeza.android.fpjs_pro

class ProxyIntegrationSecretEnvironmentMismatch(requestId: String, errorDescription: String) :
    Error(requestId, errorDescription, null) {
    companion object {
        @JvmField
        var maxMemoryBytes: Int = 0
        @JvmField
        var callCounter = 0

        // Same as getMaxMemoryBytes.
        @JvmStatic
        fun opaqueInt(): Int = getMaxMemoryBytes()

        // Reads the runtime value again only on every 7892908th call.
        @JvmStatic
        fun getMaxMemoryBytes(): Int {
            // Post-increment means the first call (counter 0) reads the runtime, and later reads
            // happen at calls 7892908, 15785816 and so on. maxMemory() is a Long, so toInt() keeps
            // only its low 32 bits.
            if (callCounter++ % 7892908 == 0) {
                maxMemoryBytes =
                    Runtime.getRuntime().maxMemory().toInt()
            }
            return maxMemoryBytes
        }
    }
}
