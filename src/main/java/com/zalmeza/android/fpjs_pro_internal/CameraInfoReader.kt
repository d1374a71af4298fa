/*
 * Builds one CameraInfo for each camera id the system camera service lists, in list order.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** Reads each camera's id, lens facing and sensor orientation, as text. */
internal class CameraInfoReader(private val cameraManager: CameraManager) {
    fun readCameras(): List<CameraInfo> = cameraManager.cameraIdList.map { id ->
        val characteristics = cameraManager.getCameraCharacteristics(id)
        // A characteristic the camera does not report gives the text "null", because toString is
        // called on a nullable value.
        CameraInfo(
            id,
            characteristics.get(CameraCharacteristics.LENS_FACING).toString(),
            characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).toString(),
        )
    }
}
