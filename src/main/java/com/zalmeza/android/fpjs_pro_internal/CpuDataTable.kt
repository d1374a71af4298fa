package com.zalmeza.android.fpjs_pro_internal

/** The CPU info table: the common key/value pairs and those of each processor. */
data class CpuDataTable(
    val commonInfo: List<Pair<String, String>>,
    val perProcessorInfo: List<List<Pair<String, String>>>
) {
    companion object {
        @JvmStatic
        val EMPTY = CpuDataTable(emptyList(), emptyList())

        @JvmStatic
        fun create(commonInfo: List<Pair<String, String>>, perProcessorInfo: List<List<Pair<String, String>>>) =
            CpuDataTable(commonInfo, perProcessorInfo)
    }
}
