package com.zalmeza.android.fpjs_pro_internal

internal class CameraInfoProvider(
    private val reader: CameraInfoReader,
): () -> List<CameraInfo> {

    /**
     * Each call reads through to readCameras; nothing is cached here.
     */
    override fun invoke(): List<CameraInfo> {
        // Exceptions from the reader reach the caller unchanged.
        return reader.readCameras()
    }
}
