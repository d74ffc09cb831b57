/*
 * Wraps an IKmpNetworkService call with request and response interception. execute switches to the
 * dispatcher from ViewUtils2.dispatcher(), rewrites the request in interceptRequest, sends it
 * through the service, and then optionally runs interceptResponse. Request ids come from one
 * counter shared by all calls on the instance.
 */
package com.bytedance.kmp.network

import X.HttpProtocol
import X.RequestBuilder
import X.RequestPreprocessor
import X.ViewUtils2

import com.bytedance.kmp.network.requet.Request
import com.bytedance.kmp.network.response.Response
import com.bytedance.kmp.network.response.ResponseBuilder
import com.bytedance.memoryx.StringBuilderCache

import kotlinx.atomicfu.AtomicInt
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.withContext

class KmpNetworkManagerImpl(val service: IKmpNetworkService) {

    suspend fun interceptResponse(response: Response): Response {
        var finalResponse = response
        // A null or empty interceptor list returns the same response object unchanged.
        if (response.request.reqContext.responseInterceptorList.isNullOrEmpty()) {
            return finalResponse
        }
        var responseBuilder = ResponseBuilder(response)
        // Interceptors run in list order, and each one receives the builder the previous one
        // returned.
        response.request.reqContext.responseInterceptorList?.forEach {
            responseBuilder = it.intercept(responseBuilder)
        }
        // require throws IllegalArgumentException if an interceptor left request or protocol null.
        require(responseBuilder.request != null) { "Request cannot be null" }
        require(responseBuilder.protocol != null) { "Protocol cannot be null" }
        finalResponse = Response(
            responseBuilder.request!!,
            responseBuilder.protocol!!,
            responseBuilder.statusMessage,
            responseBuilder.code,
            responseBuilder.headers,
            responseBuilder.body,
            responseBuilder.error,
            responseBuilder.state
        )
        return finalResponse
    }

    val requestIdGenerator: AtomicInt = atomic(0)
    suspend fun interceptRequest(request: Request): Request {
        // incrementAndGet makes the first id 1.
        request.reqContext.requestId = requestIdGenerator.incrementAndGet()
        val preprocessedRequest = RequestPreprocessor.preprocess(request)
        val builder = RequestBuilder(preprocessedRequest)
        val headerMap = preprocessedRequest.headers.toMutableMap()

        // The protocol is read from the original request's context and becomes the header value 1,
        // 2 or 3; both HTTP/1 versions map to 1.
        if (request.reqContext.protocol != HttpProtocol.UNKNOWN) {
            when (request.reqContext.protocol) {
                HttpProtocol.HTTP_1_0,
                HttpProtocol.HTTP_1_1 -> headerMap["x-ttnet-http-proto-type"] = "1"

                HttpProtocol.HTTP_2 -> headerMap["x-ttnet-http-proto-type"] = "2"

                HttpProtocol.QUIC -> headerMap["x-ttnet-http-proto-type"] = "3"
                else -> {}
            }
        }
        builder.headers = headerMap
        val host = preprocessedRequest.reqContext.host
        if (host.isEmpty()) {
            return builder.build()
        }
        if (host.isNotEmpty()) {
            val url = preprocessedRequest.url
            // The schema keeps everything up to and including "://", or is empty when the URL has
            // none.
            val endSeparatorIndex = url.indexOf("://").takeIf { it != -1 } ?: -1
            val schema = url.substring(
                0,
                if (endSeparatorIndex == -1) 0 else endSeparatorIndex + 3
            )
            val schemeHostPortLength = schema.length
            val pathIndex = url.indexOf('/', schemeHostPortLength)
            val path = if (pathIndex != -1) url.substring(pathIndex) else ""

            val newUrl = when {
                host.contains("http") -> {
                    StringBuilderCache.release(StringBuilderCache.get().append(host).append(path))
                }

                else -> {
                    StringBuilderCache.release(StringBuilderCache.get().append(schema).append(host).append(path))
                }
            }
            builder.url = newUrl
        }
        return builder.build()
    }

    suspend fun execute(request: Request, enableResponseInterceptor: Boolean = true): Response {
        // Passing false for enableResponseInterceptor skips the interceptors and returns the
        // service response unchanged.
        return withContext(ViewUtils2.dispatcher()) {
            val interceptedRequest = interceptRequest(request)
            val response = service.execute(interceptedRequest)
            if (enableResponseInterceptor) interceptResponse(response) else response
        }
    }
}
