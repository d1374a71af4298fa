/*
 * Pins the request side under Robolectric. The sender fails quietly before connecting, the request
 * and endpoint builders fail on a string-table lookup, and the decoder turns bad bodies into error
 * results. The dispatcher and mapper route each outcome to exactly one callback or result. A
 * shared non-compressing XorCipher seals test bodies, and ChainValidation supplies the decode
 * defaults.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.NetworkError
import com.zalmeza.android.fpjs_pro.UnknownError
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class RequestTest {
    private val cipher = XorCipher(ObfuscatedCodec(), ObfuscatedCodec(), false)
    private val defaults = ChainValidation(true, 1, 2, 3, false, 4, 5, 6, true, false, 7, 8, true, false)

    // A POST to this machine, as the library's requests are.
    private class Post(override val url: String) : SignalSource {
        override val method: CpuInfo = CpuInfo.Unavailable
        override val headers = mapOf("h" to "v")
        override fun getPayload(certificateChain: CertificateChain): Map<String, Any> = mapOf("k" to 1)
    }

    @Test
    fun senderStopsAtTheHiddenMethodNameBeforeAnythingIsSent() {
        ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { server ->
            server.soTimeout = 300
            val calls = mutableListOf<String>()
            val sender = RequestSender.create(AndroidLogger(), cipher)
            // Traced: send returns a reply with null bytes instead of throwing and still calls
            // start then end, once each. The server's accept then times out after 300 ms, so no
            // connection was made.
            val reply = sender.send(Post("https://127.0.0.1:${server.localPort}/"), 1000, 1000, { calls += "start" }, { calls += "end" })
            assertNull(reply.bytes)
            assertEquals(listOf("start", "end"), calls)
            assertTrue(runCatching { server.accept() }.exceptionOrNull() is SocketTimeoutException)
        }
    }

    @Test
    fun requestAndEndpointStopAtTheirHiddenNames() {
        val request = runCatching {
            FingerprintRequest("https://127.0.0.1/", "1", null, null, null, null, { emptyList() }, emptyMap(),
                "v", null, false, emptyList(), "")
        }
        // Both fail with a message naming the string table: the request at construction, the
        // endpoint at buildUrl.
        assertTrue(request.exceptionOrNull()!!.message!!.contains("string table"))
        val url = runCatching { EndpointUrl("https://127.0.0.1/%d/%s", "key", "p", 1..3).buildUrl() }
        assertTrue(url.exceptionOrNull()!!.message!!.contains("string table"))
    }

    @Test
    fun decoderFailsOnAnUndecodableBodyAndAtTheHiddenActionKey() {
        val decoder = DefaultResponseDecoder(cipher)
        // An empty body fails with ArrayIndexOutOfBoundsException and five 1 bytes fail with
        // JSONException. Each comes back as an ErrResult and is not thrown.
        val empty = decoder.decode(ByteArray(0), defaults) as ErrResult
        assertTrue(empty.value is ArrayIndexOutOfBoundsException)
        val noMarks = decoder.decode(byteArrayOf(1, 1, 1, 1, 1), defaults) as ErrResult
        assertTrue(noMarks.value is JSONException)
        // A correctly sealed JSON body gets past decryption and fails at the string-table lookup.
        val json = decoder.decode(cipher.encrypt("{\"a\":1}".toByteArray()), defaults) as ErrResult
        assertTrue(json.value.message!!.contains("string table"))
    }

    @Test
    fun dispatcherRoutesTheRunnerOutcomeOrItsAbsenceToTheCallbacks() {
        val response = ZalmeZaProResponse()
        val error = UnknownError("r", "server")
        fun client(factory: () -> RequestRunner) = object : FingerprintClient {
            // request throws AssertionError if called; the outcome comes through
            // getRequestRunnerResult, which builds a ResultSupplier on this client.
            override fun request(r: FingerprintRequest, t: Int?, a: () -> Unit, b: () -> Unit) = throw AssertionError()
            override fun getRequestRunnerFactory() = factory
            override fun getRequestRunnerResult() = ResultSupplier(this)()
        }
        // Timeout 1 gives the response and any other timeout gives the error, so the loop over 1
        // and 2 reaches both callbacks.
        val runner = RequestRunner { _, timeout, _, _ -> if (timeout == 1) OkResult(response) else ErrResult(error) }
        val seen = mutableListOf<Any>()
        for (t in listOf(1, 2)) {
            ResponseDispatcher(client { runner }, null, t, emptyMap(), "", { seen += it }, { seen += it })()
        }
        // A factory that throws yields an UnknownError whose description carries the exception's
        // message.
        ResponseDispatcher(client { throw IllegalStateException("no runner") }, null, 1, emptyMap(), "", { seen += it }, { seen += it })()
        assertEquals(response, seen[0])
        assertEquals(error, seen[1])
        val failure = seen[2] as Error
        assertTrue(failure is UnknownError && failure.description!!.contains("no runner"))
        // Three dispatches and three entries: each dispatch calls exactly one callback, once.
        assertEquals(3, seen.size)
    }

    @Test
    fun mapperTurnsTheReplyIntoAResponseOrAnError() {
        val response = ZalmeZaProResponse()
        val error = UnknownError("r", "server")
        // ResponseWrapper takes bytes, error and response. Null bytes give NetworkError, an error
        // wins over a response, and bytes with neither give UnknownError.
        assertTrue((ResultMapper.toResult(ResponseWrapper(null, null, null)) as ErrResult).value is NetworkError)
        assertEquals(OkResult(response), ResultMapper.toResult(ResponseWrapper(ByteArray(1), null, response)))
        assertEquals(ErrResult(error), ResultMapper.toResult(ResponseWrapper(ByteArray(1), error, response)))
        assertTrue((ResultMapper.toResult(ResponseWrapper(ByteArray(1), null, null)) as ErrResult).value is UnknownError)
    }
}
