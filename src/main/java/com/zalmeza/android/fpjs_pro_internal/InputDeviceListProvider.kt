/*
 * Lists every input device id from the given InputManager as an EntryValue holding the device name
 * and its vendor id as text.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.input.InputManager

internal class InputDeviceListProvider(
    private val inputManager: InputManager?
) : () -> List<EntryValue> {
    override fun invoke(): List<EntryValue> {
        return inputManager!!.inputDeviceIds!!
            .map {
                // A null manager, id list, device or name makes !! throw, so one missing device
                // fails the whole list.
                val inputDevice = inputManager.getInputDevice(it)!!
                EntryValue(inputDevice.name!!, inputDevice.vendorId.toString())
            }
    }
}
