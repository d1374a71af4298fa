/*
 * Holds two strings and returns them through accessors, with right and hashCode going through a
 * shared companion dispatcher. left reads the first string directly. right and hashCode each pass
 * their own selector pair, plus four counter values from BaseHandler, to dispatch, whose computed
 * check decides whether the call returns the second string or a hash of both strings. The
 * companion counters guardCounter and guardSeed change on most calls, and their parity decides
 * several branches.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

class StringPair(
    private val leftValue: String,
    private val rightValue: String,
) {
    fun left(): String {
        val counter = guardCounter
        val firstStep = counter + 79
        guardSeed = firstStep % 128
        val value = leftValue
        // (c and 0x5d) + (c or 0x5d) equals c + 0x5d, so this is an ordinary addition.
        val secondStep = (counter and 0x5d) + (counter or 0x5d)
        guardSeed = secondStep % 128
        return value
    }

    fun right(): String {
        val args = arrayOf<Any?>(this)
        val first = BaseHandler.counterValue()
        val second = BaseHandler.counterValue()
        // Casting to String fails with ClassCastException if dispatch sends this selector pair to
        // hashFrom.
        return dispatch(
            args, 1948914066, BaseHandler.counterValue(), first, BaseHandler.counterValue(), second,
            -1948914066
        ) as String
    }

    override fun toString(): String {
        val seed = guardSeed
        // (s xor 0x49) + ((s and 0x49) shl 1) equals s + 0x49; with seed 1 the step is 74, which
        // is even.
        val step = (seed xor 0x49) + ((seed and 0x49) shl 1)
        guardCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return ""
    }

    /**
     * Checks identity first, then type, leftValue and rightValue in that order; each exit moves a
     * counter forward.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = guardCounter
            // The step is counter + 0x31, so for the same reference the answer is its parity:
            // counter 0 gives 49, which is odd, so true.
            val step = (counter xor 0x31) + ((counter and 0x31) shl 1)
            guardSeed = step % 128
            return step % 2 != 0
        }
        if (other !is StringPair) {
            val step = guardSeed + 15
            guardCounter = step % 128
            return false
        }
        if (leftValue != other.leftValue) {
            BaseHandler.counterValue()
            System.identityHashCode(this)
            val step = guardSeed + 47
            guardCounter = step % 128
            return false
        }
        if (rightValue != other.rightValue) {
            val step = guardCounter + 59
            guardSeed = step % 128
            return false
        }
        val seed = guardSeed
        val step = (seed and 9) + (seed or 9)
        guardCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val first = BaseHandler.counterValue()
        val second = BaseHandler.counterValue()
        return dispatch(
            args, 1217341668, BaseHandler.counterValue(), first, BaseHandler.counterValue(), second,
            -1217341667
        ) as Int
    }

    companion object {
        // Counters that only steer the branching below
        private var guardCounter = 0
        private var guardSeed = 1

        /**
         * seedValue counts nextCpuTime calls; cachedTime holds the CPU time sampled on the first
         * call and on every 6324615th call after it.
         */
        @JvmField
        var seedValue = 0

        @JvmField
        var cachedTime = 0

        // Routes to the right value or to the hash computation, depending on the selector pair
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            selector: Int,
            noiseA: Int,
            noiseB: Int,
            noiseC: Int,
            noiseD: Int,
            selectorComplement: Int,
        ): Any? {
            // Mixes the selector, its complement and four noise values in wrapping Int arithmetic;
            // only whether check equals 1 matters, with 1 going to hashFrom and any other value to
            // secondFrom.
            val notComplement = selectorComplement.inv()
            val notB = noiseB.inv()
            val mixA = (notComplement or notB).inv() or selector
            val mixB = noiseB or notComplement
            val mixC = (noiseB or selector).inv() or
                ((notComplement or selector.inv() or notB).inv() or (selector or selectorComplement).inv())
            val sum = selector + selectorComplement + noiseD + 764943627 * noiseA + 189947931 * noiseC
            val sumSquared = sum * sum
            val poly = selector * 1860537600 + 224780607 + selectorComplement * 1860537600 + mixA * 1034 +
                mixB * -517 + mixC * 517 + noiseD * 1860538117 + noiseA * -1861700041 +
                noiseC * -831392377 + sumSquared * 995229696
            val check = selector * -973936384 - 801505280 + -973936384 * selectorComplement +
                1838296578 * mixA + 1228335359 * mixB + -1228335359 * mixC + 2092695552 * noiseD +
                -1475084288 * noiseA + -1479278592 * noiseC + -626393088 * sumSquared +
                poly * poly * 1053163520
            return if (check != 1) secondFrom(args) else hashFrom(args)
        }

        private fun secondFrom(args: Array<Any?>): Any? {
            val pair = args[0] as StringPair
            val step = guardSeed + 69
            guardCounter = step % 128
            val value = pair.rightValue
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        private fun hashFrom(args: Array<Any?>): Any {
            val pair = args[0] as StringPair
            val counter = guardCounter
            // ((c or 0x61) shl 1) - (c xor 0x61) equals c + 0x61, and its parity picks which hash
            // formula runs.
            val step = ((counter or 0x61) shl 1) - (counter xor 0x61)
            guardSeed = step % 128
            val parity = step % 2
            val leftHash = pair.leftValue.hashCode()
            // With even parity the formula is (leftHash + ~0x35) times the right hash, that is
            // (leftHash - 54) * rightHash; with odd parity it is the usual 31 * left + right.
            val result = if (parity == 0) {
                ((leftHash xor 0x35.inv()) + ((leftHash and 0x35.inv()) shl 1)) * pair.rightValue.hashCode()
            } else {
                leftHash * 31 + pair.rightValue.hashCode()
            }
            val nextCounter = guardCounter
            val nextStep = (nextCounter and 5) + (nextCounter or 5)
            guardSeed = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        fun nextCpuTime(): Int {
            // Sampling happens when the pre-increment count is 0, so the first call always reads
            // CPU time.
            val cnt = seedValue++
            if (cnt % 6324615 == 0) {
                cachedTime = Process.getElapsedCpuTime().toInt()
            }
            return cachedTime
        }
    }
}
