package com.zalmeza.android.fpjs_pro_internal

import java.nio.ByteBuffer
import kotlin.ranges.IntRange

@Suppress("unused")
class LabeledRange {
    private lateinit var indexRange: IntRange
    private var cacheKey: String? = null
    private var cacheLabel: String? = null
    private var cacheValue: String? = null

    companion object {
        private val encodedBytesPrimary: ByteArray? = null
        private val encodedKeyPrimary = 0
        private val encodedBytesSecondary: ByteArray? = null
        private val encodedKeySecondary = 0

        init {
            `init$1`()
        }

        private var callCounter: Int = 0
        private var callIndex: Int = 1

        init {
            `init$0`()
        }

        private var cycleCounter: Int = 0
        private var callStep: Int = 1

        // The bytes are read as big-endian UTF-16 code units.
        private var charTable: CharArray = CharArray(1959).also {
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 1959)
        }
        private var seedValue = -8258129005105480710L

        // The loaders of the two byte tables, which are emptied here: nothing to load.
        private fun `init$0`() {}
        private fun `init$1`() {}
    }
}
