/*
 * Wraps a network interface reader result in a handler: success maps each interface to name and
 * up-flag entries, while failure carries no payload.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.BaseHandler.Mode

internal class NetworkInterfaceHandler private constructor(
	payload: List<Map<String, Any?>>?,
	mode: Mode,
) : BaseHandler(
	sourceName = Config.Defaults.value,
	payload = payload,
	mode = mode,
) {

	companion object {
		var totalMemory: Int = 0
		var callCounter: Int = 0

		// Re-reads the runtime's total memory only once every 5420573 calls; otherwise returns the cached value.
		val currentMemoryState: Int
			get() {
				// The first call sees counter 0, so it reads memory; the next 5420572 calls return
				// that cached value.
				val slot = callCounter % 5420573
				callCounter += 1
				if (slot != 0) {
					return totalMemory
				}
				totalMemory = Runtime.getRuntime().totalMemory().toInt()
				return totalMemory
			}

		fun of(
			data: Result2<List<NetworkInterfaceReader.InterfaceInfo>, Throwable>
		): NetworkInterfaceHandler = when (data) {
			is OkResult -> {
				// The payload keeps the reader's interface order, with one map per interface.
				NetworkInterfaceHandler(
					payload = data.value.map { entry ->
						mapOf(
							Config.Name.value to entry.name,
							Config.Enabled.value to entry.up,
						)
					},
					mode = Mode.Success,
				)
			}

			is ErrResult -> {
				// The error itself is dropped; only the failure mode is kept.
				NetworkInterfaceHandler(
					payload = null,
					mode = Mode.Failure,
				)
			}
		}
	}
}
