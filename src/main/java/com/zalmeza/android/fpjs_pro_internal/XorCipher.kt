/*
 * Frames bytes as a four-byte header keyed on a random base byte, then random filler, then a
 * random seven-byte key, then the payload XORed with that key. encrypt can run the input through
 * the forward transform first and records that choice in the header. decrypt reads the same header
 * to undo the XOR, and applies the reverse transform only when the header says the forward one was
 * used.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.experimental.xor
import kotlin.random.Random
import kotlin.random.nextUInt

internal class XorCipher(
    private val reverseTransform: ByteReverseTransform,
    private val inner: ByteForwardTransform,
    private val useTransform: Boolean,
) : ByteCipher {

    private companion object {
        /**
         * Both helpers work modulo 256. subtractMod returns 0 to 255 as an Int, so a header byte
         * of -126 with base 120 gives 130 - 120 = 10.
         */
        private fun Byte.addMod(value: Byte) = (this.toUByte() + value.toUByte()).toUByte().toByte()

        private fun Byte.subtractMod(value: Byte) = (this.toUByte() - value.toUByte()).toUByte().toInt()
    }

    override fun encrypt(byteArray: ByteArray?): ByteArray {
        // A null input, or a transform with no success value, gives an empty array.
        val bytes = (if (useTransform) inner.forwardTransform(byteArray).getSuccessValue() else byteArray)
            ?: return ByteArray(0)
        // Generate random byte
        val a = Random.nextUInt(127u).toByte()
        // Both values fall in 0 to 126, so the filler length fits in the signed byte written to
        // res[3].
        val modLen = Random.nextUInt(127u).toByte() % 128
        val aa: ByteArray = Random.nextBytes(modLen)

        val fixedKey: ByteArray = Random.nextBytes(7)
        // The size is 4 header bytes, plus modLen filler bytes, plus 7 key bytes, plus the
        // payload. With 3 filler bytes and 5 payload bytes, that is 19.
        val res = ByteArray(modLen + 11 + bytes.size)
        res[0] = a
        res[1] = a.addMod(3)
        // The third number marks whether the payload was transformed
        val special = if (useTransform) {
            10.toByte()
        } else {
            7.toByte()
        }
        res[2] = a.addMod(special)
        // The fourth number is responsible for the random array size
        val random = (aa.size).toByte()
        res[3] = a.addMod(random)

        var index = 4

        for (b in aa) {
            res[index++] = b
        }

        for (b in fixedKey) {
            res[index++] = b
        }

        for (q in bytes.indices) {
            // The key repeats every 7 bytes, so payload byte 9 is XORed with key byte 2.
            res[index] = bytes[q] xor fixedKey[q % fixedKey.size]
            index++
        }
        return res
    }

    override fun decrypt(byteArray: ByteArray): ByteArray {
        val a = byteArray[0]
        val b = byteArray[1].subtractMod(a)
        val c = byteArray[2].subtractMod(a)
        // The header is accepted only when the second byte is base plus 3 and the third is base
        // plus 7 or 10. Anything else yields an empty array.
        val useFastMethod = listOf(7, 10).contains(c) && b == 3
        val (res, valid) = if (!useFastMethod) {
            ByteArray(0) to false
        } else {
            val size = byteArray[3].subtractMod(a)
            // copyOfRange throws when the array is shorter than 11 bytes plus the filler size, and
            // indexing throws below 3 bytes.
            val keyArray = byteArray.copyOfRange(4 + size, size + 4 + 7)

            val resArray = byteArray
                .copyOfRange(size + 4 + 7, byteArray.size)
                .mapIndexed { index, byte ->
                    byte xor keyArray[index % 7]
                }
                .toByteArray()

            resArray to (c == 10)
        }

        return if (res.isEmpty()) {
            res
        } else if (!valid) {
            res
        } else {
            // Only frames whose third byte holds 10 reach this line. A frame with an empty payload
            // returns early without the transform, and a failed transform gives an empty array.
            reverseTransform.reverseTransform(res)
                .getOrDefault(ByteArray(0))
        }
    }
}
