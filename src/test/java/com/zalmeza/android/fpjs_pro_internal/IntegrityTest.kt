/*
 * Runs the library's integrity and signature checks under Robolectric. With a null context, the
 * two checks return at once. With the application context, two checks give a no-match result and
 * four other calls each end in a given innermost exception type.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntegrityTest {
    /**
     * Flattens a three-slot check result so it can be compared: the first int of slot 0, slot 1
     * unchanged, and the first int of slot 2.
     */
    private fun echo(result: Array<Any?>) = listOf((result[0] as IntArray)[0], result[1], (result[2] as IntArray)[0])

    private fun rootOf(block: () -> Unit): Throwable? {
        // Runs the block, then follows cause links to the innermost throwable, so the assertion
        // sees the root type however it was wrapped. Gives null when the block returns normally.
        var t = runCatching(block).exceptionOrNull()
        while (t?.cause != null) t = t.cause
        return t
    }

    @Test
    fun checksWithoutAContextEchoTheirInput() {
        // Traced: the int arguments 5, 0, 7 and 5, 7 both come back as [5, null, 5], so both int
        // slots carry the first int argument.
        assertEquals(listOf(5, null, 5), echo(SnapshotStore.integrityCheck(null, 5, 0, 7)))
        assertEquals(listOf(5, null, 5), echo(SignatureCheckHandler.checkSignatures(null, 5, 7)))
    }

    @Test
    fun checksStopAtTheirHiddenNames() {
        val context = RuntimeEnvironment.getApplication()
        // Those that catch a failed lookup answer "no match"; the others fail on the emptied name.
        assertEquals(listOf(5, null, 5), echo(SignatureCheckHandler.checkSignatures(context, 5, 7)))
        assertEquals(listOf(5, null, 5), echo(ReflectiveCaller.checkSignatures(context, 5, 7)))
        assertTrue(rootOf { SnapshotStore.integrityCheck(context, 5, 0, 7) } is StringIndexOutOfBoundsException)
        assertTrue(rootOf { ReflectiveProbe.probe(context, 5, 0, 7) } is ArrayIndexOutOfBoundsException)
        assertTrue(rootOf { EncodedStringHolder.recordEntry(1, 2) } is NoSuchFieldException)
        assertTrue(rootOf { CipherBlockInputStream(ByteArray(16).inputStream(), intArrayOf(1), ByteArray(8), 16, false, 1) }
            is IllegalStateException)
    }
}
