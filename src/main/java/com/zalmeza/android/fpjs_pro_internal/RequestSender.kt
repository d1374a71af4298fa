/*
 * Sends one HTTPS request described by a SignalSource and returns the response body in a
 * ByteArrayHolder. send runs startHandler, performs the request through doRequest under
 * runCatching, then runs endHandler, and finally decodes the result. doRequest checks the timeouts
 * and configures the connection. For the POST case it builds the body only after connecting, so
 * the server certificate chain can be passed to the payload builder. Outgoing JSON is logged
 * through the JsonSink and encrypted when a ByteCipher is present, and the response is decrypted
 * with that same cipher. An ErrResult ends as a holder of null.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

import org.json.JSONObject

internal class RequestSender private constructor(
    private val sink: JsonSink,
    private val cipher: ByteCipher?,
    private val socketFactory: SSLSocketFactory?
) : SessionFactory {

    companion object {
        /**
         * create passes no socket factory, so the sslSocketFactory step in doRequest is skipped
         * for instances built here.
         */
        fun create(sink: JsonSink, cipher: ByteCipher?) = RequestSender(sink, cipher, null)
    }

    override fun send(
        request: SignalSource,
        connectionTimeout: Int?,
        readTimeout: Int?,
        startHandler: () -> Unit,
        endHandler: () -> Unit
    ): ByteArrayHolder {
        // Exceptions thrown inside doRequest are captured by runCatching, so endHandler still runs
        // after a request that throws.
        startHandler()

        val result = runCatching {
            doRequest(
                url = request.url,
                requestMethod = request.method,
                headers = request.headers,
                payload = { certificateChain ->
                    val payload = request.getPayload(certificateChain)
                    JSONObject(payload).let {
                        sink.logJson(it)
                        // The bytes sent are the JSONObject's own string form, encoded with the
                        // platform default charset, not the original payload text.
                        var payloadBytes = it.toString().toByteArray()

                        cipher?.let {
                            // If encrypt returns null, the plaintext bytes are sent unchanged.
                            cipher.encrypt(payloadBytes)?.let { encrypted ->
                                payloadBytes = encrypted
                            }
                        }
                        payloadBytes
                    }
                },
                connectionTimeout,
                readTimeout
            )
        }
            .wrap()

        endHandler()

        val response = when (result) {
            is OkResult -> {
                // The body goes through the same path whether or not the status was 200.
                val (payload, isError) = result.value

                runCatching {
                    when (cipher) {
                        is ByteCipher -> {
                            val tmpPayload = cipher.decrypt(payload)
                            // An empty decrypt result falls back to the raw payload. XorCipher,
                            // for instance, returns an empty array when its header check fails, so
                            // an unframed body still comes through.
                            if (tmpPayload.isEmpty()) {
                                ByteArrayHolder(payload)
                            } else {
                                ByteArrayHolder(tmpPayload)
                            }
                        }
                        else -> ByteArrayHolder(payload)
                    }
                }
                    .wrap()
            }
            is ErrResult -> return ByteArrayHolder(null)
        }

        return response.getOrDefault(ByteArrayHolder(null))
    }

    @Throws(Exception::class)
    private fun doRequest(
        url: String,
        requestMethod: RequestMethod,
        headers: Map<String, String>,
        payload: (certificateChain: CertificateChain) -> ByteArray,
        connectionTimeout: Int?,
        readTimeout: Int?,
    ): Pair<ByteArray, Boolean> {
        // A null timeout keeps the connection default. Zero or a negative value throws before
        // anything is opened, so readTimeout 0 fails here even though URLConnection reads 0 as no
        // limit.
        listOf(connectionTimeout, readTimeout).forEach {
            it?.let { presentTimeout ->
                if (presentTimeout <= 0) {
                    throw Exception()
                }
            }
        }

        // The cast needs an https URL. An http URL gives a plain HttpURLConnection, the cast
        // throws, and send captures the exception.
        val connection = URL(url).openConnection() as HttpsURLConnection
        if (null != connectionTimeout) {
            connection.connectTimeout = connectionTimeout
        }

        if (null != readTimeout) {
            connection.readTimeout = readTimeout
        }

        socketFactory?.let {
            connection.sslSocketFactory = it
        }

        headers.keys.forEach { k ->
            connection.setRequestProperty(k, headers[k])
        }

        when (requestMethod) {
            CpuInfo.Available -> connection.requestMethod = ProcessState.GetMethod.value
            // connect comes first because HttpsURLConnection only exposes serverCertificates once
            // it is connected. If they cannot be read, the chain is built from null.
            CpuInfo.Unavailable -> {
                connection.requestMethod = ProcessState.PostMethod.value
                connection.doOutput = true
                connection.connect()
                val certificates = runCatching {
                    connection.serverCertificates
                }.wrap().getOrDefault(null)

                val chain = CertificateChain(certificates)
                // Because the body is produced only at this point, the payload callback in send
                // sees the certificate chain of the live connection.
                val body = payload(chain)
                val os = DataOutputStream(connection.outputStream)
                os.write(body)
                os.flush()
            }
        }

        var isError = false

        // Any status other than 200, including 201, marks an error and reads errorStream. It falls
        // back to inputStream when there is no error body.
        val responseStream = if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            isError = true
            connection.errorStream ?: connection.inputStream
        } else {
            DataInputStream(connection.inputStream)
        }
        // use closes the stream once readBytes has read it to the end.
        val bytesResponse = responseStream.use { inputStream ->
            inputStream.readBytes()
                .also { byteArray ->
                    String(byteArray)
                }
        }

        return bytesResponse to isError
    }
}
