/*
 * Pins the cipher envelopes and the snapshot store. It covers a StringCipher round trip and a
 * compressing XorCipher round trip. It runs the store's empty, cleared, unreadable and add cases
 * over in-memory files, and checks the two event summaries from MaxLongCalculator.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreAndCipherTest {
    private val codec = ObfuscatedCodec()
    /**
     * A JSON object with forty repeated a's, used as the body in both cipher tests.
     */
    private val json = "{\"k\":\"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa\"}".toByteArray()

    // Files in memory, for the store's own logic (its file storage needs a hidden suffix).
    private class Files : FileOperations {
        val files = HashMap<String, ByteArray>()
        // When set, every read reports ReadError.Unknown, whatever was saved.
        var broken = false
        override fun saveFile(data: ByteArray, name: String): Result2<Unit, Throwable> = OkResult(Unit).also { files[name] = data }
        override fun readFile(name: String): Result2<ByteArray, FileOperations.ReadError> = when {
            broken -> ErrResult(FileOperations.ReadError.Unknown)
            else -> files[name]?.let { OkResult(it) } ?: ErrResult(FileOperations.ReadError.NotFound)
        }
    }

    @Test
    fun cipherRoundTripAsTheStringCipherBuildsIt() {
        val cipher = StringCipher()
        val sealed = cipher.encrypt(json)
        // Byte 2 minus byte 0, taken mod 256, is 7 for this envelope; for example, bytes -6 and 1
        // give 1 - (-6) = 7. The compressing envelope gives 10.
        assertEquals(7, (sealed[2] - sealed[0]) and 0xFF)
        // The sealed body is more than ten bytes longer than the input.
        assertTrue(sealed.size > json.size + 10)
        assertArrayEquals(json, cipher.decrypt(sealed))
        // A body without the cipher's marks decrypts to nothing.
        assertEquals(0, cipher.decrypt(byteArrayOf(5, 1, 1, 0, 9)).size)
    }

    @Test
    fun compressedEnvelopeDeflatesOnEncryptAndInflatesOnDecrypt() {
        val deflate = ByteForwardTransform { OkResult(DeflateAction(it)()) }
        // Unlike deflate, inflate catches its own failure and returns it as a result through wrap.
        val inflate = ByteReverseTransform { runCatching { InflateAction(it)() }.wrap() }
        val cipher = XorCipher(inflate, deflate, true)
        val sealed = cipher.encrypt(json)
        assertEquals(10, (sealed[2] - sealed[0]) and 0xFF)
        assertArrayEquals(json, cipher.decrypt(sealed))
        // The library's own codec runs both through a runner named by a hidden string.
        val failure = runCatching { XorCipher(codec, codec, true).encrypt(json) }.exceptionOrNull()
        assertTrue(failure is ArrayIndexOutOfBoundsException)
    }

    @Test
    fun storeStartsEmptyClearsAndStopsAtHiddenKeysOnAdd() {
        val files = Files()
        val store = SnapshotStore(SnapshotFileCache(files, "events", SignalsJsonCodec()))
        // With no file yet, the NotFound read becomes an empty list, not an error.
        assertEquals(OkResult(emptyList<SignalSnapshot>()), store.state())
        store.clear()
        // clear saves an empty JSON array under the store's name.
        assertEquals("[]", String(files.files.getValue("events")))
        // An event's fields go under hidden JSON keys, so the save fails and nothing is stored.
        store.add(SignalSnapshot(primaryLabel = "x", firstMillis = 1L))
        assertEquals("[]", String(files.files.getValue("events")))
    }

    @Test
    fun undecodableOrUnreadableStoreIsALoadError() {
        val files = Files()
        val store = SnapshotStore(SnapshotFileCache(files, "events", SignalsJsonCodec()))
        files.files["events"] = "not json".toByteArray()
        // Bytes that don't decode and a failing read both give LoadError.Empty.
        assertEquals(ErrResult(SnapshotStore.LoadError.Empty), store.state())
        files.broken = true
        assertEquals(ErrResult(SnapshotStore.LoadError.Empty), store.state())
        // The file storage itself names its folder by a hidden string.
        assertTrue(runCatching { FileStorage("/tmp") }.exceptionOrNull() is ExceptionInInitializerError)
    }

    @Test
    fun eventCountAndLatestDuration() {
        val events = listOf(
            SignalSnapshot(primaryLabel = "a", firstMillis = 10L, secondMillis = 40L),
            SignalSnapshot(firstMillis = 5L, secondMillis = 90L),
        )
        assertEquals(1, MaxLongCalculator.getLabeledCount(events))
        // Only the first event has a label, so the count is 1. 85 is the second event's 90 - 5,
        // while the first event spans 40 - 10 = 30.
        assertEquals(85L, MaxLongCalculator.getLatestDuration(events))
    }
}
