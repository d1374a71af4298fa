/*
 * Defines four singleton modes whose init blocks run once, on first access, and set private
 * counters; each bit-operation pair reduces to a + b mod 128. Busy gets 46 and Stopped gets 97, so
 * neither parity check throws; a throw would surface as ExceptionInInitializerError.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class ModeKind {
    object Ready : ModeKind() {
        private var counterA = 1
        private var counterB = 0

        init {
            counterB = ((counterA or 13).shl(1) - (counterA xor 13)) % 128
        }
    }

    object Busy : ModeKind() {
        private var counterA = 1
        private var counterB = 0

        init {
            counterB = (
                    (counterA and 45) + (counterA or 45)
                    ) % 128
            if (counterB % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Paused : ModeKind() {
        private var counterA = 0
        private var counterB = 1

        init {
            counterB = (
                    (counterA xor 25) + ((counterA and 25) shl 1)
                    ) % 128
        }
    }

    object Stopped : ModeKind() {
        private var counterA = 0
        private var counterB = 1

        init {
            counterB = ((
                    counterA xor 97) + ((counterA and 97) shl 1)
                    ) % 128
            if (counterB % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
