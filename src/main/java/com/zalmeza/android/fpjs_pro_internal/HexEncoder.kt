/*
 * Turns a byte array into lowercase hexadecimal text, two digits per byte, with no separators. The
 * work is split between encode and toHex, which hand two counters back and forth: encode derives
 * encodeCounter from guardState, and toHex derives guardState from encodeCounter. Together these
 * steps move guardState forward by 14 modulo 128, for example 1 to 15 to 29. ByteFormatter turns
 * each byte into its text and keeps its own pair of counters. encode also runs an arithmetic
 * comparison over two values from SeededRandomEntry, but that comparison never changes the
 * returned text.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.IOException

internal object HexEncoder {

    @JvmStatic
    private var encodeCounter = 0
    @JvmStatic
    private var guardState = 1

    @JvmStatic
    @Throws(IOException::class)
    fun encode(source: ByteArray): String {
        val unusedParity = 2 % 2
        // guardState starts at 1 and is only ever replaced by an odd value, so next is always even
        // and innerFlag is always 0. For guardState 1, next is 96.
        val next = 95 + guardState
        encodeCounter = next % 128
        val innerFlag = next % 2

        val hex = toHex(source)

        if (innerFlag != 0) {
            val fault = 43 / 0
        }

        // Arithmetic guard over two generated values
        val seedA = SeededRandomEntry.nextRandomId()
        // Terms of the form (x and k) or (k xor x) equal x or k, so each mask here is an or/not
        // combination of seedA and a constant.
        val bitsA = seedA.inv()
        val maskA = ((bitsA and 0x5cb40980) or (0x5cb40980 xor bitsA)).inv()
        val maskB = (0x5cb40980 or seedA).inv()
        val resultOne = 259306082 +
            ((maskA and 0xe29abf78.toInt()) or (0xe29abf78.toInt() xor maskA)) * -90 -
            (((maskB and 0x1c240080) or (maskB xor 0x1c240080)) * -45).inv() - 1
        val maskC = (0x1d654087 or seedA).inv()
        val maskD = (maskC and 0x5cb40980) or (0x5cb40980 xor maskC)
        val bitsB = seedA.inv()
        val maskE = ((bitsB and 0xe29abf78.toInt()) or (bitsB xor 0xe29abf78.toInt())).inv()
        val compA = -(-(((maskE and maskD) or (maskD xor maskE)) * 45))

        val seedB = SeededRandomEntry.nextRandomId()
        val bitsC = seedB.inv()
        val scaled = ((((bitsC and 0xb1ce7f79.toInt()) or (0xb1ce7f79.toInt() xor bitsC)).inv()) or
            0x8e1afbe4.toInt()) * 226
        val compB = (0x9e8991a0.toInt() and scaled) + (scaled or 0x9e8991a0.toInt())
        val maskF = ((0x71e5041b and seedB) or (0x71e5041b xor seedB)).inv()
        val maskG = (maskF and 0x800a7b60.toInt()) or (0x800a7b60.toInt() xor maskF)
        val bitsD = seedB.inv()
        val maskH = (bitsD and 0xb1ce7f79.toInt()) or (0xb1ce7f79.toInt() xor bitsD)
        val maskI = ((0x8e1afbe4.toInt() and maskH) or (maskH xor 0x8e1afbe4.toInt())).inv()
        val compC = ((maskG and maskI) or (maskG xor maskI)) * -113
        val resultTwo = ((compB or compC) shl 1) - (compC xor compB) +
            ((seedB and 0xb1ce7f79.toInt()) or (0xb1ce7f79.toInt() xor seedB)).inv() * 113

        // (resultOne and compA) + (compA or resultOne) equals resultOne + compA with Int
        // wraparound. The test therefore compares that sum with resultTwo, and both sides come
        // from fresh ids on each call.
        if ((resultOne and compA) + (compA or resultOne) > resultTwo) {
            val fault = 24 / 0
        }

        return hex
    }

    @Throws(IOException::class)
    private fun toHex(byteArray: ByteArray): String {
        val flag = 2 % 2
        val outerState = encodeCounter
        // (x and 47) + (x or 47) equals x + 47. encodeCounter is always even, so next is odd and
        // the ByteFormatter branch is taken. For example, 96 + 47 = 143, which stores guardState
        // 15.
        val next = (outerState and 47) + (outerState or 47)
        guardState = next % 128

        val isEven = next % 2 == 0

        val hexText = if (isEven) {
            byteArray.joinToString(separator = "", postfix = "null")
        } else {
            // Each byte becomes two characters joined without a separator, so the text is twice
            // the array length and an empty array gives an empty string.
            byteArray.joinToString(separator = "", transform = ByteFormatter)
        }
        return hexText
    }

    /**
     * Serves as the per-byte transform for joinToString. Its flagName always holds an even value
     * and its flagCounter an odd one.
     */
    private object ByteFormatter : (Byte) -> CharSequence {
        fun byteToHex(byte: Byte): CharSequence {
            val flag = 2 % 2
            // ((x or k) shl 1) - (x xor k) equals x + k, so flagCounter becomes (flagName + 89)
            // modulo 128. Since flagName is even, flagCounter stays odd.
            val check = ((flagName or 0x59) shl 1) - (flagName xor 0x59)
            flagCounter = check % 128
            val parity = check % 2

            // With a Byte argument, %x prints the unsigned value, so -1 gives "ff" and 10 gives
            // "0a".
            val hexCode = String.format("%02x", byte)
            val counterB = flagCounter
            val step = (counterB and 0x39) + (counterB or 0x39)
            flagName = step % 128
            val parity2 = step % 2

            return hexCode
        }

        @JvmStatic
        private var flagA = 1
        @JvmStatic
        private var flagB = 0
        @JvmStatic
        private var flagCounter = 1
        @JvmStatic
        private var flagName = 0

        init {
            // flagB is 0, so start is 65 and flagA becomes 65; because 65 is odd, the throw is
            // skipped.
            val start = flagB + 65
            flagA = start % 128
            if (start % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun invoke(chunk: Byte): CharSequence {
            val flag = 2 % 2
            val counterC = flagCounter
            // flagCounter is odd, so next is even and act is 0. Starting from flagCounter 1, next
            // is 88.
            val next = (counterC and 0x57) + (counterC or 0x57)
            flagName = next % 128
            val act = next % 2

            val hexCode = byteToHex(chunk)
            if (act != 0) {
                val fault = 43 / 0
            }

            val after = flagCounter + 97
            flagName = after % 128
            val parity = after % 2

            return hexCode
        }
    }
}
