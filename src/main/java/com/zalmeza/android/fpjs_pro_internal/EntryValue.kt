package com.zalmeza.android.fpjs_pro_internal

/**
 * Input device data: device name and vendor.
 */
internal data class EntryValue(
    val name: String,
    val vendor: String
) {
    /**
     * The label differs from the class name, so logs and string comparisons see "InputDeviceData".
     */
    override fun toString(): String = "InputDeviceData(name=$name, vendor=$vendor)"
}
