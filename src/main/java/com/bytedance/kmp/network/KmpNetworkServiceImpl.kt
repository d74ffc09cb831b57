/*
 * execute turns the shared Request into an OkHttp request with toOkHttp, runs the blocking call on
 * the IO dispatcher, and copies the answer's headers, body bytes, message, code and mapped
 * protocol into a Response. One ResponseTiming is started before anything else, so the answered
 * path and the failed path both stamp their end time on it. IllegalArgumentException is caught
 * beside IOException because OkHttp throws it while building a request with a malformed URL or
 * with a body that does not fit the method.
 */
package com.bytedance.kmp.network

import X.HttpProtocol
import X.ResponseTiming
import com.bytedance.kmp.network.requet.Request
import com.bytedance.kmp.network.response.Response
import com.bytedance.kmp.network.response.ResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.internal.http.HttpMethod
import java.io.IOException

/**
 * The platform's network service for the KMP modules (listed in META-INF/services, so
 * KmpServiceManager finds it): sends each request with OkHttp on the IO pool. A request that fails
 * to go out (no network, bad URL, refused connection) answers with code -1 and a NetError that
 * holds the failure; an HTTP error status is an ordinary response.
 */
class KmpNetworkServiceImpl : IKmpNetworkService {
    private val client = OkHttpClient()

    override suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        val timing = ResponseTiming(System.currentTimeMillis())
        try {
            // use closes the OkHttp response even when reading the body throws.
            client.newCall(toOkHttp(request)).execute().use { answer ->
                val headers = answer.headers().let { h -> (0 until h.size()).map { header(h.name(it), h.value(it)) } }
                // The whole body is read into memory; an answer with no body gives an empty array.
                val bytes = answer.body()?.bytes() ?: ByteArray(0)
                // Stamped after the body is read, so the time covers the download.
                timing.endMillis = System.currentTimeMillis()
                Response(request, protocolOf(answer.protocol()), answer.message(), answer.code(), headers,
                    ResponseBody(bytes, answer.header("Content-Type")), null, timing)
            }
        } catch (e: IOException) {
            failure(request, timing, e)
        } catch (e: IllegalArgumentException) {
            failure(request, timing, e)
        }
    }

    private fun toOkHttp(request: Request): okhttp3.Request {
        val method = request.method.uppercase()
        val contentType = request.headers.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value
        // A method such as POST that needs a body gets an empty one when the request has none,
        // since OkHttp rejects a null body there.
        val body = request.body?.let { RequestBody.create(contentType?.let { MediaType.parse(it) }, it) }
            ?: if (HttpMethod.requiresRequestBody(method)) RequestBody.create(null, ByteArray(0)) else null
        val builder = okhttp3.Request.Builder().url(request.url).method(method, body)
        request.headers.forEach { (name, value) -> builder.addHeader(name, value) }
        return builder.build()
    }

    private fun failure(request: Request, timing: ResponseTiming, e: Exception): Response {
        timing.endMillis = System.currentTimeMillis()
        val error = NetError().apply { message = e.toString() }
        // No answer came, so the protocol is the one the request's context holds.
        return Response(request, request.reqContext.protocol, e.message ?: e.toString(), -1, emptyList(), null, error, timing)
    }

    private fun header(name: String, value: String) = Header().apply {
        this.name = name
        this.value = value
    }

    private fun protocolOf(protocol: Protocol): HttpProtocol = when (protocol) {
        Protocol.HTTP_1_0 -> HttpProtocol.HTTP_1_0
        Protocol.HTTP_1_1 -> HttpProtocol.HTTP_1_1
        Protocol.HTTP_2, Protocol.H2_PRIOR_KNOWLEDGE -> HttpProtocol.HTTP_2
        Protocol.QUIC -> HttpProtocol.QUIC
        else -> HttpProtocol.UNKNOWN
    }
}
