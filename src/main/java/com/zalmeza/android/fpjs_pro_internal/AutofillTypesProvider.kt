package com.zalmeza.android.fpjs_pro_internal

internal class AutofillTypesProvider(
    private val type: CameraInfoReader,
): () -> List<CameraInfo> {

    /**
     * Each call reads through to fetchTypes; nothing is cached here.
     */
    override fun invoke(): List<CameraInfo> {
        return type.fetchTypes()
    }
}
