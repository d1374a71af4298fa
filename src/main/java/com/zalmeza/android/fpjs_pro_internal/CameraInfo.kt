/*
 * Bundles a camera's name, type and orientation strings as one immutable value.
 */
package com.zalmeza.android.fpjs_pro_internal

data class CameraInfo(val cameraName: String, val cameraType: String, val cameraOrientation: String)
