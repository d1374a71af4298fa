/*
 * Defines seven singleton states whose init blocks only set private counters, plus a companion
 * that gives them second names. Pending gets 116 and Active gets 37, so both parity checks pass.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class StatusKind {
    object Idle : StatusKind() {
        private var counterA = 1
        private var counterB = 0

        init {
            counterB = (counterA + 45) % 128
        }
    }

    object Loading : StatusKind() {
        private var counterA = 1
        private var counterB = 0

        init {
            counterB = ((counterA xor 65) + ((counterA and 65) shl 1)) % 128
        }
    }

    object Pending : StatusKind() {
        private var counterA = 1
        private var counterB = 0

        init {
            counterB = ((counterA xor 115) + ((counterA and 115) shl 1)) % 128
            if (counterB % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Active : StatusKind() {
        private var counterA = 0
        private var counterB = 1

        init {
            counterB = (counterA + 37) % 128
            if (counterB % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Paused : StatusKind() {
        private var counterA = 1
        private var counterB = 0

        init {
            counterB = ((counterA or 65).shl(1) - (counterA xor 65)) % 128
        }
    }

    object Closed : StatusKind() {
        private var counterA = 1
        private var counterB = 0

        init {
            counterB = (counterA + 123) % 128
        }
    }

    object Stopped : StatusKind() {
        private var counterA = 0
        private var counterB = 0

        init {
            // This assignment is overwritten on the next line, which yields 0 + 1 = 1.
            counterB = 1
            counterB = ((counterA or 1) + (counterA and 1)) % 128
        }
    }

    /*
     * The mobile-data states (TelephonyManager.getDataState(), -1..5) that DataStateProvider names:
     * the entries in ResultMapper's code order, so each state's code is its data state plus one.
     */
    companion object {
        /**
         * Each getter returns the same object on every access, so callers can compare by identity
         * or use an exhaustive when. The names do not follow the object names: for example,
         * Connecting is Active and Suspended is Stopped.
         */
        val Unknown: StatusKind get() = Idle
        val Disconnected: StatusKind get() = Loading
        val Connecting: StatusKind get() = Active
        val Connected: StatusKind get() = Paused
        val Suspended: StatusKind get() = Stopped
        val Disconnecting: StatusKind get() = Pending
        val HandoverInProgress: StatusKind get() = Closed
    }
}
