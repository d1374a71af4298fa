package com.zalmeza.android.fpjs_pro_internal

data class CpuDataTable(
    val commonInfo: List<Pair<String, String>>,
    val perProcessorInfo: List<List<Pair<String, String>>>
) {

    companion object {
        @JvmStatic
        val EMPTY = CpuDataTable(emptyList(), emptyList())
    }
}
