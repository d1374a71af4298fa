/*
 * Removes chosen keys from a CPU data table once, at construction: global entries keyed
 * "processor" and per-core entries keyed "bogomips" or "cpu mhz". Keys are lowercased before
 * matching, so "CPU MHz" is dropped too.
 */
package com.zalmeza.android.fpjs_pro_internal

class CpuInfoSource(table: CpuDataTable) : BaseDecoder(null) {

    // Filtered once at construction; [CpuInfoSource.decode] returns the same table every time
    private val result = table.run {
        val filteredGlobal = commonInfo.filter {
            it.first.lowercase() !in IGNORED_GLOBAL_KEYS
        }
        // The number and order of cores stay the same; only the entries inside each core are
        // filtered.
        val filteredPerProcessor = perProcessorInfo.map { core ->
            core.filter { it.first.lowercase() !in IGNORED_PER_CORE_KEYS }
        }
        CpuDataTable.create(filteredGlobal, filteredPerProcessor)
    }

    override fun decode(): Any {
        return result
    }

    companion object {
        private val IGNORED_GLOBAL_KEYS = setOf("processor")
        private val IGNORED_PER_CORE_KEYS = setOf("bogomips", "cpu mhz")
    }
}
